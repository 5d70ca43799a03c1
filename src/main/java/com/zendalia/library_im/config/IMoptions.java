/*
 * Carries the server list set through Builder. Every other getter returns an IMconfig constant, so
 * all instances share the same retry, timeout and heartbeat values.
 */
package com.zendalia.library_im.config;

import java.util.ArrayList;
import java.util.List;

/**
 * im连接参数：服务器地址列表由调用方给出，其余取IMconfig的默认值
 */
public class IMoptions {

    private final List<String> serverList;

    private IMoptions(Builder builder) {
        // The builder's list is stored as given, not copied. Later changes by the caller show
        // through getServerList, and a null passed to setServerList is kept as null.
        this.serverList = builder.serverList;
    }

    public List<String> getServerList() {
        return serverList;
    }

    public int getReconnectCount() {
        return IMconfig.RECONNECT_COUNT;
    }

    public long getReconnectInterval() {
        return IMconfig.RECONNECT_INTERVAL;
    }

    public long getConnectTimeout() {
        return IMconfig.CONNECT_TIMEOUT;
    }

    public long getForegroundHeartbeatInterval() {
        return IMconfig.FOREGROUND_HEARTBEAT_INTERVAL;
    }

    /**
     * 在线检查（心跳消息）发送间隔
     */
    public long getSendEmptyTime() {
        return IMconfig.BACKGROUND_HEARTBEAT_INTERVAL;
    }

    public static class Builder {
        /**
         * Stays empty when setServerList is never called.
         */
        private List<String> serverList = new ArrayList<>();

        public Builder setServerList(List<String> serverList) {
            this.serverList = serverList;
            return this;
        }

        public IMoptions build() {
            return new IMoptions(this);
        }
    }
}
