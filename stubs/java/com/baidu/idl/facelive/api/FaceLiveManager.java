// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): holds the liveness settings.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();
    private FaceLiveConfig config;

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void setFaceConfig(FaceLiveConfig config) {
        this.config = config;
    }
}
