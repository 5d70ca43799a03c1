// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): route planning. A walking
// route is the straight line between its two points (distance along the ground, 1.2 m/s).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {
    private static final int SUCCESS = 1000;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, to the listener set by then. */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final WalkRouteResult result = new WalkRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo());
        main.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, SUCCESS);
            }
        });
    }
}
