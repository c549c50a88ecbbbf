/*
 * Draws a live running route on one of three map SDKs behind the IRunningMapControl interface,
 * with one nested control for each SDK. Each control builds its line style and two marker bitmaps
 * in initialize, which its constructor calls. Between calls it keeps startLocation and a growing
 * PolylineOptions. drawPolyline(lat, lng) appends a point and redraws everything: it clears the
 * map, re-adds the start marker, a current marker and the whole line, then animates the camera to
 * the point. drawPolyline with retained set to true only records the point, so a backlog of points
 * can be loaded silently before the next full draw.
 */
package com.caldatro.haylou.utils.map.control;

import android.app.Activity;
import android.graphics.Bitmap;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.JointType;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.RoundCap;
import com.caldatro.lib_common.utils.LogUtil;

import res.Colors;
import res.Drawables;

/**
 * Holds no instance state; it only groups the three SDK controls, the log tag and the interface.
 */
public class RunningMapControl extends BaseMapControl {

    /**
     * The AMap version, and the only control that also owns a location client; the client is
     * configured in initialize and used again only through disableBackgroundLocation.
     */
    public static class AMapControl implements IRunningMapControl {
        public final Activity activity;
        public final AMap map;
        public final AMapLocationClient locationClient;

        /**
         * Set from the first point seen by drawStartLocation or by a retained drawPolyline, and
         * never reset here, so it stays fixed for the life of the instance.
         */
        public com.amap.api.maps.model.LatLng startLocation;
        /**
         * Accumulates every route point; each full draw adds this same object to the map again, so
         * the drawn line always holds all points recorded so far.
         */
        public com.amap.api.maps.model.PolylineOptions polylineOptions;
        public Bitmap startDot;
        public Bitmap currentDot;

        /**
         * initialize runs here, so map and locationClient must be non-null, because getUiSettings
         * and setLocationOption are called on them before any null check.
         */
        public AMapControl(Activity activity, AMap map, AMapLocationClient locationClient) {
            this.activity = activity;
            this.map = map;
            this.locationClient = locationClient;
            initialize();
        }

        /**
         * Public and final: calling it again replaces polylineOptions and the bitmaps, which drops
         * the recorded line, while startLocation keeps its first value.
         */
        public final void initialize() {
            LogUtil.log(getLogTag(), "running map initialize===");
            com.amap.api.maps.UiSettings settings = map.getUiSettings();
            // 禁用缩放按钮
            settings.setZoomControlsEnabled(false);
            // 禁用定位按钮（
            settings.setMyLocationButtonEnabled(false);

            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            // 高精度
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A location fix is requested every 3000 ms.
            clientOption.setInterval(3000);
            // 定向
            clientOption.setSensorEnable(true);
            locationClient.setLocationOption(clientOption);

            polylineOptions = new com.amap.api.maps.model.PolylineOptions();
            polylineOptions.color(activity.getResources().getColor(Colors.color_ff7964));
            polylineOptions.width(10.0f);
            // 柔和线
            polylineOptions.useGradient(true);

            // The icons are rendered once here and reused by every redraw instead of being rebuilt
            // from the drawables each time.
            startDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_start_dot));
            currentDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_current_dot));

            if (map != null) {
                // Removes anything already on the map before the first draw.
                map.clear();
            }
        }


        public final void drawStartLocation(double latitude, double longitude) {
            LogUtil.log(getLogTag(), "running map drawStartLocation===");
            // Only the first recorded point sets the start point; later coordinates are ignored. The marker
            // is re-added on every full draw because the map is cleared each time.
            if (startLocation == null) {
                startLocation = new com.amap.api.maps.model.LatLng(latitude, longitude);
            }
            map.addMarker(BaseMapControl.createMarkerOptions(startLocation, startDot));
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            LogUtil.log(getLogTag(), "running map drawCurrentLocation===");
            // This is an exact double comparison: a point equal to the start draws no current dot,
            // so the first full draw shows only the start marker. With a start of (31.2, 121.5), a
            // call at (31.2, 121.5) adds nothing here, while a call at (31.2001, 121.5) adds the
            // current dot.
            if (startLocation != null && (startLocation.latitude == latitude && startLocation.longitude == longitude)) {
                return;
            }
            com.amap.api.maps.model.MarkerOptions options = BaseMapControl.createMarkerOptions(new com.amap.api.maps.model.LatLng(latitude, longitude), currentDot);
            map.addMarker(options);
        }

        @Override
        public void moveToLocation(double latitude, double longitude) {
            LogUtil.log(getLogTag(), "running map moveToLocation===");
            com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(latitude, longitude);
            // Zooms to level 18 over a 500 ms animation, with no completion callback.
            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(latLng, 18), 500, null);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            // Clears the drawn route and markers, but startLocation and polylineOptions are
            // untouched, so the next drawPolyline redraws the full line.
            map.clear();
            com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(latitude, longitude);
            // The single marker uses the start-dot icon.
            com.amap.api.maps.model.MarkerOptions options = BaseMapControl.createMarkerOptions(latLng, startDot);
            map.addMarker(options);
            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(latLng, 18), 500, null);
        }

        @Override
        public void disableBackgroundLocation(boolean disable) {
            LogUtil.log(getLogTag(), "running map disableBackgroundLocation===");
            locationClient.disableBackgroundLocation(disable);
        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            LogUtil.log(getLogTag(), "running map drawPolyline===");
            // Clearing first is needed because the markers and the whole line are added again
            // below; without it, every call would stack another copy on the map.
            if (map != null) {
                map.clear();
            }
            drawStartLocation(latitude, longitude);
            drawCurrentLocation(latitude, longitude);

            // Append the point, then add the full options: after three calls the line has three
            // vertices, and the camera centres on the newest one.
            polylineOptions.add(new com.amap.api.maps.model.LatLng(latitude, longitude));
            map.addPolyline(polylineOptions);

            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latitude, longitude), 18), 500, null);
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean retained) {
            // Retained points are only recorded, with no markers, no line and no camera move.
            // After retained points A and B, drawPolyline(C) shows a start marker at A, a line
            // A-B-C and the current dot at C.
            if (retained) {
                if (startLocation == null) {
                    startLocation = new com.amap.api.maps.model.LatLng(latitude, longitude);
                }
                polylineOptions.add(new com.amap.api.maps.model.LatLng(latitude, longitude));
            } else {
                drawPolyline(latitude, longitude);
            }
        }
    }

    /**
     * The Google Maps version has no location client, so disableBackgroundLocation does nothing;
     * every map call is skipped when map is null.
     */
    public static class GoogleMapControl implements IRunningMapControl {
        public final Activity activity;
        public final GoogleMap map;

        public com.google.android.gms.maps.model.LatLng startLocation;
        public com.google.android.gms.maps.model.PolylineOptions polylineOptions;
        public Bitmap startDot;
        public Bitmap currentDot;

        public GoogleMapControl(Activity activity, GoogleMap map) {
            this.activity = activity;
            this.map = map;
            initialize();
        }

        /**
         * With a null map, the UI settings and the clear are skipped, but the line style and
         * bitmaps are still built so that retained points can be recorded.
         */
        public final void initialize() {
            if (map != null) {
                com.google.android.gms.maps.UiSettings settings = map.getUiSettings();
                // 禁用缩放按钮
                settings.setZoomControlsEnabled(false);
                // 禁用定位按钮（
                settings.setMyLocationButtonEnabled(false);
            }
            polylineOptions = new com.google.android.gms.maps.model.PolylineOptions();
            polylineOptions.color(activity.getResources().getColor(Colors.color_ff7964));
            polylineOptions.width(10.0f);
            // The line uses geodesic segments with round caps and joints, where the AMap line uses
            // a gradient instead.
            polylineOptions.geodesic(true);
            polylineOptions.startCap(new com.google.android.gms.maps.model.RoundCap());
            polylineOptions.endCap(new com.google.android.gms.maps.model.RoundCap());
            polylineOptions.jointType(com.google.android.gms.maps.model.JointType.ROUND);

            startDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_start_dot));
            currentDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_current_dot));

            if (map != null) {
                map.clear();
            }
        }

        public final void drawStartLocation(double latitude, double longitude) {
            // startLocation is fixed even when map is null and no marker can be drawn.
            if (startLocation == null) {
                startLocation = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            }
            if (map != null) {
                com.google.android.gms.maps.model.MarkerOptions markerOptions = BaseMapControl.createGoogleMarkerOptions(startLocation, startDot);
                map.addMarker(markerOptions);
            }
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            if (startLocation != null && (startLocation.latitude == latitude && startLocation.longitude == longitude)) {
                return;
            }
            if (map != null) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                com.google.android.gms.maps.model.MarkerOptions options = BaseMapControl.createGoogleMarkerOptions(latLng, currentDot);
                map.addMarker(options);
            }
        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            // With no map the point is dropped entirely: unlike in the retained branch, it is not
            // added to polylineOptions and does not set startLocation.
            if (map == null) {
                return;
            }
            map.clear();
            drawStartLocation(latitude, longitude);
            drawCurrentLocation(latitude, longitude);

            com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            polylineOptions.add(latLng);
            map.addPolyline(polylineOptions);

            // This control and the Huawei one zoom to level 17, one level less than the AMap
            // control's 18.
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean retained) {
            // The same record-only path as in the AMap control; it works with a null map.
            if (retained) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                if (startLocation == null) {
                    startLocation = latLng;
                }
                polylineOptions.add(latLng);
            } else {
                drawPolyline(latitude, longitude);
            }
        }


        @Override
        public void moveToLocation(double latitude, double longitude) {
            if (map != null) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
            }
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            // As in the AMap control, this clears the map but keeps the recorded route state.
            if (map != null) {
                map.clear();
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                com.google.android.gms.maps.model.MarkerOptions options = BaseMapControl.createGoogleMarkerOptions(latLng, startDot);
                map.addMarker(options);
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
            }
        }

        /**
         * No-op: this control has no location client to forward the call to.
         */
        @Override
        public void disableBackgroundLocation(boolean disable) {

        }
    }

    /**
     * The Huawei Maps version, built like GoogleMapControl, with the same null-map guards, line
     * style, zoom level 17 and no-op background switch.
     */
    public static class HuaweiMapControl implements IRunningMapControl {
        public final Activity activity;
        public final HuaweiMap map;

        public LatLng startLocation;
        public PolylineOptions polylineOptions;
        public Bitmap startDot;
        public Bitmap currentDot;

        public HuaweiMapControl(Activity activity, HuaweiMap map) {
            this.activity = activity;
            this.map = map;
            initialize();
        }

        public final void initialize() {
            if (map != null) {
                UiSettings settings = map.getUiSettings();
                // 禁用定位按钮和缩放按钮
                settings.setMyLocationButtonEnabled(false);
                settings.setZoomControlsEnabled(false);
            }
            polylineOptions = new PolylineOptions();
            polylineOptions.color(activity.getResources().getColor(Colors.color_ff7964));
            polylineOptions.width(10.0f);
            polylineOptions.geodesic(true);
            polylineOptions.startCap(new RoundCap());
            polylineOptions.endCap(new RoundCap());
            polylineOptions.jointType(JointType.ROUND);

            startDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_start_dot));
            currentDot = BaseMapControl.toBitmap(activity.getResources().getDrawable(Drawables.map_current_dot));

            if (map != null) {
                map.clear();
            }
        }

        public final void drawStartLocation(double latitude, double longitude) {
            if (startLocation == null) {
                startLocation = new LatLng(latitude, longitude);
            }
            if (map != null) {
                map.addMarker(BaseMapControl.createHuaweiMarkerOptions(startLocation, startDot));
            }
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            if (startLocation != null && (startLocation.latitude == latitude && startLocation.longitude == longitude)) {
                return;
            }
            if (map != null) {
                LatLng latLng = new LatLng(latitude, longitude);
                map.addMarker(BaseMapControl.createHuaweiMarkerOptions(latLng, currentDot));
            }
        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            // Returning early leaves the point unrecorded, as in the Google control.
            if (map == null) {
                return;
            }
            map.clear();
            drawStartLocation(latitude, longitude);
            drawCurrentLocation(latitude, longitude);

            LatLng latLng = new LatLng(latitude, longitude);
            polylineOptions.add(latLng);
            map.addPolyline(polylineOptions);

            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean retained) {
            // The record-only path for backlog points; it needs no map.
            if (retained) {
                LatLng latLng = new LatLng(latitude, longitude);
                if (startLocation == null) {
                    startLocation = latLng;
                }
                polylineOptions.add(latLng);
            } else {
                drawPolyline(latitude, longitude);
            }
        }


        @Override
        public void moveToLocation(double latitude, double longitude) {
            if (map == null) {
                return;
            }
            LatLng latLng = new LatLng(latitude, longitude);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            if (map == null) {
                return;
            }
            map.clear();
            LatLng latLng = new LatLng(latitude, longitude);
            map.addMarker(BaseMapControl.createHuaweiMarkerOptions(latLng, startDot));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17), 500, null);
        }

        /**
         * No-op, as in the Google control.
         */
        @Override
        public void disableBackgroundLocation(boolean disable) {

        }
    }

    /**
     * The tag for the LogUtil calls; in this class only AMapControl logs through getLogTag.
     */
    public static final String TAG = "RunningMapControl";

    public static String getLogTag() {
        return TAG;
    }

    /**
     * 地图接口：AMap，谷歌GoogleMap，华为HuaweiMap
     */
    public interface IRunningMapControl {
        /**
         * Full redraw: clear the map, add the markers and the whole line with the new point
         * appended, then move the camera.
         */
        void drawPolyline(double latitude, double longitude);

        /**
         * When retained is true, only record the point; when it is false, behave as the
         * two-argument form.
         */
        void drawPolyline(double latitude, double longitude, boolean retained);

        /**
         * Moves the camera only; the route state and the drawn overlays stay as they are.
         */
        void moveToLocation(double latitude, double longitude);

        /**
         * Clears the map and shows one marker, without touching the recorded route.
         */
        void showLocation(double latitude, double longitude);

        /**
         * Only the AMap control forwards this to its location client; the other two ignore it.
         */
        void disableBackgroundLocation(boolean disable);
    }
}
