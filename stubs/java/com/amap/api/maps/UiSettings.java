// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): the map's controls and gestures (kept, not drawn).
package com.amap.api.maps;

public final class UiSettings {
    boolean myLocationButton, rotateGestures = true, tiltGestures = true, zoomControls = true;
    int logoPosition, logoBottomMargin;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
