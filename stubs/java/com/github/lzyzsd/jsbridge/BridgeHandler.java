// Replacement for JsBridge's BridgeHandler (com.github.lzyzsd, not served): native code a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
