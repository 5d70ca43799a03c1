/*
 * Reads the channel name once through the Walle reader, caches it in a static field and falls back
 * to the default when no channel is found.
 */
package com.zendalia.qhzc.crowdsourcing.base;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelManager {

    private static final String DEFAULT_CHANNEL = "guanwang";
    private static String sChannel;

    public static String getChannel(Context context) {
        if(sChannel == null){
            sChannel = WalleChannelReader.getChannel(context);
        }
        if(sChannel == null){
            sChannel = DEFAULT_CHANNEL;
        }
        return sChannel;
    }

    /**
     * Only reads the cache, so until getChannel(Context) has run it returns the default without
     * storing it.
     */
    public static String getChannel() {
        return sChannel == null? DEFAULT_CHANNEL:sChannel;
    }

}
