/*
 * Wraps an AMap map view for a task screen: it shows park markers through MarkerHelper, asks the
 * host for task counts of the parks now on screen, and draws a park's electronic fence, info
 * window and walking route from the user's position. init ties the presenter to the activity
 * lifecycle, so onCreate builds the route search, styles and map listeners, onResume runs the
 * permission request whose callback loads parks, and onDestroy stops the retry countdown. Location
 * fixes from onMyLocationChange fill currentLocation, which moveMap2MyLocation, showMapThing,
 * setWalkLine and render later read. Results reach the host only through the lambdas set by the
 * set...Func methods.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

import android.Manifest
import android.location.Location
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.zendalia.qhzc.base.base.BaseActivity
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.RxCountDown
import com.zendalia.qhzc.base.util.widget.dip2px
import com.zendalia.qhzc.crowdsourcing.api.resp.NoParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.map.AMapUtil
import com.zendalia.qhzc.crowdsourcing.map.WalkRouteOverlay
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import com.zendalia.qhzc.crowdsourcing.util.marker.MarkerHelper
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean

import io.reactivex.disposables.Disposable

import mqj.com.amap.MapUtil
import mqj.com.amap.MyLocation

/**
 * 关于高德地图地图的相关操作
 */
class MapPresenter : DefaultLifecycleObserver, AMap.InfoWindowAdapter, AMap.OnMyLocationChangeListener,
    RouteSearch.OnRouteSearchListener {
    private lateinit var aMap: AMap
    private lateinit var activity: FragmentActivity
    /**
     * Handle of the running countdown that retries refreshParkTaskNum; replaced on each new
     * countdown and disposed on camera moves and onDestroy.
     */
    private var countDownOb: Disposable? = null
    /**
     * Number of countdown retries already made; reset to 0 once it passes 10.
     */
    private var countDownIndex = 0
    /**
     * Marker whose info window is shown or hidden by showMapThing and hideMapThing.
     */
    private var currentMarker: Marker? = null
    /**
     * Last accepted fix from onMyLocationChange; null until the first valid fix, and every route,
     * info-window and zoom-to-user step is skipped while it is null.
     */
    private var currentLocation: MyLocation? = null
    /**
     * True until the first valid fix, which alone moves the camera and calls queryAdsFunc.
     */
    private var isFristGpsOk = true
    /**
     * Guards permissionRequestOkFunc so it runs on the first successful onResume request only.
     */
    private var isFristRequest = false
    private var hasMove = false // 是否移动过地图
    private var hasSetWalkLine = false  // 是否设置过步行线路
    /**
     * Zoom of the previous finished camera move, used to show the "no refresh" toast only when the
     * zoom actually changed.
     */
    private var preZoom: Float = 0f
    private var routeSearch: RouteSearch? = null
    private var walkRouteOverlay: WalkRouteOverlay? = null

    /**
     * 请求在地图上渲染网点数据
     */
    private var isDefaultRequestParks = true

    // 地图是否可以可以点击回调运营id且更新标注点的id
    private var isOnMapAndMarkClick = true

    // 地图是否可以刷新网点角标 ，默认可以
    private var isRefreshParkNum = true

    private lateinit var mapView: MapView
    /**
     * Host callbacks: queryAdsFunc gets the first location, updateFunc gets on-screen park
     * numbers, hideFunc runs after a map click, getParksFunc loads parks, markClickFunc gets a
     * clicked park, permissionRequestOkFunc runs after the first permission grant.
     */
    private var queryAdsFunc: ((myLocation: MyLocation?) -> Unit)? = null
    private var updateFunc: ((arr: java.util.ArrayList<String>) -> Unit)? = null
    private var hideFunc: (() -> Unit)? = null
    private var getParksFunc: (() -> Unit)? = null
    private var markClickFunc: ((parkBean: ParkBean) -> Unit)? = null
    private var permissionRequestOkFunc: (() -> Unit)? = null
    private var markerHelper: MarkerHelper? = null
    /**
     * Park the user picked or the task detail points to; its latitude string decides through
     * isSelectedParkBeanOk whether a marker and walking route are made.
     */
    private var selectedParkBean: ParkBean? = null

    /**
     * 点击次数，不大于1时绘制电子围栏
     */
    var mClickIndex = 0

    /**
     * Fence drawn by showMapThing and removed by hideMapThing.
     */
    private var polygon: Polygon? = null

    /**
     * 初始化地图
     * @return MapPresenter 返回对象本身，以链式语法
     */
    fun init(activity: FragmentActivity, mapView: MapView): MapPresenter {
        // setUpMap runs from onCreate once this observer is registered, and it reads activity and
        // aMap, so both must be set through this call.
        this.activity = activity
        this.mapView = mapView
        activity.lifecycle.addObserver(this)
        this.aMap = mapView.map
        return this
    }

    /**
     * Both adapter methods return the same view from render, so AMap gets a fully custom window
     * either way.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return render(marker)
    }

    override fun getInfoWindow(marker: Marker?): View? {
        return render(marker)
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, resultCode: Int) {
        // 1000 表示规划成功
        if (resultCode == 1000) {
            // Only the first path of the result is drawn; the overlay is kept so clearWalkLine can
            // remove it later.
            if (walkRouteResult != null && walkRouteResult.paths?.isNotEmpty() == true) {
                val walkPath = walkRouteResult.paths?.get(0)
                walkRouteOverlay = WalkRouteOverlay(
                    activity, aMap,
                    walkPath, walkRouteResult.startPos,
                    walkRouteResult.targetPos
                )
                walkRouteOverlay?.addToMap()
            } else {
                (activity as BaseActivity<*, *>).showToast("没有找到合适的路线")
            }

        } else {
            (activity as BaseActivity<*, *>).showToast("路径规划失败：code= $resultCode")
        }
    }

    /**
     * @param isOnMapAndMarkClick 默认为true，true地图可以点击，并且点击回调运营id，且更新标注点的id
     */
    fun setIsOnMapAndMarkClick(isOnMapAndMarkClick: Boolean): MapPresenter {
        this.isOnMapAndMarkClick = isOnMapAndMarkClick
        return this
    }

    /**
     * 是否在初始化时候，自动放置网点数据
     *
     */
    fun setIsDefaultRequestParks(isRequestParks: Boolean): MapPresenter {
        this.isDefaultRequestParks = isRequestParks
        return this
    }

    /**
     * 设置外部是否刷新网点的角标显示 ，默认可以
     */
    fun setRefreshtParksNum(isRefreshParkNum: Boolean): MapPresenter {
        this.isRefreshParkNum = isRefreshParkNum
        return this
    }

    /**
     * 更新地图上网点大头针
     */
    fun upadteMapParkMark(parkNos: ArrayList<ParkBean>) {
        // The first marker set is always cleared, so an empty list just removes all park markers
        // without asking for counts.
        markerHelper?.clearFristScreenMarkers()
        if (parkNos.size > 0) {
            markerHelper?.addFristMarkers(parkNos)
            refreshParkTaskNum()
        }
    }

    /**
     * 更新地图上非驻车网点大头针
     */
    fun upadteNoParkTaskList(parkNos: java.util.ArrayList<NoParkNoWorkOrderListResp.NoNetPointTaskListBean>) {
        // Each task becomes a ParkBean placed at its start coordinates with the
        // NO_NETPOINT_TASK_NUM type, and the whole second marker set is replaced.
        var arr = java.util.ArrayList<ParkBean>()
        for (bean in parkNos) {
            var b = ParkBean()
            b.longitude = bean.startLongitude
            b.latitude = bean.startLatitude
            b.markType = ParkBean.PARK_TYPE.NO_NETPOINT_TASK_NUM
            b.taskNo = bean.taskNo
            arr.add(b)
        }
        markerHelper?.clearSecondScreenMarkers()
        markerHelper?.parksSecondList = arr
        markerHelper?.addSecondMarkers(arr)
    }

    /**
     * 更新地图上网点大头针内部数字
     */
    fun upadteMapParkNum(parkNos: ArrayList<ParkNoWorkOrderCountResp.CustListBean>) {
        // For each count entry the park number is collected and every first-list park with that
        // number gets the count and a type: priority "1" gives PRIORITY_TASK_NUM, anything else
        // TASK_NUM; then only the collected numbers are redrawn.
        var arr = java.util.ArrayList<String>()
        for (bean in parkNos) {
            arr.add(bean.startParkNo)
            markerHelper?.parksFristList!!.forEach {
                if (it.parkNo == bean.startParkNo) {
                    it.taskNumber = bean.startParkNoCount
                    if ("1" == bean.priority) {
                        it.markType = ParkBean.PARK_TYPE.PRIORITY_TASK_NUM //设置为加大的数字
                    } else {
                        it.markType = ParkBean.PARK_TYPE.TASK_NUM
                    }
                }
            }
        }
        markerHelper?.updateFristMarkers(arr)
    }

    /**
     * 隐藏网点信息，电子围栏，步行线
     */
    fun hideMapThing() {
        // Used by both map and marker clicks to reset the view before a new selection.
        currentMarker?.hideInfoWindow()
        AMapUtil.removeElectronicFence(polygon)
        clearWalkLine()
    }

    /**
     * 清空网点
     */
    fun clearParks() {
        markerHelper?.clearFristScreenMarkers()
        markerHelper?.clearSecondScreenMarkers()
    }


    /**
     * 移动到相应的位置
     */
    fun moveMap(myLocation: MyLocation?) {
        // Animates in 300 ms to zoom 16 with no tilt and no rotation; a null location leaves the
        // camera untouched.
        if (null != myLocation) {
            var cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(myLocation!!.lat, myLocation.lon), 16f, 0f, 0f
                )
            )
            aMap.animateCamera(cameraUpdate, 300, null)
            hasMove = true
        }
    }

    /**
     * 移动到当前位置
     */
    fun moveMap2MyLocation() {
        if (currentLocation != null) {
            var cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(currentLocation!!.lat!!, currentLocation!!.lon!!),
                    16f,
                    0f,
                    0f
                )
            )
            aMap.animateCamera(cameraUpdate, 300, null)
        }
    }

    /**
     * 移除步行线路
     */
    fun clearWalkLine() {
        // Removing the overlay and detaching the listener together means a later walk search
        // result is no longer received by this presenter.
        if (walkRouteOverlay != null) {
            walkRouteOverlay!!.removeFromMap()
            walkRouteOverlay = null
        }
        routeSearch?.setRouteSearchListener(null)
    }

    /**
     * 将地图移到网点位置并显示步行线路以及电子围栏
     */
    fun showTaskDetaislWithMap(taskDetailBeanResp: TaskDetailBeanResp) {
        // Builds a NO_NETPOINT_CAR marker bean from the task's coordinates and start park name;
        // the marker is created only if its latitude passes isSelectedParkBeanOk, while
        // showMapThing still runs for the fence.
        val parkBean = ParkBean()
        parkBean.longitude = taskDetailBeanResp.longitude
        parkBean.markType = ParkBean.PARK_TYPE.NO_NETPOINT_CAR
        parkBean.latitude = taskDetailBeanResp.latitude
        parkBean.parkName = taskDetailBeanResp.startParkName
        selectedParkBean = parkBean
        if (isSelectedParkBeanOk()) {
            currentMarker = markerHelper?.createMarker(parkBean)
        }
        showMapThing(taskDetailBeanResp.ploygonPoints)
    }


    /**
     * 展示电子围栏 规划路径等一系列
     */
    fun showMapThing(potinsStr: String?) {
        // Points arrive as "lon lat" pairs joined by commas; for example "120.1 30.2,120.3 30.4"
        // gives LatLng(30.2, 120.1) and LatLng(30.4, 120.3). A null string skips parsing with no
        // toast, an empty one only shows the toast.
        var latLngs = ArrayList<LatLng>()
        potinsStr?.let {
            if (TextUtils.isEmpty(it)) {
                (activity as BaseActivity<*, *>).showToast("没有网点电子围栏信息！")
            } else {
                var strs = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (str in strs) {
                    var strs = str.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val lat = java.lang.Double.parseDouble(strs[1])
                    val lon = java.lang.Double.parseDouble(strs[0])
                    latLngs.add(LatLng(lat, lon))
                }
            }
        }
        //设置自动缩放显示地图 全部围栏
        if (latLngs.size > 0) {
            // Fits all fence points in view with 80 dp padding; the fence itself is drawn only
            // while mClickIndex is at most 1, and map or marker clicks reset it to 0.
            AMapUtil.zoomMap(markerHelper?.getaMap(), latLngs, dip2px(activity, 80f))
            if (mClickIndex <= 1) polygon = AMapUtil.drawElectronicFence(markerHelper?.getaMap(), latLngs)
            hasMove = true
        } else {
            // Without fence points: with no valid park the camera moves to the user, otherwise it
            // zooms to show both the user and the park; with no location nothing moves.
            if (currentLocation != null) {
                if (!isSelectedParkBeanOk()) {
                    moveMap(currentLocation)
                } else {
                    AMapUtil.zoomMap(
                        markerHelper?.getaMap(),
                        LatLng(currentLocation!!.lat!!, currentLocation!!.lon!!),
                        LatLng(
                            java.lang.Double.valueOf(selectedParkBean!!.latitude!!),
                            java.lang.Double.valueOf(selectedParkBean!!.longitude!!)
                        ),
                        dip2px(activity, 80f)
                    )
                }
            }
        }
        // The walking route and info window follow whichever camera branch ran, and the route
        // request returns asynchronously in onWalkRouteSearched.
        if (isSelectedParkBeanOk()) {
            setWalkLine(LatLng(java.lang.Double.valueOf(selectedParkBean!!.latitude!!), java.lang.Double.valueOf(selectedParkBean!!.longitude!!)))
        }
        currentMarker?.showInfoWindow()
    }

    /**
     * 判断网点详情是否有效
     */
    private fun isSelectedParkBeanOk(): Boolean {
        // Valid only when the latitude string is non-empty and does not contain the text "null",
        // so a value such as "null" is treated like a missing one.
        val lat = selectedParkBean?.latitude
        return !lat.isNullOrEmpty() && !lat.contains("null")
    }

    /**
     * 初始化地图
     */
    private fun setUpMap() {
        // Registers this presenter as location, info-window and route listener, then builds
        // MarkerHelper on the same map for all later marker work.
        routeSearch = RouteSearch(activity)
        MapUtil.setMyLocationStyles(aMap) // 初始化Location方法
        MapUtil.setMapStyles(activity, aMap) // 加载地图样式
        aMap.setOnMyLocationChangeListener(this)
        aMap.setInfoWindowAdapter(this)
        //地图移动结束(放大，以及滑动地图到可视范围)
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // When count refreshing is turned off, camera moves neither refresh counts nor
                // stop the countdown.
                if (!isRefreshParkNum) return
                if (null != cameraPosition) {
                    countDownOb?.dispose()
                    // From zoom 12 upward each finished move refreshes counts; below it only a
                    // toast appears, and only when the zoom changed, e.g. going from 13 to 11
                    // shows it, staying at 11 does not.
                    if (cameraPosition.zoom >= 12) {
                        refreshParkTaskNum()
                    } else {
                        if (preZoom != cameraPosition.zoom) {
                            (activity as BaseActivity<*, *>).showToast("当前缩放级别不再刷新工单/车辆数量！")
                        }
                    }
                    preZoom = cameraPosition.zoom
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {}
        })
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                // When clicks are disabled, map taps leave the selection and overlays alone.
                if (isOnMapAndMarkClick) {
                    mClickIndex = 0
                    hideMapThing()
                    hideFunc?.invoke()
                }
            }
        })
        aMap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Only markers carrying a ParkBean change the selection and reach markClickFunc;
                // both branches return true, marking the click as handled by this listener.
                if (isOnMapAndMarkClick) {
                    currentMarker = marker
                    if (currentMarker?.`object` is ParkBean) {
                        mClickIndex = 0
                        hideMapThing()
                        selectedParkBean = currentMarker?.`object` as ParkBean
                        currentMarker = marker
                        markClickFunc?.invoke(selectedParkBean!!)
                    }
                    return true
                }
                return true
            }
        })
        markerHelper = MarkerHelper(activity, aMap)
    }

    /**
     * 生成步行线路
     */
    private fun setWalkLine(parkPos: LatLng) {
        // Without a fix no route is requested, and hasSetWalkLine stays unchanged.
        if (currentLocation == null) {
            return
        }
        val start = LatLonPoint(currentLocation!!.lat!!, currentLocation!!.lon!!)
        val end = LatLonPoint(parkPos.latitude, parkPos.longitude)
        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // Uses walk mode 0, starting at the user's last fix and ending at the park position.
        val query = RouteSearch.WalkRouteQuery(fromAndTo, 0)
        routeSearch?.calculateWalkRouteAsyn(query)// 异步路径规划步行模式查询
        routeSearch?.setRouteSearchListener(this)
        hasSetWalkLine = true
    }

    /**
     * 实时监听地图上点点的位置，要获取工单数量
     */
    private fun countDowmGetOnScreenMarkers() {
        // Acts only when the countdown emits 0; each such tick with countDownIndex at most 10 adds
        // one and refreshes, so there are up to 11 retries before the index resets and the
        // countdown is disposed.
        countDownOb = RxCountDown.countdownMillisecond(1_000).subscribe {
            if (it == 0) {
                if (countDownIndex <= 10) {
                    countDownIndex++
                    refreshParkTaskNum()
                } else {
                    countDownIndex = 0
                    countDownOb?.dispose()
                }
            }
        }
    }

    /**
     * 获取工单角标
     */
    private fun refreshParkTaskNum() {
        // Collects park numbers of visible ParkBean markers, skipping null or empty ones.
        val list = aMap.mapScreenMarkers
        var arr = ArrayList<String>()
        for (item in list) {
            if (item.`object` is ParkBean) {
                var parkNo = (item.`object` as ParkBean).parkNo
                if (!parkNo.isNullOrEmpty()) {
                    arr.add(parkNo)
                }
            }
        }
        // With numbers found the host is asked for counts; with none a countdown starts, and
        // further empty refreshes start new ones until countDownIndex passes 10.
        if (arr.size > 0) {
            updateFunc?.invoke(arr)
        } else {
            countDowmGetOnScreenMarkers()
        }
    }


    /**
     * 生成标注点的信息窗口
     *
     */
    private fun render(marker: Marker?): View? {
        // The driving-navigation action is given a ParkBean only when the marker carries one and a
        // fix is known; otherwise the window is built without a start point and the action does
        // nothing.
        if (marker == null) {
            return null
        }
        var starLatLng: LatLng? = null
        var parkBean: ParkBean? = null
        if (marker.`object` is ParkBean) {
            if (currentLocation != null) {
                starLatLng = LatLng(currentLocation!!.lat!!, currentLocation!!.lon!!)
                parkBean = marker.`object` as ParkBean
            }
        }
        val finalParkBean = parkBean
        return AMapUtil.getInfoWindowView(
            activity,
            marker.position, starLatLng
        ) { if (finalParkBean != null) AMapUtil.startNavigationDriver(activity, finalParkBean!!.latitude!!, finalParkBean!!.longitude!!, "" + finalParkBean!!.parkName) }
    }

    /**
     * 实现当位置改变的回调方法
     *
     */
    override fun onMyLocationChange(location: Location?) {
        // 定位回调监听
        if (location != null) {
            val extras = location.extras
            if (extras != null) {
                val errorCode = extras.getInt("errorCode")
                val errorInfo = extras.getString("errorInfo")
                // 定位类型，可能为GPS WIFI 等
                val locationType = extras.getInt("locationType")
                // Fixes are dropped when the error code is 12 or either coordinate is zero or
                // negative, so a 0/0 position is never stored.
                if (errorCode == 12) {
                    return
                }
                if (location.latitude <= 0 || location.longitude <= 0) return

                // Each accepted fix is stored both as separate latitude and longitude strings and
                // as a whole MyLocation object, with the adcode kept as city code.
                KvpRoomHelper.put("USER_CURRENT_LAT", location.latitude.toString() + "")
                KvpRoomHelper.put("USER_CURRENT_LON", location.longitude.toString() + "")
                val myLocation = MyLocation.Builder(location.longitude, location.latitude).build()
                myLocation.setLocationSourceType(locationType)
                myLocation.citycode = extras.getString("adcode")
                currentLocation = myLocation
                KvpRoomHelper.putObj("USER_CURRENT_LOCATION", myLocation)
                if (isFristGpsOk) {
                    isFristGpsOk = false
                    moveMap(currentLocation)
                    queryAdsFunc?.invoke(currentLocation)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The callback runs on each resume it is invoked for: park loading repeats every time if
        // isDefaultRequestParks is set, while permissionRequestOkFunc runs only the first time.
        PermissionUtils.with(activity).requestPermission({
            if (isDefaultRequestParks){
                getParksFunc?.invoke()
            }
            if (!isFristRequest) {
                isFristRequest = true
                permissionRequestOkFunc?.invoke()
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setUpMap()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countDownOb?.dispose()
    }

    fun setQueryAdsFunc(queryAdsFunc: (myLocation: MyLocation?) -> Unit) {
        this.queryAdsFunc = queryAdsFunc
    }

    fun setUpdateParkNoNumsFunc(updateFunc: (arr: java.util.ArrayList<String>) -> Unit) {
        this.updateFunc = updateFunc
    }

    fun setGetParksFunc(getParksFunc: () -> Unit) {
        this.getParksFunc = getParksFunc
    }

    fun setHideFunc(hideFunc: () -> Unit) {
        this.hideFunc = hideFunc
    }

    fun setMarkClickFunc(markClickFunc: (parkBean: ParkBean) -> Unit) {
        this.markClickFunc = markClickFunc
    }

    fun setPermissionRequestOk(permissionRequestOkFunc: () -> Unit) {
        this.permissionRequestOkFunc = permissionRequestOkFunc
    }
}
