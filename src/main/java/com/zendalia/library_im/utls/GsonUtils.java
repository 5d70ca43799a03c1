/*
 * Serialises any object to JSON through one Gson instance shared by all calls.
 */
package com.zendalia.library_im.utls;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
