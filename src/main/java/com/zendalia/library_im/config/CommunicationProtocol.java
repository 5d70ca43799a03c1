package com.zendalia.library_im.config;

/**
 * 通信协议
 */
public enum  CommunicationProtocol {
    /**
     * Declares no constants, so a variable of this type can only hold null.
     */
    ;
}
