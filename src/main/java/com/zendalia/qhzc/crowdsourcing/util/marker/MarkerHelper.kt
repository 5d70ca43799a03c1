/*
 * Draws park markers on an AMap in two separate groups. Each group keeps a list of ParkBean data
 * and a matching list of the markers made from it. Adding parks appends them to the data list and
 * then streams the whole list through an RxJava Flowable that skips parks already owning a marker,
 * so repeated adds draw only the new ones. Icons come from getBitmapByPrakBean, chosen by markType
 * and taskNumber; updateFristMarkers reuses it to refresh icons in place. Each marker carries its
 * ParkBean as its object, which both the skip filter and the refresh rely on, and the clear
 * methods undo all of this for one group.
 */
package com.zendalia.qhzc.crowdsourcing.util.marker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean.PARK_TYPE
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * aMap is nullable and can be swapped through setaMap; while it is null, createMarker returns null
 * and nothing is drawn.
 */
class MarkerHelper(private val activity: Activity, private var aMap: AMap?) {

    /**
     * Markers currently on the map for the first group; each marker's object is the ParkBean it
     * was built from.
     */
    var parksFristMarkerList: MutableList<Marker> = mutableListOf()
    var parksSecondMarkerList: MutableList<Marker> = mutableListOf()
    /**
     * Every park added to the first group since its last clear; it grows with each add and is
     * scanned in full each time.
     */
    var parksFristList: MutableList<ParkBean> = mutableListOf()
    var parksSecondList: MutableList<ParkBean> = mutableListOf()


    /**
     * Handle of the latest first-group stream, replaced on each add and disposed on clear or once
     * the map or activity is gone.
     */
    private var markerFristSubscription: Disposable? = null
    private var markerSecondSubscription: Disposable? = null


    fun getaMap(): AMap? {
        return aMap
    }

    fun setaMap(aMap: AMap) {
        this.aMap = aMap
    }

    /**
     * 更新parkid数组里面的点
     * @param mParksList List<String>
     */
    fun updateFristMarkers(mParksList: List<String>) {
        // Cost is ids times markers; each id equal to a marker's parkNo re-renders that marker's
        // icon from its own ParkBean, so the bean must already hold the new values. Ids with no
        // marker are ignored.
        if (parksFristMarkerList.size > 0) {
            for (parkId in mParksList) {
                for (marker in parksFristMarkerList) {
                    val parkBean = marker.`object` as ParkBean
                    if (parkId == parkBean.parkNo) {
                        marker.setIcon(createByParkBean(parkBean))
                    }
                }
            }
        }
    }

    /**
     * 批量增加第一屏幕可视区域网点
     * @param mParksList List<ParkBean>
     */
    fun addFristMarkers(mParksList: List<ParkBean>) {
        // Re-adding the same bean instance appends it again, but the identity filter runs after
        // each earlier item was handled, so that instance still gets only one marker.
        parksFristList.addAll(mParksList)
        addFristMarkersInner()
    }

    /**
     * 批量增加第二屏幕可视区域网点
     * @param mParksList List<ParkBean>
     */
    fun addSecondMarkers(mParksList: List<ParkBean>) {
        parksSecondList.addAll(mParksList)
        addSecondMarkersInner()
    }

    /**
     * Flowable.just(parksFristList) emits the whole accumulated list; parks that already have a
     * marker are filtered out, so each call creates markers only for parks not yet shown.
     */
    private fun addFristMarkersInner() {

        markerFristSubscription = Flowable.just(parksFristList)
                .flatMap { Flowable.fromIterable(it) }
                .filter { park -> parksFristMarkerList.none { it.`object` === park } }
                .subscribe {
                    var isAvailable = true
                    // When the map is null or the activity is finishing or destroyed, the stream
                    // is disposed so the remaining parks are not emitted.
                    if (aMap == null || !isOk4context(activity)) {
                        if (markerFristSubscription != null && !markerFristSubscription!!.isDisposed) {
                            markerFristSubscription!!.dispose()
                            isAvailable = false
                        }
                    }
                    if (isAvailable) {
                        val marker = createMarker(it)
                        // createMarker gives null when aMap is null; such parks are not recorded,
                        // so the filter lets them through again on the next add.
                        if (marker != null) {
                            parksFristMarkerList.add(marker)
                        }
                    }
                }
    }

    /**
     * 判断activity是否正常
     * @param context Context?
     * @return Boolean
     */
    fun isOk4context(context: Context?): Boolean {
        if (null == context) {
            return false
        }
        // Any non-null context that is not an Activity passes.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * Same flow as addFristMarkersInner, but over the second-group lists and subscription, so the
     * two groups never filter against each other's markers.
     */
    private fun addSecondMarkersInner() {

        markerSecondSubscription = Flowable.just(parksSecondList)
                .flatMap { Flowable.fromIterable(it) }
                .filter { park -> parksSecondMarkerList.none { it.`object` === park } }
                .subscribe {
                    var isAvailable = true
                    if (aMap == null || !isOk4context(activity)) {
                        if (markerSecondSubscription != null && !markerSecondSubscription!!.isDisposed) {
                            markerSecondSubscription!!.dispose()
                            isAvailable = false
                        }
                    }
                    if (isAvailable) {
                        val marker = createMarker(it)
                        if (marker != null) {
                            parksSecondMarkerList.add(marker)
                        }
                    }
                }
    }


    /**
     * 根据网点创建Marker图标
     * @param parkBean ParkBean?
     * @return BitmapDescriptor?
     */
    fun createByParkBean(parkBean: ParkBean?): BitmapDescriptor? {
        parkBean ?: return null
        return BitmapDescriptorFactory.fromBitmap(getBitmapByPrakBean(parkBean))
    }


    fun createMarker(parkBean: ParkBean?): Marker? {
        parkBean ?: return null
        val bitmap = getBitmapByPrakBean(parkBean)
        val latLng = LatLng(parkBean.getLat(), parkBean.getLng())
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(bitmapDescriptor)
        // Centres the icon on the park's coordinate.
        markerOptions.anchor(0.5f, 0.5f)
        // Only NORMALL_POSITION markers are draggable and lie flat on the map.
        if (parkBean.markType == PARK_TYPE.NORMALL_POSITION) {
            markerOptions.draggable(true)
            markerOptions.isFlat = true
        }
        val marker = aMap?.addMarker(markerOptions)
        // Attaching the bean is what lets updateFristMarkers and the add filters find a marker's
        // park later.
        marker?.`object` = parkBean
        return marker
    }

    /**
     * The icon is picked by markType. Count-based types cap their label at "99+": taskNumber 150
     * shows "99+", while 42 shows "42". Every branch looks up MarkerViewUtil for the activity and
     * asserts the result is non-null.
     */
    private fun getBitmapByPrakBean(parkBean: ParkBean): Bitmap? {
        val bitmap: Bitmap?
        if (parkBean.markType == PARK_TYPE.TASK_NUM) {
            // For TASK_NUM, a count of 0 or below gets the gray view, still labelled with the raw
            // number, so 0 shows as a gray "0".
            if (parkBean.taskNumber > 0) {
                if (parkBean.taskNumber > 99) {
                    bitmap = MarkerViewUtil[activity]!!.getMarkerView(activity,
                            "99+")
                } else {
                    bitmap = MarkerViewUtil[activity]!!.getMarkerView(
                            activity, "" + parkBean.taskNumber)
                }
            } else {
                bitmap = MarkerViewUtil[activity]!!.getGrayMarkerView(
                        activity, "" + parkBean.taskNumber)
            }
        } else if (parkBean.markType == PARK_TYPE.PRIORITY_TASK_NUM) {
            // Priority counts always use the red view, even when the count is 0.
            if (parkBean.taskNumber > 99) {
                bitmap = MarkerViewUtil[activity]!!.getRedMarkerView(activity, "99+")
            } else {
                bitmap = MarkerViewUtil[activity]!!.getRedMarkerView(
                        activity, "" + parkBean.taskNumber)
            }
        } else if (parkBean.markType == PARK_TYPE.NO_NETPOINT_TASK_NUM) {
            bitmap = MarkerViewUtil[activity]!!.getTaskNoParkNoMarkerView(activity)
        } else if (parkBean.markType == PARK_TYPE.CAR_NUM) {
            // CAR_NUM follows the same gray and normal rules as TASK_NUM.
            if (parkBean.taskNumber > 0) {
                if (parkBean.taskNumber > 99) {
                    bitmap = MarkerViewUtil[activity]!!.getMarkerView(activity,
                            "99+")
                } else {
                    bitmap = MarkerViewUtil[activity]!!.getMarkerView(
                            activity, "" + parkBean.taskNumber)
                }
            } else {
                bitmap = MarkerViewUtil[activity]!!.getGrayMarkerView(
                        activity, "" + parkBean.taskNumber)
            }
        } else if (parkBean.markType == PARK_TYPE.CAR_OVER_STOP_NUM) {

            // CAR_OVER_STOP_NUM is always red, like PRIORITY_TASK_NUM.
            if (parkBean.taskNumber > 99) {
                bitmap = MarkerViewUtil[activity]!!.getRedMarkerView(activity, "99+")
            } else {
                bitmap = MarkerViewUtil[activity]!!.getRedMarkerView(
                        activity, "" + parkBean.taskNumber)
            }
        } else if (parkBean.markType == PARK_TYPE.WASH_CAR_POINT_TYPE) {

            if (parkBean.taskNumber > 99) {
                bitmap = MarkerViewUtil[activity]!!.getWashCarPointMarkerView(activity, "99+")
            } else {
                bitmap = MarkerViewUtil[activity]!!.getWashCarPointMarkerView(
                        activity, "" + parkBean.taskNumber)
            }
        } else if (parkBean.markType == PARK_TYPE.NO_NETPOINT_CAR) {
            bitmap = MarkerViewUtil[activity]!!.getCarMarkerView(activity)
        } else if (parkBean.markType == PARK_TYPE.NORMALL_POSITION) {
            bitmap = MarkerViewUtil[activity]!!.getDefualtMarkerView(activity)
        } else if (parkBean.markType == PARK_TYPE.START_NETPOINT_POSITION) {
            // Start and end points carry a fixed one-character label instead of a count.
            bitmap = MarkerViewUtil[activity]!!.getMarkerView(activity, "起")
        } else if (parkBean.markType == PARK_TYPE.END_NETPOINT_POSITION) {
            bitmap = MarkerViewUtil[activity]!!.getGreenMarkerView(activity, "终")
        } else if (parkBean.markType == PARK_TYPE.GRREN_DEFAULT) {
            bitmap = MarkerViewUtil[activity]!!.getGreenDefualtMarkerView(activity)
        } else if (parkBean.markType == PARK_TYPE.ROW_OF_CAR_POINT_BG) {

            if (parkBean.taskNumber > 99) {
                bitmap = MarkerViewUtil[activity]!!.getGreenMarkerView(activity, "99+")
            } else {
                bitmap = MarkerViewUtil[activity]!!.getGreenMarkerView(activity,
                        "" + parkBean.taskNumber.toString())
            }
        } else {
            // Any markType not matched above falls back to the default view.
            bitmap = MarkerViewUtil[activity]!!.getDefualtMarkerView(activity)
        }
        return bitmap
    }


    fun clearFristScreenMarkers() {
        // Disposing first means no further item from the last stream can add a marker once the
        // lists are emptied.
        if (markerFristSubscription != null && !markerFristSubscription!!.isDisposed) {
            markerFristSubscription!!.dispose()
        }
        parksFristList.clear()
        // Markers must be removed from the map before the list is cleared, because this list is
        // the only reference held to them here.
        for (marker in parksFristMarkerList) {
            marker.remove()
        }
        parksFristMarkerList.clear()
    }


    /**
     * Same steps for the second group only; first-group markers stay on the map.
     */
    fun clearSecondScreenMarkers() {
        if (markerSecondSubscription != null && !markerSecondSubscription!!.isDisposed) {
            markerSecondSubscription!!.dispose()
        }
        parksSecondList.clear()
        for (marker in parksSecondMarkerList) {
            marker.remove()
        }
        parksSecondMarkerList.clear()
    }

}
