/*
 * Lists two message encodings, `Protobuf` and `Json`.
 */
package com.zendalia.library_im.config;

/**
 * 应用层传输消息的协议
 */
public enum  TransportProtocol {
    Protobuf,Json
}
