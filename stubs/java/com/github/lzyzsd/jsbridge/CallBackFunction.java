// Replacement for JsBridge's CallBackFunction (com.github.lzyzsd, not served): answers the page's call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
