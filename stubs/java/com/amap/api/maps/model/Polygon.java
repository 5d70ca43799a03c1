// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): a polygon on the map.
package com.amap.api.maps.model;

public final class Polygon {
    private final Marker.Host host;
    private final PolygonOptions options;
    private boolean removed;

    public Polygon(Marker.Host host, PolygonOptions options) {
        this.host = host;
        this.options = options;
    }

    public PolygonOptions getOptions() {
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
