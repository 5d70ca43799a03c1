/*
 * Keeps one shared client and passes its calls to the service that LdyImFactory returns for the
 * okhttp mode. init must run first: it stores that service, and it returns false when the factory
 * gives none. Until a service is stored, connect and disconnect do nothing. connect starts the
 * service and then its periodic online check, while disconnect releases the service but keeps the
 * reference.
 */
package com.zendalia.library_im;

import android.content.Context;

import com.zendalia.library_im.config.IMoptions;
import com.zendalia.library_im.config.ImplementationMode;
import com.zendalia.library_im.interf.BaseImInterface;
import com.zendalia.library_im.interf.LdyImInterface;
import com.zendalia.library_im.listener.IMConnectStatusListener;
import com.zendalia.library_im.listener.IMMsgReceivedListener;

/**
 * 客户端im入口：初始化、连接（含在线检查任务）与断开，交给okhttp实现
 */
public class LDYims {

    /**
     * volatile, so the double-checked creation below never hands another thread a half-built
     * instance.
     */
    private static volatile LDYims instance;

    private LdyImInterface imService;

    public static LDYims getInstance() {
        if (instance == null) {
            synchronized (LDYims.class) {
                if (instance == null) {
                    instance = new LDYims();
                }
            }
        }
        return instance;
    }

    /**
     * @return true 初始化成功 false 初始化失败
     */
    public boolean init(Context context, IMoptions options, BaseImInterface baseImInterface,
                        IMConnectStatusListener connectStatusListener,
                        IMMsgReceivedListener msgReceivedListener) {
        imService = LdyImFactory.getImService(ImplementationMode.okhttp);
        return imService != null
                && imService.init(context, options, baseImInterface, connectStatusListener, msgReceivedListener);
    }

    /**
     * 连接服务器并开启在线检查任务
     */
    public void connect() {
        if (imService == null) {
            return;
        }
        imService.start();
        imService.startHearInterval();
    }

    /**
     * 断开连接并释放资源
     */
    public void disconnect() {
        if (imService != null) {
            imService.release();
        }
    }
}
