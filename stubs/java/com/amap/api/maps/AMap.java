// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): the map controller: camera,
// markers, polygons and lines, the user's own position (from the location stand-in's setting),
// the info window of a marker, and the listeners, called back on the main thread.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws only what the app adds (polygons filled then stroked, polylines, marker bitmaps and the
 * own-position icon or dot) onto the view's canvas, with no base map beneath, unlike AMap, which
 * renders map tiles. Every point is placed by a flat projection at the camera's zoom, with the
 * camera target at the view's centre, so tilt and bearing are carried along but never affect
 * drawing, taps or on-screen tests, unlike AMap, which tilts and rotates the map. Markers,
 * polygons and lines report removal back through changed(), and every listener call goes through a
 * main-thread Handler.
 */
public final class AMap implements Marker.Host {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final int DEFAULT_ICON = 48;
    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polygon> polygons = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private CameraPosition camera;
    private MyLocationStyle myLocationStyle;
    private LatLng myLocation;
    private String customMapStylePath;
    private boolean mapCustomEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private View infoWindow;
    private Marker infoWindowMarker;

    AMap(MapView view) {
        this.view = view;
        AMapLocation start = AMapLocation.fromSetting();
        camera = new CameraPosition(new LatLng(start.getLatitude(), start.getLongitude()), 10, 0, 0);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The path is only stored and no style is ever applied, unlike AMap, which restyles the map
     * from the file.
     */
    public void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    /**
     * The flag is only stored; drawing never reads it.
     */
    public void setMapCustomEnable(boolean enabled) {
        mapCustomEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Turning it on gets one fix; the listener set by then hears it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            myLocation = null;
            view.invalidate();
            return;
        }
        main.post(() -> {
            AMapLocation fix = AMapLocation.fromSetting();
            myLocation = new LatLng(fix.getLatitude(), fix.getLongitude());
            view.invalidate();
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(fix);
            }
        });
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** Moves at once; the listeners hear of it on the main thread. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // durationMs is never read, and the callback only ever gets onFinish, unlike AMap, where a
        // running animation that another camera change cuts short hears onCancel.
        final CameraPosition position = update.apply(camera, width(), height());
        camera = position;
        view.invalidate();
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** The markers whose position is inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            PointF p = toScreen(marker.getPosition());
            if (!marker.isRemoved() && p.x >= 0 && p.y >= 0 && p.x <= width() && p.y <= height()) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    @Override
    public void changed() {
        markers.removeIf(Marker::isRemoved);
        polygons.removeIf(Polygon::isRemoved);
        polylines.removeIf(Polyline::isRemoved);
        view.invalidate();
    }

    /** Puts the adapter's view above the marker. */
    @Override
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        if (infoWindowAdapter == null || marker.isRemoved()) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        infoWindow = window;
        infoWindowMarker = marker;
        view.addView(window);
        placeInfoWindow();
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    private void placeInfoWindow() {
        if (infoWindow == null) return;
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        RectF icon = iconRect(infoWindowMarker);
        infoWindow.setX(icon.centerX() - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setY(icon.top - infoWindow.getMeasuredHeight());
    }

    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (iconRect(marker).contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (mapClickListener != null) {
            double originX = Projection.worldX(camera.target.longitude, camera.zoom) - width() / 2.0;
            double originY = Projection.worldY(camera.target.latitude, camera.zoom) - height() / 2.0;
            mapClickListener.onMapClick(Projection.latLng(originX + x, originY + y, camera.zoom));
        }
    }

    void draw(Canvas canvas) {
        placeInfoWindow();
        for (Polygon polygon : polygons) {
            Path path = path(polygon.getOptions().getPoints(), true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getOptions().getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getOptions().getStrokeWidth());
            paint.setColor(polygon.getOptions().getStrokeColor());
            canvas.drawPath(path, paint);
        }
        for (Polyline line : polylines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getOptions().getWidth());
            paint.setColor(line.getOptions().getColor());
            canvas.drawPath(path(line.getOptions().getPoints(), false), paint);
        }
        for (Marker marker : markers) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
            if (icon != null) {
                RectF r = iconRect(marker);
                canvas.drawBitmap(icon, r.left, r.top, null);
            }
        }
        if (myLocation != null) {
            PointF p = toScreen(myLocation);
            Bitmap icon = myLocationStyle == null || myLocationStyle.getMyLocationIcon() == null
                    ? null : myLocationStyle.getMyLocationIcon().getBitmap(view.getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF1E90FF);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private RectF iconRect(Marker marker) {
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getContext());
        float w = icon == null ? DEFAULT_ICON : icon.getWidth(), h = icon == null ? DEFAULT_ICON : icon.getHeight();
        PointF p = toScreen(marker.getPosition());
        float left = p.x - w * marker.getAnchorU(), top = p.y - h * marker.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    private PointF toScreen(LatLng point) {
        double dx = Projection.worldX(point.longitude, camera.zoom) - Projection.worldX(camera.target.longitude, camera.zoom);
        double dy = Projection.worldY(point.latitude, camera.zoom) - Projection.worldY(camera.target.latitude, camera.zoom);
        return new PointF((float) (dx + width() / 2.0), (float) (dy + height() / 2.0));
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
