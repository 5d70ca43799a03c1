/*
 * Pairs each connection state with a code and a short message. Codes 0 to 2 track progress from
 * Unconnected to Connected, failures take -1 to -6, and the self-close state alone uses 1000. No
 * code repeats, so a code names one state.
 */
package com.zendalia.library_im.config;

/**
 * im连接状态。主动关闭的错误码同时作为WebSocket关闭码，须在1000–4999之内。
 */
public enum IMConnectStatus {
    Unconnected(0, "未连接"),
    Connecting(1, "连接中"),
    Connected(2, "连接成功"),
    ConnectFailed(-1, "连接失败"),
    ConnectFailed_IMSClosed(-2, "连接已关闭"),
    ConnectFailed_ServerListEmpty(-3, "服务器地址列表为空"),
    ConnectFailed_ServerEmpty(-4, "服务器地址为空"),
    ConnectFailed_ServerIllegitimate(-5, "服务器地址不合法"),
    ConnectFailed_NetworkUnavailable(-6, "网络不可用"),
    ConnectFailed_IMS_CLOSE_BY_SELF(1000, "主动关闭");

    private final int errCode;
    private final String errMsg;

    IMConnectStatus(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
