/*
 * Data holder with one private plate-number field preset to a fixed value.
 */
package com.zendalia.library_im.bean;

public class CarBean {
    private String carPlateNo = "琼A916C9";
}
