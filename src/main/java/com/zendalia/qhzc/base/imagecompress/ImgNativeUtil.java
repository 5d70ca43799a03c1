/*
 * Loads two native libraries on class initialisation and exposes native bitmap compression and a
 * native string getter as static methods.
 */
package com.zendalia.qhzc.base.imagecompress;

import android.graphics.Bitmap;

public class ImgNativeUtil {
    static {
        System.loadLibrary("jpeg");
        System.loadLibrary("ldygopub");
    }

    /**
     * Compresses the bitmap in native code.
     */
    public static native String nativeCompressBitmap(Bitmap bitmap, int width, int height, int quality, byte[] fileNameBytes, boolean optimize);
    
    public static native String getSecretStr();
}
