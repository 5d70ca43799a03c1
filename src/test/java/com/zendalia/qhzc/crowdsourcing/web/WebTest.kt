package com.zendalia.qhzc.crowdsourcing.web

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.photoview.PhotoView
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.presenter.PicsAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.commom.PicViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.invate.InvateActivity
import com.zendalia.qhzc.crowdsourcing.ui.invate.InvateRecordActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.AbnormalReportingActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.FixBridgeWebView
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.util.extra.createUploadReqBean

import kotlinx.coroutines.runBlocking

import okhttp3.Cookie

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.net.URL
import java.net.URLEncoder

/** H5 pages and their bridge, photos and upload, the photo viewer, invitation, navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppDriver.resetBackend()
    }

    // The login page's agreement opens as an H5 page with its parameters and no stale cookies; the
    // page's consent (iAgree) closes it and ticks the agreement box.
    @Test
    fun h5Page() {
        // This cookie is set before anything launches, so the null at the cookie check below shows
        // that opening the H5 screen cleared it.
        CookieManager.getInstance().setCookie("https://sit.company.example/", "stale=1")
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        val (web, view) = agreement(login)
        // The expected URL carries the document link unencoded as the file parameter, followed by
        // the title, email and channel parameters.
        assertEquals("https://sit.company.example/pdf/index.html?file=https://service.example/files/doc-service.pdf" +
                "&title=《用户服务协议》&email=0&_channel_id=52", view.url)
        assertTrue(view.settings.userAgentString.endsWith("Ldy_android_staff"))
        assertNull(CookieManager.getInstance().getCookie("https://sit.company.example/"))
        assertFalse(login.findViewById<CheckBox>(R.id.rb_right).isChecked)
        // Sent with no data and no callback id, as a page would send its consent.
        call(view, "iAgree")
        assertTrue(web.isFinishing)
        assertTrue(login.findViewById<CheckBox>(R.id.rb_right).isChecked)
    }

    // getToken/getTokens hand the portal's session cookie to pages on the portal's host only.
    @Test
    fun tokenOnlyForPortalPages() {
        // A secure session cookie for the portal host, put both in RetroHttp's in-memory cache and
        // in the shared-preferences persistor of PersistentCookieJar.
        val cookie = Cookie.Builder().name("UFO-SESSION-ID").value("portal-sid").domain("zb.portal.example").path("/").secure().build()
        RetroHttp.sCookieCache.addAll(listOf(cookie))
        SharedPrefsCookiePersistor(app).saveAll(listOf(cookie))
        val (_, view) = agreement(loginScreen())
        // The agreement page is on another host, so the callback gets an empty string, not the
        // cookie.
        assertEquals("", token(view, "getToken"))
        open(view, "https://zb.portal.example/staff/index.html")
        assertEquals("portal-sid", token(view, "getToken"))
        // A host that only begins with the portal's name gets nothing, so the whole host must
        // match, not a prefix.
        open(view, "https://zb.portal.example.other.example/")
        assertEquals("", token(view, "getTokens"))
        // The upper-case spelling of the portal host still gets the cookie.
        open(view, "https://ZB.PORTAL.EXAMPLE/")
        assertEquals("portal-sid", token(view, "getTokens"))
    }

    // The page's other calls: dial (toPay), a message (startFunction), log in again (goLogin drops the
    // session and opens the login on a cleared task), close (finishCurrentActivity).
    @Test
    fun bridgeHandlers() {
        login()
        // Logging in leaves cookies, so the empty value after goLogin shows the handler cleared
        // them.
        assertNotEquals("", RetroHttp.cookies)
        val (web, view) = agreement(loginScreen())
        call(view, "toPay", """{"phone":"4008001234"}""")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.dataString)
        call(view, "startFunction", """{"text":"请先完成实名认证"}""")
        assertTrue(AppDriver.texts(web).contains("请先完成实名认证"))
        call(view, "goLogin")
        val relogin = shadowOf(app).nextStartedActivity
        assertEquals(LoginWithPwdActivity::class.java.name, relogin.component!!.className)
        // Nonzero only when the login intent carries FLAG_ACTIVITY_CLEAR_TASK.
        assertNotEquals(0, relogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", RetroHttp.cookies)
        // goLogin starts the login but leaves the web screen open; only finishCurrentActivity
        // closes it.
        assertFalse(web.isFinishing)
        call(view, "finishCurrentActivity")
        assertTrue(web.isFinishing)
    }

    // A photo taken for a report is compressed, uploaded and shown; deleting it asks first.
    @Test
    fun attachAndUploadPhoto() {
        login()
        val report = openReport()
        val grid = report.findViewById<RecyclerView>(R.id.recyclerview)
        takePhoto(report, grid, 1920, 2560)
        val beans = (grid.adapter as PicsAdaptor).mData
        // One photo plus the take-photo slot at the end, which has no URL.
        assertEquals(2, beans.size)
        // Fetches the uploaded file back from the URL the backend returned.
        val bytes = URL(beans[0].internetUrl).readBytes()
        // With inJustDecodeBounds only the size is read, not the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, size)
        // The 1920 x 2560 shot comes back as 960 x 1280, half on each side, and within 500 KB.
        assertEquals(960 to 1280, size.outWidth to size.outHeight)
        assertTrue(bytes.size <= 500 * 1024)
        assertTrue(beans[1].internetUrl.isNullOrEmpty())

        item(grid, 0).findViewById<View>(R.id.close).performClick()
        assertTrue(AppDriver.texts(report).contains("是否删除该照片?"))
        // Cancelling keeps both entries; confirming below removes the photo and leaves only the
        // slot.
        dialogButton("取消")
        assertEquals(2, beans.size)
        item(grid, 0).findViewById<View>(R.id.close).performClick()
        dialogButton("确定")
        assertEquals(1, beans.size)
        assertTrue(beans[0].internetUrl.isNullOrEmpty())
    }

    // The grid holds maxNum photos (4 on the report) and then no take-photo slot; deleting one brings it
    // back. An upload without a session is refused: the login opens and the report closes.
    @Test
    fun photoLimitAndRefusedUpload() {
        login()
        val report = openReport()
        val grid = report.findViewById<RecyclerView>(R.id.recyclerview)
        repeat(4) { takePhoto(report, grid, 300, 400) }
        val beans = (grid.adapter as PicsAdaptor).mData
        // Four photos and no fifth item: at the limit the take-photo slot is gone and every entry
        // has a URL.
        assertEquals(4, beans.size)
        assertTrue(beans.all { !it.internetUrl.isNullOrEmpty() })
        item(grid, 3).findViewById<View>(R.id.close).performClick()
        dialogButton("确定")
        // Still four entries after a delete because the slot comes back in place of the removed
        // photo, with no URL.
        assertEquals(4, beans.size)
        assertTrue(beans[3].internetUrl.isNullOrEmpty())

        RetroHttp.clearSession()
        // The upload is refused, so waiting for it would never end.
        takePhoto(report, grid, 300, 400, waitForUpload = false)
        // The upload runs in the background, so the login screen is awaited rather than checked at
        // once.
        AppDriver.waitUntil(what = "the login") {
            shadowOf(app).nextStartedActivity?.component?.className == LoginWithPwdActivity::class.java.name
        }
        assertTrue(report.isFinishing)
        AppDriver.waitUntil(what = "the failed upload told") { ShadowToast.showedToast("上传失败") }
    }

    // The viewer opens at the photo tapped (as the penalty details open it), shows "n/total",
    // loads each photo from the backend and follows the pages; without delete when asked so.
    @Test
    fun photoViewer() {
        login()
        // Red at index 0 and blue at index 1; the viewer opens at index 1.
        val urls = arrayListOf(upload(Color.RED), upload(Color.BLUE))
        val viewer = AppDriver.launch(PicViewActivity::class.java, Intent(app, PicViewActivity::class.java)
                .putStringArrayListExtra("photo_url", urls).putExtra("photo_index", 1).putExtra("SHOW_DELETE_BTN", false))
        val title = viewer.findViewById<TextView>(R.id.tv_title)
        val pager = viewer.findViewById<ViewPager2>(R.id.vp_main)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.iv_delete).visibility)
        // The title is the shown index plus one over the total: index 1 of 2 shows 2/2.
        assertEquals("2/2", title.text.toString())
        assertEquals(Color.BLUE, shownColor(pager, 1))
        // false switches the page at once, without a smooth scroll.
        pager.setCurrentItem(0, false)
        assertEquals("1/2", title.text.toString())
        assertEquals(Color.RED, shownColor(pager, 0))
    }

    // The invitation screen shows the staff's code and a QR code of its sign-up link; the records
    // list the invited staff ten a page, with the total, until no more are left.
    @Test
    fun invitation() {
        login()
        val invite = AppDriver.launch(InvateActivity::class.java)
        // The code arrives from the backend after launch, so the test waits for the text.
        AppDriver.waitUntil(what = "the invite code") { invite.findViewById<TextView>(R.id.tv_code).text.isNotEmpty() }
        assertEquals("ZX8K2P", invite.findViewById<TextView>(R.id.tv_code).text.toString())
        // The QR image must be set as a BitmapDrawable, or this cast fails.
        val qr = (invite.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        assertEquals("https://m.staffapp.example/app/staff/crowdsourcing/register.html?inviteCode=ZX8K2P", decodeQr(qr))

        invite.findViewById<View>(R.id.tv_right).performClick()
        val records = AppDriver.awaitScreen() as InvateRecordActivity
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds ten of the eleven seeded records.
        AppDriver.waitUntil(what = "the first page") { list.adapter!!.itemCount == 10 }
        // The total shows all eleven although only ten rows are loaded.
        assertEquals("11", records.findViewById<TextView>(R.id.tv_invate_num).text.toString())
        // Lets the rows bind their texts before they are read.
        ShadowLooper.idleMainLooper()
        assertTrue(AppDriver.texts(records).containsAll(listOf("139****2001", "2025-01-03 10:03:00")))
        val refresh = records.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The second load brings the one remaining record.
        refresh.autoLoadMore()
        AppDriver.waitUntil(what = "the second page") { list.adapter!!.itemCount == 11 }
        // autoLoadMore is called again only after the layout is back at rest, so it starts a new
        // load.
        AppDriver.waitUntil(what = "the load to end") { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // The "nothing more" text comes from SmartRefreshLayout's classic footer resources.
        val nothing = records.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)
        AppDriver.waitUntil(what = "no more records") { AppDriver.texts(records).contains(nothing) }
        assertEquals(11, list.adapter!!.itemCount)
    }

    // A page asks to navigate to a park (startNavi); without coordinates it says so, without a map
    // app the hint shows, with AMap installed the sheet offers it and opens its route plan.
    @Test
    fun navigation() {
        val (web, view) = agreement(loginScreen())
        // Without latitude and longitude only a toast is shown.
        call(view, "startNavi", """{"parkName":"西直门停车场","address":"西直门停车场"}""")
        assertEquals("未获取到位置信息", ShadowToast.getTextOfLatestToast())
        val park = """{"parkName":"西直门停车场","address":"西直门停车场","latitude":"39.940474","longitude":"116.355426","naviType":"2"}"""
        // Coordinates given but no map app installed: a hint dialog, closed below.
        call(view, "startNavi", park)
        assertTrue(AppDriver.texts(web).contains("您手机中未安装地图app，请去应用市场种下载后重试!"))
        dialogButton("确定")
        // A map app that is neither of the two offered gets the same hint, not an empty sheet.
        installApp(ComponentName("org.example.maps", "org.example.maps.MapActivity"),
                IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo") })
        call(view, "startNavi", park)
        assertTrue(AppDriver.texts(web).contains("您手机中未安装地图app，请去应用市场种下载后重试!"))
        dialogButton("确定")

        // With this package installed, the sheet offers the map app and the route intent goes to
        // this package.
        installApp(ComponentName("com.autonavi.minimap", "com.autonavi.map.MapActivity"),
                IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo") })
        call(view, "startNavi", park)
        dialogButton("高德地图")
        val route = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", route.`package`)
        // The coordinates go in unchanged and the park name is URL-encoded as dname.
        assertEquals("amapuri://route/plan/?sourceApplication=示例应用&dlat=39.940474&dlon=116.355426&dname=${Uri.encode("西直门停车场")}&dev=0&t=0",
                route.data.toString())
    }

    /** The password login screen, launched directly. */
    private fun loginScreen(): LoginWithPwdActivity = AppDriver.launch(LoginWithPwdActivity::class.java)

    /** Opens the service agreement from the login screen: the H5 screen and its web view. */
    private fun agreement(login: LoginWithPwdActivity): Pair<LdyStaffWebViewActivity, FixBridgeWebView> {
        // The agreement link is tapped only once the view model's isLong has a value.
        AppDriver.waitUntil(what = "the documents") { login.viewModel.isLong.value != null }
        login.findViewById<View>(R.id.tv_contract).performClick()
        val web = AppDriver.awaitScreen() as LdyStaffWebViewActivity
        // Lets the web screen finish loading before its web view is returned.
        ShadowLooper.idleMainLooper()
        return web to web.findViewById(R.id.webView)
    }

    private fun login() {
        val login = loginScreen()
        login.findViewById<TextView>(R.id.login_number).text = "13800000001"
        login.findViewById<TextView>(R.id.et_pwd).text = "Pass1234"
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        ShadowLooper.idleMainLooper()
        login.findViewById<View>(R.id.btn_login).performClick()
        // A successful login shows up as MainActivity in the application's started-activity queue.
        AppDriver.waitUntil(what = "the login") {
            shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name
        }
    }

    /** What the page's script does for WebViewJavascriptBridge.callHandler(name, data, callback). */
    private fun call(view: FixBridgeWebView, name: String, data: String? = null, callbackId: String? = null) {
        // org.json drops a key put with a null value, so without callbackId the message has no
        // such field.
        val message = JSONObject().put("handlerName", name).put("callbackId", callbackId)
        if (data != null) message.put("data", JSONObject(data))
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "yy://message/" + URLEncoder.encode(message.toString(), "UTF-8")))
        // The handler's work, including any reply, runs on the main looper.
        ShadowLooper.idleMainLooper()
    }

    /** The cookies the page's callback receives for a getToken/getTokens call. */
    private fun token(view: FixBridgeWebView, name: String): String {
        call(view, name, null, "cb_1")
        // The reply reaches the page as a JavaScript call loaded into the view, so the last loaded
        // URL holds it.
        val js = shadowOf(view).lastLoadedUrl
        // Strips the call around the argument to keep only the JSON object; the last ");" is cut
        // so a ");" inside the data stays.
        val response = JSONObject(js.substringAfter("_handleMessageFromNative(").substringBeforeLast(");"))
        assertEquals("cb_1", response.getString("responseId"))
        // responseData is itself a JSON string, so it is parsed a second time to get cookies.
        return JSONObject(response.getString("responseData")).getString("cookies")
    }

    /** A link followed inside the page. */
    private fun open(view: FixBridgeWebView, url: String) {
        // false means the web view loads the link itself, after which its URL is the new one.
        assertFalse(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url))
        assertEquals(url, view.url)
    }

    /** The report screen as a work order opens it, with a system camera on the device. */
    private fun openReport(): AbnormalReportingActivity {
        // A system camera answering ACTION_IMAGE_CAPTURE, so the report screen's camera intent
        // resolves.
        installApp(ComponentName("com.android.camera", "com.android.camera.Camera"), IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE),
                ApplicationInfo.FLAG_SYSTEM)
        return AppDriver.launch(AbnormalReportingActivity::class.java,
                Intent(app, AbnormalReportingActivity::class.java).putExtra(AbnormalReportingActivity.TASK_NO, "WO202501001"))
    }

    /** Taps the take-photo slot, lets the camera write a w x h photo and return, and waits for the upload. */
    private fun takePhoto(activity: Activity, grid: RecyclerView, w: Int, h: Int, waitForUpload: Boolean = true) {
        // The last item is the take-photo slot, so count - 1 is where the tap goes.
        val count = grid.adapter!!.itemCount
        // Clearing the queue lets later checks of nextStartedActivity see only activities started
        // after this shot.
        shadowOf(app).clearNextStartedActivities()
        item(grid, count - 1).findViewById<View>(R.id.ic_net).performClick()
        ShadowLooper.idleMainLooper()
        val shot = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
        // Writes the JPEG where the app asked through EXTRA_OUTPUT, as a camera would; the !!
        // fails if no output URI was given.
        app.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // RESULT_OK with no data intent, since the photo is already at the output URI.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        // Done when the list grew, with the new photo before the slot, or kept its size with a URL
        // on the last entry: with three photos and the slot (4), the fourth photo replaces the
        // slot and the size stays 4.
        if (waitForUpload) AppDriver.waitUntil(what = "the upload") {
            (grid.adapter as PicsAdaptor).mData.let { it.size > count || it.size == count && !it.last().internetUrl.isNullOrEmpty() }
        }
    }

    private fun item(grid: RecyclerView, position: Int): View {
        // Pending adapter changes are applied first, then a fixed 1080 x 2000 layout makes the
        // holders exist, since findViewHolderForAdapterPosition finds only laid-out rows.
        ShadowLooper.idleMainLooper()
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 2000)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A one-colour photo uploaded through the app's upload API: its URL. */
    private fun upload(color: Int): String {
        // Named after the colour value, so the two uploads in photoViewer write different files.
        val file = File(app.cacheDir, "p$color.jpg")
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Takes the UploadApi registered in Components.entry under its class name.
        val api = Components.entry[UploadApi::class.java.name] as UploadApi
        // runBlocking waits for the suspend call; the photo comes back under the _file1 key.
        return runBlocking { api.uploadFiles(createUploadReqBean(file.path, "PT")) }.body()!!.model!!.upLoadRets._file1.internetUrl
    }

    /** The colour at the centre of the photo the pager shows at position, once loaded. */
    private fun shownColor(pager: ViewPager2, position: Int): Int {
        var bitmap: Bitmap? = null
        AppDriver.waitUntil(what = "photo $position") {
            // ViewPager2 holds its pages in a RecyclerView, its first child.
            val list = pager.getChildAt(0) as RecyclerView
            val photo = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<PhotoView>(R.id.img_pic)
            bitmap = (photo?.drawable as? BitmapDrawable)?.bitmap
            bitmap != null
        }
        // Reads the centre pixel once the wait above has set bitmap.
        val c = bitmap!!.getPixel(bitmap!!.width / 2, bitmap!!.height / 2)
        // Each channel is rounded to 0 or 255, so JPEG shifts still compare equal to pure colours:
        // a red of 250 gives round(0.98) = 1, so 255, and a green of 3 gives 0.
        return Color.rgb(Math.round(Color.red(c) / 255f) * 255, Math.round(Color.green(c) / 255f) * 255, Math.round(Color.blue(c) / 255f) * 255)
    }

    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // PURE_BARCODE tells ZXing the image holds only the code, so it reads it without first
        // searching for it.
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** An installed app whose activity answers filter. */
    private fun installApp(activity: ComponentName, filter: IntentFilter, appFlags: Int = 0) {
        // Registers the package with its application flags, then the activity and the intent
        // filter it answers.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = activity.packageName
            applicationInfo = ApplicationInfo().apply { packageName = activity.packageName; flags = appFlags }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity, filter)
    }

    /** Taps the text labelled so in the dialog on top. */
    private fun dialogButton(label: String) {
        ShadowLooper.idleMainLooper()
        // Depth-first: returns the first TextView whose text equals label, or null if none does.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Only the latest dialog is searched; the !! fails the test when the label is not in it.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        // Lets the click's effects run before the test goes on.
        ShadowLooper.idleMainLooper()
    }
}
