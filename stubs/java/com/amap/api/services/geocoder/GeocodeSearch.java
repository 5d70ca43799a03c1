// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): finds the address of a
// point. It knows one place, the one the location setting describes (see AMapLocation): a point
// within 30 km of it gets that place's province, city, district and code; any other point gets
// none. The formatted address ends with the point's own coordinates.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int SUCCESS = 1000;
    private static final float KNOWN_RADIUS_M = 30_000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(addressOf(query.getPoint()));
        main.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, SUCCESS);
            }
        });
    }

    private static RegeocodeAddress addressOf(LatLonPoint point) {
        AMapLocation known = AMapLocation.fromSetting();
        String coordinates = String.format(Locale.US, "(%.6f,%.6f)", point.getLatitude(), point.getLongitude());
        float distance = AMapUtils.calculateLineDistance(new LatLng(known.getLatitude(), known.getLongitude()),
                new LatLng(point.getLatitude(), point.getLongitude()));
        if (distance > KNOWN_RADIUS_M) {
            return new RegeocodeAddress(coordinates, "", "", "", "");
        }
        String city = known.getCity().equals(known.getProvince()) ? "" : known.getCity();
        return new RegeocodeAddress(known.getProvince() + city + known.getDistrict() + coordinates,
                known.getProvince(), known.getCity(), known.getDistrict(), known.getAdCode());
    }
}
