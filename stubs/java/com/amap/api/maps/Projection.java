// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): Web Mercator pixels (256 per tile) at a zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

final class Projection {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    private Projection() {
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static LatLng latLng(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }
}
