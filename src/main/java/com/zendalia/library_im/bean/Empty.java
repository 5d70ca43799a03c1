/*
 * A class with no members, usable where a placeholder type is needed.
 */
package com.zendalia.library_im.bean;

public class Empty {
}
