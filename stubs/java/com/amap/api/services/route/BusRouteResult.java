// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): a bus route answer (never asked for here).
package com.amap.api.services.route;

public class BusRouteResult {
}
