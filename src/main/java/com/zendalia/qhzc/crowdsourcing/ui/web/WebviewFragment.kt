/*
 * Hosts a bridge-enabled WebView that loads a URL taken from the fragment arguments, can append
 * form values as query parameters, and lets page script call native actions through named bridge
 * handlers. newInstance builds the argument bundle, onBundle reads it back and adds the channel
 * id, and init then configures the view and registers the handlers. A page's file-upload request
 * passes through the chrome client, which stores the WebView's callback in a field, asks for
 * camera and storage permissions and opens a camera/gallery chooser. onActivityResult later
 * delivers the picked or captured image to the stored callback and clears it. Companion helpers
 * read the persisted session cookie and turn content URIs into file paths.
 */
package com.zendalia.qhzc.crowdsourcing.ui.web

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy

import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zendalia.qhzc.base.http.CHANNEL_ID
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.compressImgFormFilePathOnlyC
import com.zendalia.qhzc.base.util.urlAppendParam
import com.zendalia.qhzc.base.util.system.callSysDial
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentWebviewBinding
import com.zendalia.qhzc.crowdsourcing.map.AMapUtil
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.Cookie

import org.json.JSONObject

/**
 * 网页
 */
class WebviewFragment : AppBaseFragment<FragmentWebviewBinding, WebviewViewModel>() {

    /**
     * Created lazily by the first showProgressDialog call and reused afterwards;
     * dismissProgressDialog only hides it and never sets this field to null.
     */
    var mProgressDialog: ProgressDialog? = null


    companion object {

        /**
         * take passes this request code to startActivityForResult, and onActivityResult matches it
         * to send the chooser result to the pending upload callback.
         */
        val FILECHOOSER_RESULTCODE = 1
        /**
         * When onActivityResult gets RESULT_OK with this request code, it answers the
         * loginCallBack stored by the goLogin handler.
         */
        val ZG_LOGIN = 30

        /**
         * newInstance writes the bundle under these keys and onBundle reads them back, so both
         * sides must use the same names.
         */
        private var EXTRA_URL = "URL"
        private var EXTRA_TITLE_BAR = "TITLE_BAR"
        private var EXTRA_POST = "EXTRA_POST"

        private val TAG = WebviewFragment::class.java.simpleName

        /**
         * If url is empty, no bundle is attached and the fragment keeps the default value of its
         * url field. Otherwise postMap is stored only when it is non-null, so onBundle reads null
         * for it and setupWeb loads the plain URL.
         */
        fun newInstance(
            url: String, showTitleBar: Boolean, postMap: HashMap<String, String>?
        ): WebviewFragment {
            val fragment = WebviewFragment()
            if (!TextUtils.isEmpty(url)) {
                val bundle = Bundle()

                bundle.putString(EXTRA_URL, url)
                bundle.putBoolean(EXTRA_TITLE_BAR, showTitleBar)
                if (null != postMap) {
                    bundle.putSerializable(EXTRA_POST, postMap)
                }
                fragment.arguments = bundle
            }


            return fragment
        }

        /**
         * 应用详情页面
         * @param context
         */
        fun getAppDetailSettingIntent(context: Context?) {
            // Opens this app's details screen in system settings in a new task; requeTakePhone
            // calls it after a permission refusal. A null context throws on !! inside the try, and
            // that exception, like any launch failure, is caught and only printed.
            try {
                val localIntent = Intent()
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", context!!.packageName, null)
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.action = Intent.ACTION_VIEW
                    localIntent.setClassName(
                        "com.android.settings", "com.android.settings.InstalledAppDetails"
                    )
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", context!!.packageName)
                }
                context!!.startActivity(localIntent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 获取Cookie(token)
         */
        fun getCookies(context: Context?): String {
            // Looks for the first cached OkHttp cookie that has the session name and whose domain
            // appears as a substring of the portal URL string. It then reads that cookie's
            // persisted form from the CookiePersistence preferences, using the key built by
            // createCookieKey, and decodes it.
            var cookieGet: Cookie? = null
            val iterator = RetroHttp.sCookieCache.iterator()
            while (iterator.hasNext()) {
                val cookie = iterator.next()
                if ("UFO-SESSION-ID" == cookie.name && !TextUtils.isEmpty(cookie.domain) && "https://zb.portal.example/".contains(
                        cookie.domain
                    )
                ) {
                    cookieGet = cookie
                    break
                }
            }
            // When no cookie matches, the result is an empty string, which the getToken handlers
            // pass on to the page unchanged.
            if (cookieGet == null) return ""
            val key = createCookieKey(cookieGet!!)
            val serializedString =
                context!!.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)
                    .getString(key, "-1")!!;
            val serializableCookie = SerializableCookie().decode(serializedString)
            return serializableCookie.value
        }

        private fun createCookieKey(cookie: Cookie): String {
            return (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
        }

        /**
         * 获取真实路径
         * @param context
         * @param uri
         * @return
         */
        fun getPath(context: Context?, uri: Uri): String? {
            // Turns a picked URI into a filesystem path. Document URIs from the external-storage,
            // downloads and media providers are mapped through their document id, other content
            // URIs are queried for the _data column, and file URIs return their own path. Any
            // other URI gives null.
            if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(
                    context, uri
                )
            ) {
                if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids here have the form volume:relative path. For example,
                    // primary:DCIM/a.jpg splits into primary and DCIM/a.jpg and is placed under
                    // the external storage root. An id for any other volume falls through to the
                    // final return null.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                    // The downloads document id is parsed as a number and appended to the public
                    // downloads URI. An id that is not numeric makes Long.valueOf throw
                    // NumberFormatException out of this method.
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                    )
                    return getDataColumn(context!!, contentUri, null, null)
                } else if (isMediaDocument(uri)) { // MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Media ids look like image:42. The prefix picks the MediaStore collection and
                    // the number becomes the only _id selection argument. A prefix other than
                    // image, video or audio leaves contentUri null, and getDataColumn then fails
                    // on uri!!.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return getDataColumn(context!!, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme!!, ignoreCase = true)) { // MediaStore (and general)
                return getDataColumn(context!!, uri, null, null)
            } else if ("file".equals(uri.scheme!!, ignoreCase = true)) { // File
                return uri.path
            }
            return null
        }

        /**
         * Get the value of the data column for this Uri. This is useful for
         * MediaStore Uris, and other file-based ContentProviders.
         *
         * @param context       The context.
         * @param uri           The Uri to query.
         * @param selection     (Optional) Filter used in the query.
         * @param selectionArgs (Optional) Selection arguments used in the query.
         * @return The value of the _data column, which is typically a file path.
         */
        fun getDataColumn(
            context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?
        ): String? {
            // Returns the _data value of the first row, or null when the query gives no cursor or
            // no rows. getColumnIndexOrThrow throws if the provider has no such column. The
            // finally block closes the cursor on every path, including the early return.
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(
                column
            )
            try {
                cursor =
                    context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(column_index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is DownloadsProvider.
         */
        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is MediaProvider.
         */
        fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }
    }

    /**
     * File URI of the photo target that take creates for the camera intents. onActivityResult
     * checks whether that file exists to tell whether a photo was actually captured.
     */
    private var imageUri: Uri? = null


    /**
     * Single-Uri callback given by the older openFileChooser overloads. It is set before
     * requeTakePhone runs and cleared after a result is delivered or permission is refused.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Array callback given by onShowFileChooser. When both callbacks are set, onActivityResult
     * answers this one and leaves mUploadMessage untouched.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Title that was on screen before the latest onReceivedTitle replaced it. onBackPressed
     * restores it, and it remembers only one level back.
     */
    private var oldTitleStr: String? = null


    /**
     * Default start page, used when no arguments are attached; onBundle replaces it with the
     * argument URL.
     */
    private var url: String = "https://zb.portal.example/"
    private var showTitleBar = false
    /**
     * Form values from newInstance. setupWeb sends them URL-encoded as extra query parameters, not
     * as a POST body.
     */
    private var postMap: HashMap<String, String>? = null

    /**
     * Takes the ViewModel from the host activity's store, so fragments in the same activity get
     * one shared WebviewViewModel instance. The factory comes from the activity's Application.
     */
    override fun initViewModel() = createViewModelLazy(
        WebviewViewModel::class,
        { requireActivity().viewModelStore },
        AndroidViewModelFactoryProducer(this)
    ).value

    override fun onBundle(bundle: Bundle) {
        // A bundle without the URL key fails here on !!.
        url = bundle.getString(EXTRA_URL)!!
        if (!TextUtils.isEmpty(url)) {
            // setupWeb later joins form values to this URL with a bare &.
            url = urlAppendParam(url, "_channel_id", CHANNEL_ID)
        }

        showTitleBar = bundle.getBoolean(EXTRA_TITLE_BAR)
        // Unchecked cast; the value is null when newInstance was given no postMap.
        postMap = bundle.getSerializable(EXTRA_POST) as HashMap<String, String>?
    }

    override fun getViewId() = R.layout.fragment_webview


    override fun observerUI() {

    }

    override fun initListener() {

    }

    /**
     * Header visibility follows the showTitleBar argument. The WebView is set up and its bridge
     * handlers registered only if the layout contains it. Exceptions from both steps are swallowed
     * together, so a failure in setupWeb also skips handler registration.
     */
    override fun init(savedInstanceState: Bundle?) {
        if (showTitleBar) {
            requireView().findViewById<View>(R.id.layout_header)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.layout_header)?.visibility = View.GONE
        }
        if (requireView().findViewById<FixBridgeWebView>(R.id.webView) != null) {
            try {
                setupWeb()
                registerHandlers()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 展示进度
     */
    @JvmOverloads
    fun showProgressDialog(message: String = "努力加载中。。") {
        // Returns without doing anything when the fragment is detached, the activity is finishing
        // or the message is empty. Otherwise, on the UI thread, it hides any dialog already
        // showing and shows the same instance again with the new message. The back key can cancel
        // it, but a touch outside cannot.
        if (activity == null || requireActivity().isFinishing || TextUtils.isEmpty(message)) {
            return
        }
        requireActivity().runOnUiThread {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog(activity)
            }
            mProgressDialog!!.setMessage(message)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
            mProgressDialog!!.setCancelable(true)
            try {
                mProgressDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 隐藏进度
     */
    fun dismissProgressDialog() {
        // Only hides the dialog; the instance stays for the next showProgressDialog call.
        // isFinishing is checked again inside the posted block because that block runs later.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        requireActivity().runOnUiThread {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing && !requireActivity().isFinishing) {
                    try {
                        mProgressDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Sets up the view, installs a chrome client for file choosing, progress and titles, and a
     * bridge client that handles bridge messages before anything else, then loads the start URL.
     */
    private fun setupWeb() {
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.requestFocusFromTouch()
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.clearHistory()
        val wmw = HarlanWebChromeClient()
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.webChromeClient = wmw
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.settings.let {
            // The app cache is capped at 8 * 1024 * 1024 = 8388608 bytes and kept in the app's
            // cache directory. LOAD_NO_CACHE still makes page loads go to the network.
            it.setAppCacheMaxSize((8 * 1024 * 1024).toLong()) // 8MB
            it.defaultTextEncodingName = "UTF-8"
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.loadsImagesAutomatically = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.setNeedInitialFocus(true)
            it.domStorageEnabled = true
            it.databaseEnabled = true
            it.setAppCacheEnabled(true)
            val appCachePath: String = requireActivity().applicationContext.cacheDir.absolutePath
            it.setAppCachePath(appCachePath)
            // A fixed marker is appended straight onto the default user agent string, with no
            // separating space.
            it.userAgentString = it.userAgentString + "Ldy_android_staff"
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView content is turned off. This is a static, process-wide
            // setting, not a setting for this view alone.
            WebView.setWebContentsDebuggingEnabled(false)
        }
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.webViewClient = object : BridgeWebViewClient(requireView().findViewById<FixBridgeWebView>(R.id.webView)) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // URLs that the bridge client handles as bridge messages stop here.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true
                }


                // If parsing fails, uri stays null and the external-scheme branch below is
                // skipped.
                var uri: Uri? = null
                try {
                    uri = Uri.parse(url)
                } catch (ignored: Exception) {
                }

                // Any URL that contains tel: anywhere, not only as its scheme, is sent to
                // ACTION_VIEW. Unlike the branch below, this launch is not wrapped in a try.
                if (url.contains("tel:")) {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    return true
                } else if (uri != null && uri.scheme != "http" && uri.scheme != "https") {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        return true
                    } catch (e: Exception) {
                        return false
                    }
                }
                view.loadUrl(url)
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel()
            }
        }

        // With an empty url nothing is loaded, but the client and handlers are still installed.
        if (TextUtils.isEmpty(this.url)) {
            return
        }
        if (postMap == null) {
            requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.loadUrl(url)
        } else {
            // Form values become key=value pairs followed by &. Values are URL-encoded as UTF-8,
            // but keys are appended unchanged; for example, {a: "x y"} gives a=x+y&.
            val sb = StringBuilder()
            for ((key, value) in postMap!!) {
                sb.append(key)
                sb.append("=")
                try {
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                sb.append("&")
            }
            var urlPost = sb.toString()


            // Strips the trailing & left after the last pair. An empty map leaves an empty string,
            // so the loaded URL then ends in a bare &.
            if (urlPost.endsWith("&")) {//去掉&
                urlPost = urlPost.substring(0, urlPost.length - 1)
            }
            requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.loadUrl("$url&$urlPost")
        }
    }

    /**
     * on hidden changed.
     *
     * @param hidden hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment is shown again, the start URL is reloaded. This drops the page's
        // current state and does not add the form values again.
        if (!hidden && !TextUtils.isEmpty(url)) {
            requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the fragment's resume and pause on to the WebView so it can resume and pause its
        // own processing.
        requireView().findViewById<FixBridgeWebView>(R.id.webView)?.onResume()
    }

    /**
     * on pause.
     */
    override fun onPause() {
        super.onPause()

        requireView().findViewById<FixBridgeWebView>(R.id.webView)?.onPause()
    }

    /**
     * Connects page file inputs to the camera/gallery flow and shows load progress and page titles
     * in the fragment's views.
     */
    inner class HarlanWebChromeClient : WebChromeClient() {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams,
        ): Boolean {
            // Returning true means this client now owns filePathCallback. It is answered later by
            // onActivityResultAboveL or by the refusal branch of requeTakePhone, and each of those
            // clears the field.
            mUploadCallbackAboveL = filePathCallback

            requeTakePhone()
            return true
        }

        /**
         * Older WebView versions invoke these by name, hence the unused suppression; the
         * three-argument one overrides WebChromeClient's hidden method of that name.
         */
        @Suppress("unused")
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            // Single-Uri callbacks are answered in onActivityResult with a file URI, built from
            // the path that getPath resolves.
            mUploadMessage = uploadMsg
            requeTakePhone()
        }

        @Suppress("unused")
        fun openFileChooser(
            uploadMsg: ValueCallback<Uri>, acceptType: String,
        ) {
            mUploadMessage = uploadMsg
            requeTakePhone()
        }

        @Suppress("unused")
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>, acceptType: String,
                                            capture: String,
        ) {
            mUploadMessage = uploadMsg
            requeTakePhone()
        }

        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)

            // The bar is hidden at 100; for any other value it is shown with that value, from 0 to
            // 100, as its progress.
            if (newProgress == 100) {
                requireView().findViewById<ProgressBar>(R.id.pb_webview)?.visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_webview)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pb_webview)?.progress = newProgress
            }
        }

        override fun onReceivedTitle(webView: WebView, s: String) {
            super.onReceivedTitle(webView, s)
            try {
                // Saves the current title before replacing it, so onBackPressed can restore it.
                // Each new title overwrites the saved one.
                oldTitleStr = requireView().findViewById<TextView>(R.id.tv_title)?.text.toString()
                requireView().findViewById<TextView>(R.id.tv_title)?.text = s
            } catch (ignored: Exception) {
            }
        }
    }

    private fun requeTakePhone() {
        // Asks for camera and both storage permissions at once; RxPermissions emits true only if
        // all three are granted. On refusal, both pending upload callbacks are answered with null
        // and cleared so the page's file input is released, and then the app settings screen
        // opens.
        RxPermissions(requireActivity()).request(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                take()
            } else {
                showToast("需要开启相机权限和存储权限")
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                getAppDetailSettingIntent(requireContext())
            }
        }
    }

    private fun take() {
        // The photo target is a new file named IMG_<current millis>.jpg inside a MyApp folder
        // under the public Pictures directory. Its URI is kept in imageUri for onActivityResult.
        val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp")
        if (!root.exists()) {
            root.mkdirs()
        }
        val fname: String = "IMG_" + System.currentTimeMillis().toString() + ".jpg"
        val sdImageMainDirectory = File(root.toString() + File.separator + fname)
        imageUri = Uri.fromFile(sdImageMainDirectory)

        // Camera.
        val cameraIntents: MutableList<Intent> = ArrayList()
        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager: PackageManager = requireActivity().packageManager
        // One explicit capture intent is built for each installed camera activity, and each is
        // told to write to imageUri. These become extra options in a chooser whose main intent
        // picks an existing image.
        val listCam = packageManager.queryIntentActivities(captureIntent, 0)
        for (res in listCam) {
            val packageName = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            cameraIntents.add(intent)
        }

        // Filesystem.
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"

        // Chooser of filesystem options.
        val chooserIntent = Intent.createChooser(galleryIntent, "完成操作需要使用")

        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
    }


    private fun registerHandlers() {
        // Stores the page's callback so a later ZG_LOGIN result can answer it. Then it clears the
        // HTTP session and the WebView cookies and starts the password login screen with
        // CLEAR_TASK and NEW_TASK, which replaces the current task.
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("goLogin", BridgeHandler { data, function ->
            loginCallBack = function
            RetroHttp.clearSession()

            try {
                // The CookieSyncManager instance is created before the cookie calls.
                // removeSessionCookie and removeAllCookie remove every WebView cookie, not only
                // the portal's.
                CookieSyncManager.createInstance(requireActivity())
                val cookieManager: CookieManager? = CookieManager.getInstance()
                cookieManager?.apply {
                    setAcceptCookie(true)
                    removeSessionCookie()
                    removeAllCookie()
                }

                val intent: Intent = Intent(requireActivity(), LoginWithPwdActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("finishCurrentActivity", BridgeHandler { data, function ->
            try {
                if (activity != null) {
                    requireActivity().finish()
                }
            } catch (e: Exception) {
            }
        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("toPay", BridgeHandler { data, function ->
            try {
                // Dials the phone field of the JSON data. Malformed JSON or a failed dial is
                // ignored without any message.
                callSysDial(requireActivity(), org.json.JSONObject(data).optString("phone"))
            } catch (e: Exception) {
            }
        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("getToken", BridgeHandler { data, function ->
            try {
                // Cookies go only to pages whose current URL has the portal's scheme and host;
                // every other page gets an empty string. getToken and getTokens reply in the same
                // way.
                val cookies = if (isPortalPage(requireView().findViewById<FixBridgeWebView>(R.id.webView)!!)) getCookies(requireActivity()) else ""
                // The reply is a JSON string of the form {"cookies": value}.
                function.onCallBack(JSONObject().put("cookies", cookies).toString())
            } catch (e: Exception) {
            }
        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("getTokens", BridgeHandler { data, function ->
            try {
                val cookies = if (isPortalPage(requireView().findViewById<FixBridgeWebView>(R.id.webView)!!)) getCookies(requireActivity()) else ""
                function.onCallBack(JSONObject().put("cookies", cookies).toString())
            } catch (e: Exception) {
            }
        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("startFunction", BridgeHandler { data, function ->
            try {
                // Shows the text field of the data in a plain dialog; a parse failure is ignored.
                AlertDialog.Builder(requireActivity()).setMessage(JSONObject(data).optString("text")).show()
            } catch (e: Exception) {
            }
        })
        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("startNavi", BridgeHandler { data, function ->
            try {
                val jsonObject = JSONObject(data)
                val parkName = jsonObject.optString("parkName")
                val address = jsonObject.optString("address")
                val latitude = jsonObject.optString("latitude")
                val longitude = jsonObject.optString("longitude")
                val naviType = jsonObject.optString("naviType") //1：步行；2：驾驶
                // Missing coordinates stop here with a toast. The labeled return leaves only this
                // handler call.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    showToast("未获取到位置信息")
                    return@BridgeHandler
                }
                // naviType 2 starts driving navigation, and any other value, including empty,
                // starts walking. The context cast throws if the fragment is detached or its host
                // is not a FragmentActivity, and the catch turns that into a toast.
                if (TextUtils.equals(naviType, "2")) {
                    AMapUtil.startNavigationDriver(context as FragmentActivity, latitude, longitude, address)
                } else {
                    AMapUtil.startNavigationWalk(context as FragmentActivity, latitude, longitude, address)
                }
            } catch (e: Exception) {
                showToast("位置错误")
            }
        })

        requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.registerHandler("iAgree", BridgeHandler { data, function ->
            try {
                //关闭H5页面
                if (activity != null) {
                    // The LiveBus event with code 10 is sent before finish() is called on the host
                    // activity.
                    sendEvent(LiveBusEventMessage(10))
                    requireActivity().finish()
                }
            } catch (e: Exception) {
            }
        })
    }

    private fun isPortalPage(view: WebView): Boolean {
        // A WebView with no URL yet returns false through the elvis return.
        val current = Uri.parse(view.url ?: return false)
        val portal = Uri.parse("https://zb.portal.example/")
        // Only scheme and host are compared, so any path on the portal host counts. The host
        // comparison ignores case, but an http page on the same host does not match an https
        // portal.
        return portal.scheme == current.scheme && portal.host.equals(current.host, ignoreCase = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For chooser results, a photo the camera wrote is first compressed in place. After that,
        // the answer goes to the array callback if it is set, otherwise to the single-Uri
        // callback.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (imageUri == null) {
                return
            }
            // The camera is given EXTRA_OUTPUT, so whether the file exists is how this code tells
            // that a photo was captured.
            val photoWritten = File(imageUri!!.path!!).exists()
            if (photoWritten) {
                compressImgFormFilePathOnlyC(imageUri!!.path!!, imageUri!!.path!!, 500)
            }
            // Compression still happens above even when no upload callback is waiting.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data, photoWritten)
            } else if (mUploadMessage != null) {
                if (result != null) {
                    // A gallery pick is turned into a file URI through getPath; path!! throws if
                    // the URI cannot be resolved to a path.
                    val path = getPath(requireActivity(), result)
                    val uri = Uri.fromFile(File(path!!))
                    mUploadMessage!!.onReceiveValue(uri)
                } else {
                    // No data means the photo was taken by the camera at imageUri, if it wrote it.
                    mUploadMessage!!.onReceiveValue(if (photoWritten) imageUri else null)
                }
                mUploadMessage = null
            }
        }
        // Answers the callback stored by goLogin with null on the UI thread. The callback is not
        // cleared, so a later successful ZG_LOGIN result answers it again.
        if (resultCode == Activity.RESULT_OK && requestCode == ZG_LOGIN) {
            if (loginCallBack != null && activity != null) {
                requireActivity().runOnUiThread {
                    Log.d(TAG, "ZG_LOGIN_CALLBACK")
                    loginCallBack!!.onCallBack(null)
                }
            }
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     * @param photoWritten whether the camera wrote the photo at imageUri
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?, photoWritten: Boolean) {
        // When both are present, dataString wins over clipData because it is assigned last. When
        // nothing is chosen, imageUri is delivered if the camera wrote it, else null. The callback is nulled
        // afterwards, so it fires once per request.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // RESULT_OK without a data intent is treated as a camera capture, and imageUri is
                // delivered without checking that the file exists.
                results = arrayOf(imageUri!!)
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    // Every clip item is collected in order, one Uri per item.
                    results = Array(clipData.itemCount) {
                        val item = clipData.getItemAt(it)
                        item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))

                }
            }
        }
        if (results != null) {
            mUploadCallbackAboveL!!.onReceiveValue(results)
            mUploadCallbackAboveL = null
        } else {
            results = if (photoWritten) arrayOf(imageUri!!) else null
            mUploadCallbackAboveL!!.onReceiveValue(results)
            mUploadCallbackAboveL = null
        }
    }

    /**
     * Returns true when back was handled here. That happens when the layout has no WebView at all,
     * or when the page history can go back, in which case the saved title is restored first. False
     * leaves the back press to the caller.
     */
    fun onBackPressed(): Boolean {
        if (requireView().findViewById<FixBridgeWebView>(R.id.webView) == null) {
            return true
        }
        if (requireView().findViewById<FixBridgeWebView>(R.id.webView)?.canGoBack() == true) {
            if (!TextUtils.isEmpty(oldTitleStr)) {
                requireView().findViewById<TextView>(R.id.tv_title)!!.text = oldTitleStr
            }
            requireView().findViewById<FixBridgeWebView>(R.id.webView)!!.goBack()
            return true
        }
        return false
    }

    /**
     * 登录之后刷新页面，走这个回调
     */
    var loginCallBack: CallBackFunction? = null
}
