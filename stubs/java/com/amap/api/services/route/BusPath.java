// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): a bus path, read by the app's
// helpers that describe one (this stand-in plans no bus routes, so none is ever made).
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
    public static class BusStep {
        private List<RouteBusLineItem> busLines;
        private RouteRailwayItem railway;

        public List<RouteBusLineItem> getBusLines() {
            return busLines;
        }

        public RouteRailwayItem getRailway() {
            return railway;
        }
    }

    public static class RouteBusLineItem {
        private String busLineName;

        public String getBusLineName() {
            return busLineName;
        }
    }

    public static class RouteRailwayItem {
        private String trip;
        private RailwayStationItem departurestop, arrivalstop;

        public String getTrip() {
            return trip;
        }

        public RailwayStationItem getDeparturestop() {
            return departurestop;
        }

        public RailwayStationItem getArrivalstop() {
            return arrivalstop;
        }
    }

    public static class RailwayStationItem {
        private String name;

        public String getName() {
            return name;
        }
    }

    private List<BusStep> steps;
    private long duration;
    private float distance, walkDistance;

    public List<BusStep> getSteps() {
        return steps;
    }

    public long getDuration() {
        return duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
