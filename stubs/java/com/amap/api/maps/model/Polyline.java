// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): a line on the map.
package com.amap.api.maps.model;

public final class Polyline {
    private final Marker.Host host;
    private final PolylineOptions options;
    private boolean removed;

    public Polyline(Marker.Host host, PolylineOptions options) {
        this.host = host;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        removed = true;
        host.changed();
    }

    public boolean isRemoved() {
        return removed;
    }
}
