/*
 * Helpers for the AMap map and route screens. They move and fit the camera, draw and remove a
 * fence polygon, and build the distance bubble view. They also turn route data into readable text
 * (distances, durations, bus titles), convert between LatLng and LatLonPoint, and compare region
 * ids. Almost everything lives in the companion object, so it is called as AMapUtil.xxx without an
 * instance. The camera and drawing helpers return quietly when the map or coordinates are null.
 */
package com.zendalia.qhzc.crowdsourcing.map

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.zendalia.qhzc.base.util.system.keepMostTwoDecimalPlaces
import com.zendalia.qhzc.crowdsourcing.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import mqj.com.amap.MyLocation

class AMapUtil {

    private fun moveMap(aMap: AMap, myLocation: MyLocation) {
        // Zoom 16 with tilt 0 and bearing 0 centers the camera on the location; the move animates
        // over 300 ms with no callback.
        val currentPosition = CameraPosition(
            LatLng(myLocation.getLat(), myLocation.getLon()),
            16f, 0f, 0f
        )
        val update = CameraUpdateFactory.newCameraPosition(currentPosition)
        aMap.animateCamera(update, 300, null)
    }

    //高德路径规划 类型
    interface NaviType {
        companion object {

            //车行
            const val TYPE_DRIVER = "2"
            //步行
            const val TYPE_WALK = "1"
            //混合
            const val TYPE_OTHER = "0"
        }
    }

    /**
     * The helpers are stateless: each call depends only on its arguments and the AMap objects
     * passed in.
     */
    companion object {

        //返回去掉首尾空白后的输入内容
        fun checkEditText(et: EditText?): String {
            var editText = ""
            et?.text?.let {
                // The check "c <= ' '" trims spaces and all control characters, so a blank or null
                // field gives "" and not whitespace.
                if (it.toString().trim { c -> c <= ' ' } != "") {
                    editText = et.text.toString().trim { c -> c <= ' ' }
                }
            }
            return editText
        }


        /**
         * 判断字符串是不是空或者null
         *
         * @param str
         * @return
         */
        fun IsEmptyOrNullString(str: String?): Boolean {
            return str == null || str.trim { it <= ' ' }.isEmpty()
        }

        fun stringToSpan(src: String?): Spanned? {
            // Raw newlines are turned into <br /> before parsing, because HTML rendering would
            // otherwise collapse them into spaces.
            return if (src == null) null else Html.fromHtml(src.replace("\n", "<br />"))
        }

        fun makeHtmlNewLine(): String {
            return "<br />"
        }

        /**
         * Repeats &nbsp; so the spaces survive HTML whitespace collapsing; zero or a negative
         * number gives "".
         */
        fun makeHtmlSpace(number: Int): String {
            val result = StringBuilder()
            for (i in 0 until number) {
                result.append("&nbsp;")
            }
            return result.toString()
        }

        /**
         * For example, colorFont("a", HtmlGray) gives <font color=#808080>a</font>; the color
         * value is inserted without quotes.
         */
        fun colorFont(src: String, color: String): String {
            val result = StringBuffer()
            result.append("<font color=").append(color).append(">").append(src)
                .append("</font>")
            return result.toString()
        }

        //black
        val HtmlBlack = "#000000"
        val HtmlGray = "#808080"

        /**
         * Rounds more coarsely as the distance grows: 12345 gives "12" plus the kilometer unit by
         * integer division, and 2340 gives "2.3" kilometers. Exactly 1000 falls through to "1000"
         * meters, 237 gives 200 meters in 50 m steps, 57 gives 50 meters, and 5 (or any result of
         * 0) is shown as 10 meters.
         */
        fun getFriendlyLength(lenMeter: Int): String {
            if (lenMeter > 10000) // 10 km
            {
                val dis = lenMeter / 1000
                return dis.toString() + ChString.kilometer
            }
            if (lenMeter > 1000) {
                val dis = lenMeter.toFloat() / 1000
                val fnum = DecimalFormat("##0.0")
                val dstr = fnum.format(dis.toDouble())
                return dstr + ChString.kilometer
            }
            if (lenMeter > 100) {
                val dis = lenMeter / 50 * 50
                return dis.toString() + ChString.meter
            }
            var dis = lenMeter / 10 * 10
            if (dis == 0) {
                dis = 10
            }
            return dis.toString() + ChString.meter
        }

        fun convertToLatLonPoint(latlon: LatLng): LatLonPoint {
            return LatLonPoint(latlon.latitude, latlon.longitude)
        }

        fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
            return LatLng(latLonPoint.latitude, latLonPoint.longitude)
        }

        /**
         * Keeps the order of the input points, so the result can be used directly as a polyline
         * shape.
         */
        fun convertArrList(shapes: List<LatLonPoint>): ArrayList<LatLng> {
            val lineShapes = ArrayList<LatLng>()
            for (point in shapes) {
                val latLngTemp = AMapUtil.convertToLatLng(point)
                lineShapes.add(latLngTemp)
            }
            return lineShapes
        }

        fun convertToTime(time: Long): String {
            // A new formatter is built on each call and uses the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.format(Date(time))
        }

        /**
         * 3661 gives 1小时1分钟. Exactly 3600 is not above 3600, so it gives 60分钟, and 59 gives 59秒.
         */
        fun getFriendlyTime(second: Int): String {
            if (second > 3600) {
                val hour = second / 3600
                val miniate = second % 3600 / 60
                return hour.toString() + "小时" + miniate + "分钟"
            }
            if (second >= 60) {
                val miniate = second / 60
                return miniate.toString() + "分钟"
            }
            return second.toString() + "秒"
        }

        /**
         * Builds titles such as "1路 / 2路 > G1(A - B)". Each segment's line names are joined with "
         * / ", then " > " is added after every segment. The final 3 characters remove the last
         * separator.
         */
        fun getBusPathTitle(busPath: BusPath?): String {
            if (busPath == null) {
                return ""
            }
            val busSegs = busPath.steps ?: return ""
            val title = StringBuffer()
            for (busSeg in busSegs) {
                val buslines = StringBuffer()
                // Only segments with bus lines add a line group. Null lines are skipped, and the
                // trailing " / " is cut off by the length-3 substring.
                if (busSeg.busLines.size > 0) {
                    for (busline in busSeg.busLines) {
                        if (busline == null) {
                            continue
                        }
                        buslines.append(getSimpleBusLineName(busline.busLineName)).append(" / ")
                    }
                    title.append(buslines.substring(0, buslines.length - 3)).append(" > ")
                }
                // Railway legs are shown as trip(departure - arrival), followed by the same " > "
                // separator as the bus groups.
                if (busSeg.railway != null) {
                    val railway = busSeg.railway
                    title.append(railway.trip).append("(").append(railway.departurestop.name)
                        .append(" - ").append(railway.arrivalstop.name)
                        .append(")")
                    title.append(" > ")
                }
            }
            return if (title.length >= 3) title.substring(0, title.length - 3) else ""
        }

        fun getBusPathDes(busPath: BusPath?): String {
            if (busPath == null) {
                return ""
            }
            // Duration, distance and walking distance are cast to Int, then formatted by
            // getFriendlyTime and getFriendlyLength, giving "time | distance | 步行walk".
            val time = getFriendlyTime(busPath.duration.toInt())
            val car = AMapUtil.getFriendlyLength(busPath.distance.toInt())
            val walk = "步行" + AMapUtil.getFriendlyLength(busPath.walkDistance.toInt())
            return "$time | $car | $walk"
        }

        fun getSimpleBusLineName(busLineName: String?): String {
            // The non-greedy pattern removes every parenthesized part, so "1路(A--B)" becomes "1路";
            // null gives "".
            return busLineName?.replace("\\(.*?\\)".toRegex(), "") ?: ""
        }

        /**
         * @param aMap
         * @param currentLatLng
         * @param destinationLatLng
         */
        fun zoomMap(
            aMap: AMap?,
            currentLatLng: LatLng?,
            destinationLatLng: LatLng?,
            paddingSize: Int
        ) {
            try {
                if (aMap == null || currentLatLng == null||destinationLatLng == null) {
                    return
                }

                // The bounds hold exactly the two points. The last two padding arguments are
                // doubled, so paddingSize 20 gives 20, 20, 40, 40.
                val builder = LatLngBounds.builder()
                builder.include(destinationLatLng)
                builder.include(currentLatLng)

                aMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        builder.build(),
                        paddingSize,
                        paddingSize,
                        paddingSize * 2,
                        paddingSize * 2
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the camera call are printed and not rethrown.
                e.printStackTrace()
            }

        }

        /**
         * @param aMap
         * @param latLngList
         */
        fun zoomMap(aMap: AMap?, latLngList: List<LatLng>?, paddingSize: Int) {
            try {
                if (aMap == null || latLngList == null || latLngList.size==0) {
                    return
                }

                val builder = LatLngBounds.builder()
                for (latlng in latLngList) {
                    builder.include(latlng)
                }
                // Same fitting as the two-point overload, but the last padding argument is five
                // times paddingSize, which leaves room on that edge.
                aMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        builder.build(),
                        paddingSize,
                        paddingSize,
                        paddingSize,
                        paddingSize * 5
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun changeLatLng(aMap: AMap?, latLng: LatLng?) {
            try {
                if (aMap == null || latLng == null) {
                    return
                }
                // changeLatLng only moves the center and keeps the current zoom level.
                aMap?.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun changeLatLng(aMap: AMap?, latLng: LatLng?, cancelableCallback: AMap.CancelableCallback) {
            try {
                if (aMap == null || latLng == null) {
                    return
                }
                aMap?.animateCamera(CameraUpdateFactory.changeLatLng(latLng), cancelableCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 以指定缩放级别将地图移动到 latLng
         *
         * @param aMap
         * @param latLng
         * @param zoomSize
         * @param cancelableCallback
         */
        fun zoomMap(aMap: AMap?, latLng: LatLng?, zoomSize: Float, cancelableCallback: AMap.CancelableCallback) {
            if (aMap == null) {
                return
            }
            if (latLng == null) {
                return
            }
            // Unlike the other camera helpers, this one has no try/catch, so exceptions from
            // animateCamera reach the caller.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomSize), cancelableCallback)
        }

        /**
         * Returns null when the map is missing or the list is empty. The caller must keep the
         * returned Polygon to remove it later with removeElectronicFence.
         */
        fun drawElectronicFence(aMap: AMap?, latLngList: List<LatLng>?): Polygon? {
            if (aMap != null && latLngList != null&& latLngList!!.size > 0) {
                return aMap!!.addPolygon(
                    PolygonOptions().addAll(latLngList)
                        .strokeWidth(
                            10F
                        ) // 多边形的边框
                        .strokeColor(Color.parseColor("#22AC38")) // 边框颜色
                        .fillColor(Color.parseColor("#3322AC38")) // 多边形的填充色
                )
            }

            return null
        }

        /**
         * 移除电子围栏
         *
         * @param polygon
         */
        fun removeElectronicFence(polygon: Polygon?) {
            if (polygon != null) {
                polygon.remove()
            }
        }

        /**
         * 判断 context 是否可用（Activity 未销毁且未结束）
         *
         * @param context
         * @return
         */
        fun isOk4context(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // Only an Activity can be finished or destroyed; any other non-null Context counts as
            // usable.
            if (context is Activity) {
                val activity = context as Activity?
                if (activity!!.isDestroyed || activity!!.isFinishing) {
                    return false
                }
            }

            return true
        }

        /**
         * 设置气泡显示内容
         *
         * @param context
         * @param parkLatLng
         */
        fun getInfoWindowView(
            context: Context,
            parkLatLng: LatLng?,
            currentLatlng: LatLng?,
            naviClickListener: View.OnClickListener
        ): View {
            // The layout is always inflated and returned. If either coordinate is null, or the
            // context is unusable, the distance text is left as the layout defines it.
            val view = LayoutInflater.from(context).inflate(R.layout.map_pop_layout, null)
            if (parkLatLng != null && currentLatlng != null) {

                if (!isOk4context(context)) {
                    return view
                }
                val tv_distance = view.findViewById(R.id.tv_distance) as TextView//距离
                var infoContent = "距离-.-米"
                try {
                    // calculateLineDistance gives straight-line meters. 850.6 is truncated to
                    // "距离850米", and 2500 is passed as 2.5 to keepMostTwoDecimalPlaces, followed by
                    // 公里.
                    val distance = AMapUtils.calculateLineDistance(currentLatlng, parkLatLng!!)
                    if (distance < 1000) {
                        infoContent = "距离" + Integer.valueOf(distance.toInt()).toString() + "米"
                    } else {
                        infoContent =
                            "距离" + keepMostTwoDecimalPlaces(distance / 1000) + "公里";
                    }

                } catch (e: Exception) {
                } finally {
                    // The finally block sets the text and click listener even if the calculation
                    // throws; the text then shows the "-.-" placeholder.
                    tv_distance.text = infoContent
                    tv_distance.setOnClickListener(naviClickListener)
                }
            }
            return view
        }

        /**
         * Changes the passed options in place and returns them: one texture at index 0 is used for
         * the whole line, at width 32.
         */
        public fun addPolylineDirection(options: PolylineOptions): PolylineOptions {
            val bitmapDescriptorList = ArrayList<BitmapDescriptor>()
            bitmapDescriptorList.add(BitmapDescriptorFactory.fromResource(R.drawable.ldy_map_alr_night));
            options.setCustomTextureList(bitmapDescriptorList)
            val index = ArrayList<Int>()
            index.add(0)
            options.setCustomTextureIndex(index)
            options.width(32f)
            return options
        }

        /**
         * 判断切换城市id是否与 GPS 城市一致
         *
         * @param selectedCityId
         * @param gpsCityId
         * @return
         */
        fun isSameCity(selectedCityId: String, gpsCityId: String): Boolean {
            // The ids are compared at three levels: the exact id, then the first 4 digits plus
            // "00", then the first 2 digits plus "0000". For example, with gps 110105, selected
            // 110100 or 110000 also match.
            if (selectedCityId == gpsCityId) {//如果是同一个城市
                return true
            }
            var gpsShortCityId = gpsCityId
            gpsShortCityId = gpsShortCityId.substring(0, 4) + "00"
            if (gpsShortCityId == selectedCityId) {//比较前四位 地级市的区域Id
                return true;
            }
            gpsShortCityId = gpsCityId.substring(0, 2) + "0000"
            if (gpsShortCityId == selectedCityId) {//比较前2位 省级市的区域Id
                return true;
            }
            return false
        }

        fun startNavigationDriver(
            context: FragmentActivity,
            latitude: String,//纬度
            longitude: String,//经度
            address: String//地址
        ) {
            // The driving and walking entry points differ only in the last argument passed to
            // showMapDialog.
            NavigationUtils.showMapDialog(
                context.supportFragmentManager,
                latitude,
                longitude,
                address,
                65536
            );
        }

        fun startNavigationWalk(
            context: FragmentActivity,
            latitude: String,//纬度
            longitude: String,//经度
            address: String//地址
        ) {
            NavigationUtils.showMapDialog(
                context.supportFragmentManager,
                latitude,
                longitude,
                address,
                65537
            );
        }

        //根据动作名称获取驾车动作图标，目前始终返回 -1
        fun getDriveActionID(actionName: String): Int {
            // Returns -1 for any action name.
            return -1
        }

        //根据动作名称获取步行动作图标，目前始终返回 -1
        fun getWalkActionID(actionName: String): Int {
            // Returns -1 for any action name, the same as the driving version.
            return -1
        }
    }
}
