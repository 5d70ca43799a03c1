// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): a walking route answer.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class WalkRouteResult {
    private final LatLonPoint startPos, targetPos;
    private final List<WalkPath> paths;

    public WalkRouteResult(LatLonPoint startPos, LatLonPoint targetPos) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = Collections.singletonList(new WalkPath(startPos, targetPos));
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }
}
