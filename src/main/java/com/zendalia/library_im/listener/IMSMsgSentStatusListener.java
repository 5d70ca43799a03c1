package com.zendalia.library_im.listener;

import com.zendalia.library_im.bean.IMOutMsg;

/**
 * 消息发送状态监听
 */
public interface IMSMsgSentStatusListener {
    
    /**
     * 发送成功
     */
    void onSendSucceed(IMOutMsg outMsg);
    
    /**
     * 发送失败
     */
    void onSendFailed(IMOutMsg outMsg, String errMsg);
    
}
