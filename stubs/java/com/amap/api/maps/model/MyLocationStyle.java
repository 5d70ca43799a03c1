// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): how the user's own position is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    int type;
    int strokeColor, radiusFillColor;
    BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
