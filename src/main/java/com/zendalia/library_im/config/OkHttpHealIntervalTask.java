/*
 * Periodic link check. Each run, while the network is up and the switch is on, it sends a
 * `LINK_CHECK` message. Success resends every message in the service's pending list. Failure
 * spends one unit of a reconnect budget on a round over all servers. Once the budget is spent, it
 * asks the server for a switch value that gates later runs and, when `true`, refills the budget.
 * The budget and switch persist across runs of one instance.
 */
package com.zendalia.library_im.config;

import android.util.Log;

import com.zendalia.library_im.bean.IMOutMsg;
import com.zendalia.library_im.interf.CallBack;
import com.zendalia.library_im.listener.IMSMsgSentStatusListener;
import com.zendalia.library_im.okhttp.OkhttpImServiceImpl;

import java.util.Iterator;
import java.util.List;

public class OkHttpHealIntervalTask implements Runnable {

    private OkhttpImServiceImpl ims;
    /**
     * Reconnect budget: decremented once per connect round and refilled only when the server
     * switch comes back `true`.
     */
    private int reconnectCount;
    /**
     * Only the failure callback can change this, and that callback is reachable only while it is
     * `true`, so once it turns `false` this instance stops checking for good.
     */
    private boolean tcpSwitch = true;

    public OkHttpHealIntervalTask(OkhttpImServiceImpl ims) {
        this.ims = ims;
        // The service's options must already be set, because the budget is read here at
        // construction.
        this.reconnectCount = this.ims.options().getReconnectCount();

    }

    @Override
    public void run() {
        if (ims != null && ims.isNetworkAvailable() && tcpSwitch) {
            IMOutMsg imOutMsg = new IMOutMsg(null, null);
            imOutMsg.messageType = "LINK_CHECK";
            ims.sendMsg(imOutMsg, new IMSMsgSentStatusListener() {
                @Override
                public void onSendSucceed(IMOutMsg imOutMsg) {
                    if (ims.getIMOutMsgs().size() > 0) {
                        push(ims.getIMOutMsgs());
                    } else {
                        Log.d("LDYims", "重发队列为0");
                    }
                    Log.d("LDYims", "onSendSucceed: 在线");
                }

                @Override
                public void onSendFailed(IMOutMsg imOutMsg, String desc) {
                    Log.d("LDYims", "onSendFailed: 不在线");
                    // With a budget of 5, the first five failed checks each run a connect round,
                    // and the sixth asks the server for the switch.
                    if (reconnectCount > 0) {
                        connect();
                    } else {
                        ims.getSwitchFromServer(new CallBack<Boolean>() {
                            @Override
                            public void call(Boolean isSwitch) {
                                tcpSwitch = isSwitch;
                                if (isSwitch) {
                                    reconnectCount = ims.options().getReconnectCount();
                                    connect();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Sends each pending message in turn. A message leaves the list, through the iterator, only
     * when its success callback fires. Any exception, including an interrupt during the pause, is
     * printed and ends the pass; messages not removed stay for the next successful check.
     */
    private void push(List<IMOutMsg> msgs) {
        try {
            Iterator<IMOutMsg> iterator = msgs.iterator();
            while (iterator.hasNext()) {
                IMOutMsg msgSend = iterator.next();
                ims.sendMsg(msgSend, new IMSMsgSentStatusListener() {
                    @Override
                    public void onSendSucceed(IMOutMsg imOutMsg) {
                        iterator.remove();
                    }

                    @Override
                    public void onSendFailed(IMOutMsg imOutMsg, String desc) {
                        //不做处理
                    }
                });
                // Pauses 500 ms between sends, so ten pending messages block the calling thread
                // for at least 5 s.
                Thread.sleep(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接, 用全部服务地址依次连接一轮,只要一个连上就返回
     */
    private void connect() {
        // Decrementing before the round means the budget falls even when the round connects.
        reconnectCount--;
        for (int i = 0; i < ims.options().getServerList().size(); i++) {
            ims.connect(ims.options().getServerList().get(i));
            try {
                // Each server gets 3 s, so a failed round over three servers blocks for about 9 s.
                // The first server that reports connected ends the round, leaving later ones
                // untried.
                Thread.sleep(3000);
                if (ims.isConnect()) {
                    return;
                }
            } catch (InterruptedException e) {
                // An interrupt is logged, the flag is restored and the round stops.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

}
