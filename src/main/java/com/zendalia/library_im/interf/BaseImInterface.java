/*
 * Declares the one contract that fetches a boolean switch from the server and delivers it
 * asynchronously through a CallBack.
 */
package com.zendalia.library_im.interf;

public interface BaseImInterface {

    // 从服务端获取开关
    void getSwitchFromServer(CallBack<Boolean> callBack);
}
