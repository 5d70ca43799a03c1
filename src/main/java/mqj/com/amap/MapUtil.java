/*
 * Collects map helpers in an enum singleton. Static methods style an AMap view and its location
 * marker; a custom style asset is copied into app storage once and reused. The instance methods
 * need init to store the Application first, and geocodeSearch uses it to run an asynchronous
 * reverse-geocode that fills the given MyLocation and reports through a GeocodeCallback. The
 * navigation methods chain down to one overload that checks the endpoints and derives display
 * names for the start, end and via points.
 */
package mqj.com.amap;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.IntDef;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地图定位相关功能类
 */
public enum MapUtil {
    INSTANCE;

    private static final String TAG = "MapUtil";

    /**
     * Set by init and read only by geocodeSearch, which fails with a message while it is null.
     */
    private Application mContext;

    public void init(Application context) {
        this.mContext = context;
    }

    /****UI**********************************************************************************************************/

    /**
     * 地图样式设置
     *
     * @param context
     * @param aMap
     */
    public static void setMapStyles(Context context, AMap aMap) {
        // Rotation and tilt gestures are turned off, so the map stays flat and north-up; the
        // location and zoom buttons are hidden.
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setLogoPosition(1);
        // The margin is -16 dp converted to pixels. With density 3.0 it is -48, which places the
        // logo 48 px lower than its default spot.
        settings.setLogoBottomMargin(-(int) (context.getResources().getDisplayMetrics().density * 16));//设置logo下边距
        settings.setZoomControlsEnabled(false);//隐藏地图缩放按钮

        // The style is kept in internal storage because setCustomMapStylePath takes a file path.
        // The asset is copied only when the file is missing, and if the copy fails the map keeps
        // its default style.
        File file = new File(context.getFilesDir().getPath() + File.separator + "amap_style_v1.data");
        if (!file.isFile() || !file.exists()) {
            if (!saveAssetsToNew(context, "amap_style_v1.data", file)) {
                return;
            }
        }
        aMap.setCustomMapStylePath(file.getPath());
        aMap.setMapCustomEnable(true);
    }

    /***
     * 设置定位大头针的样式
     *
     * @param aMap
     */
    public static void setMyLocationStyles(AMap aMap) {
        try {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);

            // Alpha 255 makes the ring opaque. The fill's alpha of 51 is 20% of 255, so the
            // accuracy circle stays see-through.
            myLocationStyle.strokeColor(Color.argb(255, 22, 221, 253));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(51, 0, 221, 246));// 设置圆形的填充颜色

            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.map_ic_current_position));
            aMap.setMyLocationStyle(myLocationStyle);

            // Any failure before this line is printed, and the location layer then stays off.
            aMap.setMyLocationEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将assets文件下的数据写入新路径
     *
     * @param context
     * @param fileName 文件名
     * @param newFile  在内存中的新文件
     * @return
     */
    private static boolean saveAssetsToNew(Context context, String fileName, File newFile) {
        // Returns true when the file already exists, without checking its contents, or after a
        // full copy. Returns false when the asset cannot be opened or copying throws.
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            if (is == null) {
                return false;
            }

            // Copies in 1024-byte chunks: a 2500-byte asset is read as 1024, 1024 and 452 bytes
            // before read returns -1.
            byte[] buffer = new byte[1024];
            if (!newFile.exists()) {
                newFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(newFile);
                int n;
                while ((n = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, n);
                }
                fos.flush();
                is.close();
                fos.close();
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial file makes the next setMapStyles call try the copy again
            // instead of loading a truncated style.
            newFile.delete();
        }
        return false;
    }

    /*****Navi**********************************************************************************************************/

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            TYPE_DRIVER,
            TYPE_WALK,
            TYPE_RIDE}
    )
    public @interface NaviType {
    }

    /**
     * Distinct values that the NaviType annotation checks at lint time.
     */
    public static final int TYPE_DRIVER = 0x10000;
    public static final int TYPE_WALK = 0x10001;
    public static final int TYPE_RIDE = 0x10002;

    @Deprecated
    public void startNavi(Context context, MyLocation startPoint, MyLocation endPoint) {
        startNavi(context, startPoint, endPoint, TYPE_DRIVER);
    }

    @Deprecated
    public void startNavi(Context context, MyLocation startPoint, MyLocation endPoint, @NaviType int type) {
        // An int as the fourth argument picks the typed startNaviWithMorePoint overload with an
        // empty via-point array.
        startNaviWithMorePoint(context, startPoint, endPoint, type);
    }

    @Deprecated
    public void startNaviWithMorePoint(Context context, MyLocation startPoint, MyLocation endPoint, MyLocation... point) {
        // Defaults to driving and passes the via points on unchanged.
        startNaviWithMorePoint(context, startPoint, endPoint, TYPE_DRIVER, point);
    }

    /**
     * 整理起点、终点和途经点的名称与坐标，不发起导航
     */
    @Deprecated
    public void startNaviWithMorePoint(Context context, MyLocation startPoint, MyLocation endPoint, @NaviType int type, MyLocation... point) {
        // A null context returns silently because no Toast can be shown; missing endpoints are
        // reported to the user instead.
        if (context == null)
            return;

        if (startPoint == null) {
            Toast.makeText(context, "导航失败，出发地不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (endPoint == null) {
            Toast.makeText(context, "导航失败，目的地不存在", Toast.LENGTH_LONG).show();
            return;
        }

        // Each name prefers the building, then the road, then a fixed label. An empty building
        // with a road set gives the road name; both empty gives the label.
        String startName = startPoint.getBuilding();
        if (TextUtils.isEmpty(startName)) {
            if (TextUtils.isEmpty(startPoint.getRoad())) {
                startName = "我的位置";
            } else {
                startName = startPoint.getRoad();
            }
        }
        String endName = endPoint.getBuilding();
        if (TextUtils.isEmpty(endName)) {
            if (TextUtils.isEmpty(endPoint.getRoad())) {
                endName = "目的地";
            } else {
                endName = endPoint.getRoad();
            }
        }

        new Poi(startName, new LatLng(startPoint.getLat(), startPoint.getLon()), "");
        new Poi(endName, new LatLng(endPoint.getLat(), endPoint.getLon()), "");

        List<Poi> viaPois = new ArrayList<>();
        // Null via points are skipped, so three inputs with one null give two Pois, each named by
        // the same building-road-label rule.
        for (MyLocation p : point) {
            if (p != null) {
                String name = p.getBuilding();
                if (TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(p.getRoad())) {
                        name = "途径";
                    } else {
                        name = p.getRoad();
                    }
                }

                viaPois.add(new Poi(name, new LatLng(p.getLat(), p.getLon()), ""));
            }
        }
    }


    /****Geocode**********************************************************************************************************/

    public interface GeocodeCallback {
        void success(MyLocation can);

        void fail(String errMsg);
    }

    /**
     * 根据经纬度获取地址
     * 成功后通过回调返回
     *
     * @param callback
     */
    public void geocodeSearch(MyLocation myLocation, GeocodeCallback callback) {
        // With no callback there is nowhere to report a result, so the method does nothing; the
        // other guards report through fail.
        if (callback == null) {
            return;
        }

        if (mContext == null) {
            callback.fail("上下文为空，退出app重试！");
            return;
        }

        if (myLocation == null) {
            callback.fail("反查的经纬度为空，定位成功后重试！");
            return;
        }

        // A new GeocodeSearch per call keeps each listener tied to its own myLocation and
        // callback.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rcode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rcode) {
                // Only result code 1000 with a non-null address counts as success; anything else
                // reaches fail with a fixed message.
                if (rcode == 1000 &&
                        regeocodeResult != null &&
                        regeocodeResult.getRegeocodeAddress() != null) {

                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

                    myLocation.setFormatAddress(regeocodeAddress.getFormatAddress());

                    // The city code field receives the address's adCode.
                    myLocation.setCitycode(regeocodeAddress.getAdCode());
                    myLocation.setProvince(regeocodeAddress.getProvince());
                    // When the address has no city, the district stands in: an empty city with
                    // district D stores D as both city and district.
                    myLocation.setCity(TextUtils.isEmpty(regeocodeAddress.getCity()) ? regeocodeAddress.getDistrict() : regeocodeAddress.getCity());
                    myLocation.setDistrict(regeocodeAddress.getDistrict());
                    myLocation.setTownship(regeocodeAddress.getTownship());
                    myLocation.setBuilding(regeocodeAddress.getBuilding());

                    // Street fields are set only when a street-number record exists; otherwise any
                    // earlier values on myLocation stay.
                    if (regeocodeAddress.getStreetNumber() != null) {
                        String street = regeocodeAddress.getStreetNumber().getStreet();
                        String number = regeocodeAddress.getStreetNumber().getNumber();
                        myLocation.setStreet(street);
                        myLocation.setStreetNumber(number);
                    }

                    if (regeocodeAddress.getRoads() != null &&
                            regeocodeAddress.getRoads().size() > 0) {
                        // Only the first road in the list is kept.
                        myLocation.setRoad(regeocodeAddress.getRoads().get(0).getName());
                    }

                    // The same myLocation passed in is filled and handed back, not a copy.
                    callback.success(myLocation);
                } else {
                    callback.fail("反查坐标失败！");
                }
            }
        });

        //转换为高德加密坐标
        myLocation.gcjLocation(mContext);

        // Built after gcjLocation, so the query uses whatever coordinates that call leaves on
        // myLocation.
        LatLonPoint latLonPoint = new LatLonPoint(myLocation.getLat(), myLocation.getLon());

        // 反查范围为200
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // The search runs asynchronously: this method returns at once, and the callback fires
        // later from the listener.
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

}
