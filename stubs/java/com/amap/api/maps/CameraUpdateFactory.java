// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): camera changes: to a position, to a point, or to fit a box inside padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return position;
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    /** The largest zoom at which the box fits between the paddings, centred there. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double x1 = Projection.worldX(bounds.southwest.longitude, 0), x2 = Projection.worldX(bounds.northeast.longitude, 0);
                double y1 = Projection.worldY(bounds.northeast.latitude, 0), y2 = Projection.worldY(bounds.southwest.latitude, 0);
                double fitW = Math.max(1, width - left - right), fitH = Math.max(1, height - top - bottom);
                double zoom = Math.log(Math.min(fitW / Math.max(x2 - x1, 1e-9), fitH / Math.max(y2 - y1, 1e-9))) / Math.log(2);
                float z = (float) Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
                double scale = Math.pow(2, z);
                // The box's middle goes to the middle of the padded area, not of the map.
                double cx = (x1 + x2) / 2 * scale - (left - right) / 2.0, cy = (y1 + y2) / 2 * scale - (top - bottom) / 2.0;
                return new CameraPosition(Projection.latLng(cx, cy, z), z, current.tilt, current.bearing);
            }
        };
    }
}
