// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): one walking path, a
// single straight step from start to target.
package com.amap.api.services.route;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WalkPath {
    private static final double WALKING_SPEED_MPS = 1.2;
    private final float distance;
    private final List<WalkStep> steps;

    WalkPath(LatLonPoint start, LatLonPoint target) {
        distance = AMapUtils.calculateLineDistance(new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(target.getLatitude(), target.getLongitude()));
        steps = Collections.singletonList(new WalkStep(Arrays.asList(start, target), distance));
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return Math.round(distance / WALKING_SPEED_MPS);
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
