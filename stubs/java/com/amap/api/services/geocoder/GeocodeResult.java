// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): an address-to-point answer (never asked for here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
