package com.zendalia.qhzc.crowdsourcing.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkPath

/**
 * A walking route on the map: one line from the start through every step of the path to the
 * target. addToMap draws it, removeFromMap takes it off again.
 */
class WalkRouteOverlay(
    context: Context,
    private val aMap: AMap?,
    private val walkPath: WalkPath?,
    private val start: LatLonPoint?,
    private val target: LatLonPoint?
) {
    private var polyline: Polyline? = null

    fun addToMap() {
        val map = aMap ?: return
        removeFromMap()
        val points = ArrayList<LatLng>()
        start?.let { points.add(AMapUtil.convertToLatLng(it)) }
        walkPath?.steps?.forEach { step -> step.polyline?.forEach { points.add(AMapUtil.convertToLatLng(it)) } }
        target?.let { points.add(AMapUtil.convertToLatLng(it)) }
        if (points.size < 2) return
        polyline = map.addPolyline(PolylineOptions().addAll(points).width(12f).color(Color.parseColor("#1F6FE5")))
    }

    fun removeFromMap() {
        polyline?.remove()
        polyline = null
    }
}
