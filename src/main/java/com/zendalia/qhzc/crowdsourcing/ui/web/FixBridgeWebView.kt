package com.zendalia.qhzc.crowdsourcing.ui.web

import android.content.Context
import android.util.AttributeSet
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * The bridge web view of fragment_webview (id webView): pages call the handlers WebviewFragment
 * registers on it.
 */
class FixBridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BridgeWebView(context, attrs)
