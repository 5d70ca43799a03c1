// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): a change of the camera, worked out against the map's size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
