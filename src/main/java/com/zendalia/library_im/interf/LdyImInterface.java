package com.zendalia.library_im.interf;

import android.content.Context;

import com.zendalia.library_im.bean.IMOutMsg;
import com.zendalia.library_im.config.IMoptions;
import com.zendalia.library_im.listener.IMConnectStatusListener;
import com.zendalia.library_im.listener.IMMsgReceivedListener;
import com.zendalia.library_im.listener.IMSMsgSentStatusListener;

/**
 * In the OkHttp implementation, start, connect, startHearInterval and every sendMsg do nothing
 * until init has returned true, and release clears that state. The sendMsg overloads differ in
 * whether a listener hears the outcome and whether an unsent message is queued for getIMOutMsgs.
 */
public  interface LdyImInterface extends BaseImInterface{

    /**
     * 初始化
     * @return true 初始化成功 false 初始化失败
     */
    boolean init(Context context, IMoptions options,
                 BaseImInterface baseImInterface,
                 IMConnectStatusListener mImConnectStatusListener,
                 IMMsgReceivedListener mImMsgReceivedListener);

    /**
     * 开始连接webSocket
     */
    void start();

    /**
     * 开启在线检查任务
     */
    void startHearInterval();

    /**
     * 连接服务器
     */
    void connect(String url);

    /**
     * 发送消息
     */
    void sendMsg(IMOutMsg outMsg);

    /**
     * 发送消息
     * @param proxyListener 发送状态监听
     */
    void sendMsg(IMOutMsg outMsg, IMSMsgSentStatusListener proxyListener);

    /**
     * 发送消息
     * @param proxyListener 发送状态监听
     * @param needCache     发送失败时是否需要缓存。
     *                      false 不需要缓存，直接回调发送失败，true 需要缓存，回调发送失败，并发放到缓存队列中。
     */
    void sendMsg(IMOutMsg outMsg, IMSMsgSentStatusListener proxyListener,boolean needCache);

    /**
     * 发送消息
     * @param needCache 发送失败时是否需要缓存。
     */
    void sendMsg(IMOutMsg outMsg, boolean needCache);
    /**
     * 释放资源
     */
    void release();


}
