/*
 * Holds the license ID and file name that baiInit passes on.
 */
package ldy.com.baidu;

public class Config {

    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";

}
