// Stand-in for the AMap location SDK (com.amap.api.location, a positioning service that cannot be had here): hears fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
