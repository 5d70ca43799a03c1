/*
 * Lets the user start navigation to a store in one of two map apps. showMapDialog checks which of
 * the Baidu and Gaode packages can handle a geo view intent. It then builds a sheet with one entry
 * per app found, and each entry calls jumpBaidu or jumpGaode. Both of those build an app-specific
 * route URI from the same coordinates, name and naviType, and start it from the activity that
 * ContextProvider returns at call time. A failed launch shows a toast.
 */
package com.zendalia.qhzc.crowdsourcing.map

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.crowdsourcing.dialog.NormalSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.OnSheetItemClickListener
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog

/**
 * @desc: 导航 工具类
 **/
object NavigationUtils {

    /**
     * Used as the fragment tag when the sheet is shown.
     */
    private val TAG = "NavigationUtils"
    /**
     * Matched against the package names of the activities found by the geo query.
     */
    private val PACKAGE_NAME_BAIDU = "com.baidu.BaiduMap"
    /**
     * Used both to detect the app and, in jumpGaode, to pin the intent to that package.
     */
    private val PACKAGE_NAME_GAODE = "com.autonavi.minimap"

    fun showMapDialog(
        fragmentManager: FragmentManager,
        latitude: String,
        longitude: String,
        storeName: String,
        naviType: Int
    ) {
        // If either coordinate is null or empty, the method returns without showing any dialog or
        // message.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // This URI is only used to ask the package manager which apps handle geo views; it is
            // never launched.
            val uri = Uri.parse("geo:$latitude,$longitude?q=$storeName")
            val it = Intent("android.intent.action.VIEW", uri)

            val pm = ContextProvider.get().context.packageManager
            var existBaidu = false
            var existGaode = false

            val infos = pm.queryIntentActivities(it, 0)
            for (info in infos) {
                // Entries without activity or package info are skipped so the name comparison
                // below cannot read null.
                if (info.activityInfo == null || info.activityInfo.applicationInfo == null || info.activityInfo.packageName == null) {
                    continue
                }
                val pname = info.activityInfo.packageName
                if (PACKAGE_NAME_BAIDU == pname) {
                    existBaidu = true
                } else if (PACKAGE_NAME_GAODE == pname) {
                    existGaode = true
                }
            }
            // Items are added in a fixed order, so Baidu comes before Gaode when both are
            // installed.
            val sheetDialog = NormalSheetDialog()
            if (existBaidu) {
                sheetDialog.addSheetItem("百度地图",
                    OnSheetItemClickListener { jumpBaidu(storeName, latitude, longitude, naviType) }
                )
            }
            if (existGaode) {
                sheetDialog.addSheetItem("高德地图",
                    OnSheetItemClickListener { jumpGaode(naviType, latitude, longitude, storeName) })
            }
            // Only the two listed apps count here, so the sheet is
            // shown whenever at least one of them exists.
            if (!existBaidu && !existGaode) {
                showSingleDialog("您手机中未安装地图app，请去应用市场种下载后重试!")
            } else {
                sheetDialog.show(fragmentManager, TAG)
            }
        }
    }

    /**
     * 高德导航
     *
     * @param naviType  导航方式
     * @param latitude  纬度
     * @param longitude 经度
     * @param storeName 门店名称
     */
    fun jumpGaode(naviType: Int, latitude: String, longitude: String, storeName: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(PACKAGE_NAME_GAODE)
        // Any naviType other than the two checked keeps t at 0; for example, 65538 gives t=3.
        var t = 0
        if (naviType == 65537) {
            t = 2
        } else if (naviType == 65538) {
            t = 3
        }
        // Only the store name is URI-encoded; the latitude and longitude are appended as given.
        intent.data =
            Uri.parse(
                StringBuffer("amapuri://route/plan/?")
                    .append("sourceApplication=示例应用")
                    .append("&dlat=").append(latitude)
                    .append("&dlon=").append(longitude)
                    .append("&dname=").append(Uri.encode(storeName))
                    .append("&dev=").append(0)
                    .append("&t=").append(t).toString()
            )


        // If there is no current activity, nothing is launched and no toast is shown.
        try {
            if (ContextProvider.get().getActivity() != null) {
                ContextProvider.get().getActivity()?.startActivity(intent)
            }
        } catch (ex: Exception) {
            // Any launch failure, such as no matching activity, is caught here so it does not
            // crash the caller.
            ex.printStackTrace()
            Toast.makeText(
                ContextProvider.get().context,
                "打开高德地图失败，请尝试其他地图！",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * 百度地图跳转
     */
    fun jumpBaidu(storeName: String, latitude: String, longitude: String, naviType: Int) {
        val intent = Intent()
        // The destination has the form name:<encoded name>|latlng:<lat>,<lon>, with coord_type
        // gcj02.
        val sb = StringBuffer("baidumap://map/direction?")
        sb.append("destination=")
            .append("name:").append(Uri.encode(storeName)).append("|")
            .append("latlng:").append(latitude).append(",").append(longitude)
            .append("&").append("coord_type=gcj02")
            .append("&").append("mode=")
        // Same naviType mapping as jumpGaode: 65537 gives walking, 65538 gives riding, and
        // anything else gives driving.
        if (naviType == 65537) {
            sb.append("walking")
        } else if (naviType == 65538) {
            sb.append("riding")
        } else {
            sb.append("driving")
        }
        // The host app's own package name is sent as the src value.
        sb.append("&").append("src=").append(ContextProvider.get().context.packageName)
        intent.data = Uri.parse(sb.toString())

        try {
            if (ContextProvider.get().getActivity() != null) {
                ContextProvider.get().getActivity()?.startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(
                ContextProvider.get().context,
                "打开百度地图失败，请尝试其他地图！",
                Toast.LENGTH_LONG
            ).show()
        }

    }
}
