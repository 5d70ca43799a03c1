/*
 * Reconnect loop. While the service is open, the network is available and the thread is not
 * interrupted, it reports `Connecting` and tries one round over all servers. It stops after
 * connecting or after the budgeted number of rounds. Only those two exits clear the service's
 * reconnecting flag; an exit through the loop condition leaves it as it was.
 */
package com.zendalia.library_im.config;

import android.util.Log;

import com.zendalia.library_im.okhttp.OkhttpImServiceImpl;

public class OkhttpReconnectTask implements Runnable {

    private OkhttpImServiceImpl ims;

    public OkhttpReconnectTask(OkhttpImServiceImpl ims) {
        this.ims = ims;
    }

    @Override
    public void run() {
        Log.d("LDYims", "run: 开始任务栈");
        // With a count of 5, there are at most five rounds: the fifth failure brings it to 0 and
        // breaks. A count of 0 or less allows a single round.
        int reconnectCount = ims.options().getReconnectCount();
        while (!ims.isClosed() && ims.isNetworkAvailable() && !Thread.currentThread().isInterrupted()) {
            ims.callbackIMSConnectStatus(IMConnectStatus.Connecting);

            IMConnectStatus status = connect();
            if (status == IMConnectStatus.Connected) {
                ims.setIsReconnecting(false);
                break;
            }
            reconnectCount--;
            if (reconnectCount <= 0) {
                ims.setIsReconnecting(false);
                break;
            }
        }
    }

    /**
     * 连接, 用全部服务地址依次连接一轮,只要一个连上就返回
     */
    private IMConnectStatus connect() {
        // Closed, network and already-connected states are checked before any server is tried, so
        // an open existing connection returns at once.
        if (ims.isClosed()) {
            return IMConnectStatus.ConnectFailed_IMSClosed;
        }
        if (!ims.isNetworkAvailable()) {
            return IMConnectStatus.ConnectFailed_NetworkUnavailable;
        }
        if (ims.isConnect()) {
            return IMConnectStatus.Connected;
        }
        for (int i = 0; i < ims.options().getServerList().size(); i++) {
            ims.connect(ims.options().getServerList().get(i));
            try {
                // Waits the configured interval after each attempt; for example, 8000 ms with two
                // servers makes a failed round take about 16 s.
                Thread.sleep(ims.options().getReconnectInterval());
                if (ims.isConnect()) {
                    return IMConnectStatus.Connected;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt flag lets the loop's `isInterrupted` check end the loop
                // after this failed round.
                Thread.currentThread().interrupt();
                return IMConnectStatus.ConnectFailed;
            }
        }
        return IMConnectStatus.ConnectFailed;
    }
}
