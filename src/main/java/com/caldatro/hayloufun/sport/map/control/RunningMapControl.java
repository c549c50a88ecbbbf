/*
 * Draws a live running route on one of three map libraries through the shared IRunningMapControl
 * interface, with one nested implementation each for Google, AMap and Huawei. Each implementation
 * builds its line style and marker bitmaps in init, which the constructor calls, and stores route
 * points in a PolylineOptions that only grows. Callers either queue a point without drawing
 * (drawPolyline with calPoint true) or redraw. A redraw clears the map, adds the start and current
 * markers and the whole route again, then animates the camera to the newest point at zoom 16 over
 * 500 ms. The first recorded point fixes startLatLng for the life of the object.
 */
package com.caldatro.hayloufun.sport.map.control;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.RoundCap;
import com.caldatro.lib_common.utils.LogUtil;

import res.Colors;
import res.Drawables;

public class RunningMapControl extends BaseMapControl {

    public static final String TAG = "RunningMapControl";
    /**
     * Static accessor for the log tag. The AMap control passes it to LogUtil.
     */
    public static String getTag(){
        return TAG;
    }

    /**
     * Google Maps version. The map may be null: drawing methods then return early or skip their
     * map calls. The activity must be non-null because init reads resources from it.
     */
    public static class GoogleRunningMapControl implements IRunningMapControl {
        public Activity activity;
        public GoogleMap map;
        public com.google.android.gms.maps.model.PolylineOptions polylineOptions;
        public com.google.android.gms.maps.model.LatLng startLatLng;
        public Bitmap startIcon, currentIcon;

        public GoogleRunningMapControl(Activity activity, GoogleMap map) {
            this.activity = activity;
            this.map = map;
            init();
        }

        /**
         * init can be called again later. That builds a fresh PolylineOptions, which drops all
         * queued points, and clears the map, but startLatLng is kept.
         */
        public final void init() {
            if (null != map) {
                // disable my location button
                com.google.android.gms.maps.UiSettings settings = map.getUiSettings();
                settings.setMyLocationButtonEnabled(false);
                settings.setZoomControlsEnabled(false);
            }
            // Route style: a 10 px geodesic line with round caps at both ends, coloured from app
            // resources.
            polylineOptions = new com.google.android.gms.maps.model.PolylineOptions()
                    .color(activity.getResources().getColor(Colors.color_ff7964))
                    .width(10)
                    .geodesic(true)
                    .startCap(new com.google.android.gms.maps.model.RoundCap())
                    .endCap(new com.google.android.gms.maps.model.RoundCap())
                    .jointType(2);
            Resources res = activity.getResources();
            startIcon = drawableToBitmap(res.getDrawable(Drawables.sport_ic_sport_path_start));
            // Both icons are decoded from the same drawable, so the start and current markers look
            // alike.
            currentIcon = drawableToBitmap(activity.getResources().getDrawable(Drawables.sport_ic_sport_path_start));

            if (null != map) {
                // Clearing removes any markers or lines left on the map from earlier use.
                map.clear();
            }
        }

        @Override
        public void moveToLocation(double latitude, double longitude) {
            if (null == map) {
                return;
            }
            com.google.android.gms.maps.model.LatLng target = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            // Only the camera moves; markers and the route stay as they are.
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, 16), 500, null);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            if (null == map) {
                return;
            }
            // Clearing also removes the drawn route. Its points stay in polylineOptions and
            // reappear on the next redraw.
            map.clear();
            com.google.android.gms.maps.model.LatLng target = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            // The start icon marks this one-off position, but startLatLng is not set here.
            map.addMarker(createGoogleMarker(target, startIcon));
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, 16), 500, null);

        }

        /**
         * The start point is fixed by the first point. Later coordinates only redraw the marker at
         * that first position.
         */
        public final void drawStartLocation(double latitude, double longitude) {
            // Once set, the start ignores later coordinates. For example, after (10.0, 20.0), a
            // call with (10.1, 20.0) still places the marker at (10.0, 20.0).
            if (null == startLatLng) {
                startLatLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            }
            if (null != map) {
                map.addMarker(createGoogleMarker(startLatLng, startIcon));
            }
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            // The comparison uses exact double equality. When the point equals the start, as on
            // the first redraw, no second marker is stacked on the start marker. Any difference,
            // however small, adds one.
            if (null != startLatLng && startLatLng.latitude == latitude && startLatLng.longitude == longitude) {
                return;
            }
            if (null != map) {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                map.addMarker(createGoogleMarker(latLng, currentIcon));
            }

        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean calPoint) {
            // With true, the point is only appended to the route and the map is left alone, so
            // queued points appear at the next redraw. With false, the route is redrawn at once.
            if (calPoint) {
                com.google.android.gms.maps.model.LatLng currentLatlng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                if (null == startLatLng) {
                    startLatLng = currentLatlng;
                }
                polylineOptions.add(currentLatlng);
            } else {
                drawPolyline(latitude, longitude);
            }
        }

        @Override
        public void disableBackgroundLocation(boolean disabled) {

        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            // With no map, this point is not recorded at all, unlike in the queuing branch.
            if (null == map) {
                return;
            }
            // The order matters. Clearing first stops markers and lines from piling up across
            // redraws. Drawing the start first sets startLatLng before drawCurrentLocation
            // compares against it. For example, a first call with (1.0, 2.0) sets the start, skips
            // the current marker and leaves a one-point route. A second call with (1.0, 2.001)
            // shows both markers and a two-point line.
            map.clear();
            drawStartLocation(latitude, longitude);
            drawCurrentLocation(latitude, longitude);
            com.google.android.gms.maps.model.LatLng currentLatlng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            polylineOptions.add(currentLatlng);
            // The whole route built so far is added again on each redraw, so the work grows with
            // the number of points.
            map.addPolyline(polylineOptions);
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(currentLatlng, 16), 500, null);
        }
    }

    /**
     * AMap version, which logs every call. It calls map methods without null checks, so it needs a
     * non-null map from construction onward.
     */
    public static class AMapRunningMapControl implements IRunningMapControl {

        public Activity activity;
        public AMap map;
        public Bitmap startIcon, currentIcon;
        public com.amap.api.maps.model.PolylineOptions polylineOptions, secondPolylineOptions;
        public com.amap.api.maps.model.LatLng startLatLng;

        public AMapRunningMapControl(Activity activity, AMap map) {
            this.activity = activity;
            this.map = map;
            init();
        }

        public final void init() {
            com.amap.api.maps.UiSettings settings = map.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setMyLocationButtonEnabled(false);
            // Route line in the app's accent colour, 10 wide, with gradient colouring turned on.
            polylineOptions = new com.amap.api.maps.model.PolylineOptions()
                    .color(activity.getResources().getColor(Colors.color_ff7964)).width(10)
                    .useGradient(true);

            secondPolylineOptions = new com.amap.api.maps.model.PolylineOptions()
                    .color(activity.getResources().getColor(Colors.color_5438DC)).width(5)
                    .useGradient(true);

            Resources res = activity.getResources();
            startIcon = drawableToBitmap(res.getDrawable(Drawables.sport_ic_sport_path_start));
            currentIcon = drawableToBitmap(activity.getResources().getDrawable(Drawables.sport_ic_sport_path_start));

            if (null != map) {
                map.clear();
            }

        }

        @Override
        public void moveToLocation(double latitude, double longitude) {
            LogUtil.log(getTag(),"running map moveToLocation===");
            com.amap.api.maps.model.LatLng target = new com.amap.api.maps.model.LatLng(latitude, longitude);
            // Same camera move as the Google version: zoom 16 over 500 ms, with no completion
            // callback.
            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(target, 16), 500L, null);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            LogUtil.log(getTag(),"running map showLocation===");
            // Clearing removes the drawn route, while its points stay in polylineOptions for the
            // next redraw.
            map.clear();
            com.amap.api.maps.model.LatLng target = new com.amap.api.maps.model.LatLng(latitude, longitude);
            map.addMarker(createAMapMarker(target, startIcon));
            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(target, 16), 500L, null);

        }

        /**
         * As in the Google version, the start point is fixed by the first point. The marker is
         * added without a map check.
         */
        public final void drawStartLocation(double latitude, double longitude) {
            LogUtil.log(getTag(),"running map drawStartLocation===");
            if (null == startLatLng) {
                startLatLng = new com.amap.api.maps.model.LatLng(latitude, longitude);
            }
            // The marker always goes at the first recorded start, whatever coordinates this call
            // receives.
            map.addMarker(createAMapMarker(startLatLng, startIcon));
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            LogUtil.log(getTag(),"running map drawCurrentLocation===");
            // An exact match with the start skips this marker, so the start icon is not covered by
            // a second one.
            if (null != startLatLng && startLatLng.latitude == latitude && startLatLng.longitude == longitude) {
                return;
            }
            map.addMarker(createAMapMarker(new com.amap.api.maps.model.LatLng(latitude, longitude), currentIcon));
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean calPoint) {
            // Queuing branch: it records the point, and the start if none exists yet, without
            // touching the map.
            if (calPoint) {
                if (null == startLatLng) {
                    startLatLng = new com.amap.api.maps.model.LatLng(latitude, longitude);
                }
                polylineOptions.add(new com.amap.api.maps.model.LatLng(latitude, longitude));
            } else {
                drawPolyline(latitude, longitude);
            }
        }

        @Override
        public void disableBackgroundLocation(boolean disabled) {
            LogUtil.log(getTag(),"running map disableBackgroundLocation===");
            //ignore
        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            LogUtil.log(getTag(),"running map drawPolyline===");
            if (null != map) {
                // Clearing before redrawing leaves one start marker, at most one current marker
                // and one route line after each call.
                map.clear();
            }
            drawStartLocation(latitude, longitude);
            drawCurrentLocation(latitude, longitude);
            // The point is appended after the markers are drawn. On the first call, startLatLng
            // comes from drawStartLocation, and the route begins at that same point.
            polylineOptions.add(new com.amap.api.maps.model.LatLng(latitude, longitude));
            map.addPolyline(polylineOptions);
            map.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latitude, longitude), 16), 500L, null);
        }
    }


    /**
     * Huawei Map Kit version, which follows the Google one. A null map makes drawing methods
     * return early or skip their map calls, while queued points are still recorded.
     */
    public static class HuaweiRunningMapControl implements IRunningMapControl {

        public Activity activity;
        public HuaweiMap map;
        public Bitmap startIcon, currentIcon;
        public PolylineOptions polylineOptions;
        public LatLng startLatLng;

        public HuaweiRunningMapControl(Activity activity, HuaweiMap map){
            this.activity = activity;
            this.map = map;
            init();
        }
        public final void init() {
            if(map!=null) {
                UiSettings settings = map.getUiSettings();
                settings.setMyLocationButtonEnabled(false);
                settings.setZoomControlsEnabled(false);
            }
            // Same route style as the Google version: 10 wide, geodesic, with round caps.
            polylineOptions = new PolylineOptions()
                    .color(activity.getResources().getColor(Colors.color_ff7964))
                    .width(10)
                    .geodesic(true)
                    .startCap(new RoundCap())
                    .endCap(new RoundCap())
                    .jointType(2);

            Resources res = activity.getResources();
            startIcon = drawableToBitmap(res.getDrawable(Drawables.sport_ic_sport_path_start));
            currentIcon = drawableToBitmap(activity.getResources().getDrawable( Drawables.sport_ic_sport_path_start));

            if(map!=null) {
                map.clear();
            }
        }
        @Override
        public void moveToLocation(double latitude, double longitude) {
            if(map == null){
                return;
            }
            LatLng target = new LatLng(latitude, longitude);
            // Moves the camera only, to zoom 16 over 500 ms; nothing is drawn.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16), 500, null);
        }
        @Override
        public void showLocation(double latitude, double longitude) {
            if(map == null){
                return;
            }
            // Clearing removes the drawn route, but its points stay in polylineOptions.
            map.clear();
            LatLng target = new LatLng(latitude, longitude);
            map.addMarker(createHuaweiMarker(target, startIcon));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16), 500, null);

        }

        /**
         * Only the first point sets startLatLng.
         */
        public final void drawStartLocation(double latitude, double longitude) {
            // Only the first call sets the start. Later calls reuse it for the marker position.
            if(startLatLng == null) {
                startLatLng = new LatLng(latitude, longitude);
            }
            if(map!=null) {
                map.addMarker(createHuaweiMarker(startLatLng, startIcon));
            }
        }

        public final void drawCurrentLocation(double latitude, double longitude) {
            // Exact equality with the start means no current marker, so only the start icon shows
            // on the first redraw.
            if(startLatLng!=null && startLatLng.latitude == latitude && startLatLng.longitude == longitude){
                return;
            }
            if(map!=null) {
                LatLng latLng = new LatLng(latitude, longitude);
                map.addMarker(createHuaweiMarker(latLng, currentIcon));
            }
        }
        @Override
        public void drawPolyline(double latitude, double longitude, boolean calPoint) {
            // Queues the point for the next redraw without any map call. A null map is fine on
            // this path.
            if(calPoint) {
                LatLng currentLatlng = new LatLng(latitude, longitude);
                if(startLatLng == null) {
                    startLatLng = currentLatlng;
                }
                polylineOptions.add(currentLatlng);
            }else{
                drawPolyline(latitude,longitude);
            }
        }

        @Override
        public void disableBackgroundLocation(boolean disabled) {

        }

        @Override
        public void drawPolyline(double latitude, double longitude) {
            // With no map, the point is dropped rather than queued.
            if(map == null){
                return;
            }
            // Redraw order: clear, start marker, current marker, full route, then camera. The
            // start must exist before the current point is compared with it.
            map.clear();
            drawStartLocation(latitude,longitude);
            drawCurrentLocation(latitude,longitude);
            LatLng currentLatlng = new LatLng(latitude, longitude);
            polylineOptions.add(currentLatlng);
            map.addPolyline(polylineOptions);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 16),500,null);
        }
    }


    /**
     * Shared contract that the three nested controls implement, one for each map library.
     */
    public interface IRunningMapControl {

        public void moveToLocation(double latitude, double longitude);

        public void showLocation(double latitude, double longitude);

        /**
         * true records the point for a later redraw; false redraws the route immediately.
         */
        public void drawPolyline(double latitude, double longitude, boolean calPoint);

        /**
         * None of the implementations here does anything with this flag.
         */
        public void disableBackgroundLocation(boolean disabled);

        public void drawPolyline(double latitude, double longitude);

    }
}
