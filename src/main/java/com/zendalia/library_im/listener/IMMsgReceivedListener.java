package com.zendalia.library_im.listener;

import com.zendalia.library_im.bean.IMSMsg;

/**
 * 消息接收监听
 */
public interface IMMsgReceivedListener {
    
    /**
     * 接收到新的消息
     */
    void onMsgReceived(IMSMsg message);
    
}
