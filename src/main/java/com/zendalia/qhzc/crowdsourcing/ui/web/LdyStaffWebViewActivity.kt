/*
 * Hosts one WebviewFragment that loads the URL from the launch bundle, with an optional title bar
 * and optional POST parameters. setupWeb reads the url and title-bar flag that onBundle stores, so
 * it relies on onBundle having run first. Before the fragment is created, synCookies clears the
 * WebView cookie store. It then copies the cached UFO-SESSION-ID session into the store when the
 * page host matches that cookie's domain. getCookies and isSessionCookieHost scan
 * RetroHttp.sCookieCache with the same name and domain test, so both pick the same cookie.
 */
package com.zendalia.qhzc.crowdsourcing.ui.web

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityLdyStaffWebViewBinding

/**
 * 用来打开urlParam中的H5页面。
 */
class LdyStaffWebViewActivity : AppBaseActivity<ActivityLdyStaffWebViewBinding, WebviewViewModel>() {

    private var webviewFragment: WebviewFragment? = null
    private var isShowTitleBar = true
    private var url = ""

    companion object {
        @JvmField
        val URL_PARAM = "URL_PARAM" //网页的url地址
        val SHOW_TITLE_BAR_PARAM = "SHOW_TITLE_BAR_PARAM" //是否显示标题栏
        val POST_PARAMS = "POST_PARAMS" //post请求参数

        /**
         * Returns the first cached UFO-SESSION-ID cookie whose domain is a substring of the portal
         * address, formatted as value followed by domain and root-path attributes, or an empty
         * string when none matches.
         */
        fun getCookies(): String {

            for (cookie in RetroHttp.sCookieCache) {
                if ("UFO-SESSION-ID" == cookie.name
                        && !TextUtils.isEmpty(cookie.domain)
                        && "https://portal.example/".contains(cookie.domain)
                ) {
                    return cookie.value + ";domain=" + cookie.domain + ";path=/;"
                }
            }
            return ""
        }
    }

    override fun initViewModel(): WebviewViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[WebviewViewModel::class.java]
    }

    override fun onBundle(bundle: Bundle) {
        url = bundle.getString(URL_PARAM) ?: ""
        // Defaults to showing the title bar when the bundle lacks this key.
        isShowTitleBar = bundle.getBoolean(SHOW_TITLE_BAR_PARAM, true)
    }

    override fun init(savedInstanceState: Bundle?) {
        setupWeb()
    }

    private fun setupWeb() {
        val ft = supportFragmentManager.beginTransaction()
        // Reuses a fragment already attached to the container, so a recreated activity does not
        // add a second WebView; the empty transaction is still committed.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_webview_root) as WebviewFragment?

        if (fragment == null) {
            // With no URL nothing is created and webviewFragment ends up null.
            if (TextUtils.isEmpty(url))
                return

            var postParams:HashMap<String, String> ?= null
            // A missing or non-map extra fails the cast and is only logged, leaving postParams
            // null so the page loads without POST data.
            try {
                postParams = intent.getSerializableExtra(POST_PARAMS) as HashMap<String, String>
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Cookies are written before the fragment exists, so its first request can carry them.
            synCookies()
            fragment = WebviewFragment.newInstance(url, isShowTitleBar, postParams)
            ft.add(R.id.fl_webview_root, fragment)
        }

        ft.commitAllowingStateLoss()
        this.webviewFragment = fragment


    }
    override fun getViewId(): Int {
        return R.layout.activity_ldy_staff_web_view
    }

    override fun initListener() {
    }



    override fun observerUI() {
    }

    /**
     * webview 同步 H5 cookies
     */
    fun synCookies() {
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Wiping every cookie first means that, for a non-matching host, the store is left empty.
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        if (isSessionCookieHost(url)) {
            cookieManager.setCookie(url, "SSO-SESSION-ID=" + getCookies())
            cookieManager.setCookie(url, "UFO-SESSION-ID=" + getCookies())
        }
        CookieSyncManager.getInstance().sync()
    }

    private fun isSessionCookieHost(pageUrl: String?): Boolean {
        // A null URL or a URL without a host yields false.
        val host = Uri.parse(pageUrl ?: return false).host ?: return false
        for (cookie in RetroHttp.sCookieCache) {
            if ("UFO-SESSION-ID" == cookie.name
                    && !TextUtils.isEmpty(cookie.domain)
                    && "https://portal.example/".contains(cookie.domain)
            ) {
                val domain = cookie.domain.trimStart('.')
                // Example: a cached domain ".portal.example" becomes "portal.example", which
                // matches host "portal.example" or "app.portal.example" but not "xportal.example";
                // only the first matching cookie decides.
                return host.equals(domain, true) || host.endsWith(".$domain", true)
            }
        }
        return false
    }
}
