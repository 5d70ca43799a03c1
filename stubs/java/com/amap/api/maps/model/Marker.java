// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): a marker on the map; the map draws it, finds it under a tap and shows its info window.
package com.amap.api.maps.model;

public final class Marker {
    /** The map side of its shapes: redraws them, shows and hides a marker's info window. */
    public interface Host {
        void changed();

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private Object object;
    private boolean removed;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
        host.changed();
    }

    public void remove() {
        removed = true;
        host.hideInfoWindow(this);
        host.changed();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }
}
