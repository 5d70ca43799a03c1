// Replacement for JsBridge's BridgeWebView (com.github.lzyzsd, not served): a WebView whose pages
// call native handlers with WebViewJavascriptBridge.callHandler(name, data, callback). A call
// travels as the URL yy://message/<JSON {handlerName, data, callbackId}>; the handler's answer
// goes back through WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String MESSAGE_URL = "yy://message/";
    /**
     * The bridge script is built here and sent whole in a message URL, unlike JsBridge, which
     * loads WebViewJavascriptBridge.js from the app's assets and has the page queue messages that
     * native code then fetches back.
     */
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},seq=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var m={handlerName:name,data:data};"
            + "if(callback){m.callbackId='cb_'+(++seq)+'_'+Date.now();callbacks[m.callbackId]=callback;}"
            + "var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + MESSAGE_URL + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);},"
            + "_handleMessageFromNative:function(m){var c=callbacks[m.responseId];"
            + "if(c){delete callbacks[m.responseId];c(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        loadUrl(BRIDGE_JS);
    }

    /** Runs the handler a message URL names; false for any other URL. */
    boolean handleMessageUrl(String url) {
        if (url == null || !url.startsWith(MESSAGE_URL)) {
            return false;
        }
        try {
            JSONObject message = new JSONObject(URLDecoder.decode(url.substring(MESSAGE_URL.length()), "UTF-8"));
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            final String callbackId = message.optString("callbackId", null);
            String data = message.has("data") && !message.isNull("data") ? message.get("data").toString() : null;
            if (handler != null) {
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String responseData) {
                        if (callbackId != null) {
                            respond(callbackId, responseData);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A malformed message is dropped; the page gets no answer.
        }
        return true;
    }

    private void respond(String callbackId, String responseData) {
        try {
            JSONObject response = new JSONObject().put("responseId", callbackId).put("responseData", responseData);
            final String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + response + ");";
            post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(js);
                }
            });
        } catch (JSONException ignored) {
        }
    }
}
