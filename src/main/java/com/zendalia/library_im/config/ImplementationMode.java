package com.zendalia.library_im.config;

/**
 * 实现方式
 */
public enum ImplementationMode {
    /**
     * Only okhttp is served by LdyImFactory. Netty yields null there.
     */
    Netty, okhttp
}
