/*
 * Map operations a provider implementation exposes: adding markers, polylines and circles, moving
 * the camera, taking snapshots, setting padding, map type, 3D mode, the scale bar and location
 * display. Several methods take callbacks. Three are Kotlin suspend functions seen from Java: each
 * takes a Continuation and returns Object.
 */
package app.maps.api;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.caldatro.maps.location.LocationCallback2;
import com.caldatro.maps.map.HaylouCameraPosition;
import com.caldatro.maps.map.HaylouCameraUpdate;
import com.caldatro.maps.map.HaylouCircle;
import com.caldatro.maps.map.HaylouCircleOptions;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.maps.map.HaylouMarker;
import com.caldatro.maps.map.HaylouMarkerOptions;
import com.caldatro.maps.map.HaylouPolyline;
import com.caldatro.maps.map.HaylouPolylineOptions;
import com.caldatro.maps.map.HaylouScaleBarOptions;
import com.caldatro.maps.map.HaylouUiSettings;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public interface MapController {
    HaylouUiSettings getUiSettings();

    HaylouMarker addMarker(HaylouMarkerOptions options);

    HaylouPolyline addPolyline(HaylouPolylineOptions options);

    void snapshot(HaylouMap.SnapshotReadyCallback callback, Bitmap bitmap);

    /**
     * Unlike moveCamera, this takes a duration and a cancelable callback for the animated change.
     */
    void animateCamera(HaylouCameraUpdate update, int duration, HaylouMap.CancelableCallback callback);

    void moveCamera(HaylouCameraUpdate update);

    void setMyLocationEnabled(boolean enabled);

    HaylouCameraPosition getCameraPosition();

    /**
     * Padding is given in left, top, right, bottom order.
     */
    void setPadding(int left, int top, int right, int bottom);

    void setLocationSource(LocationCallback2 source);

    void setCompassEnabled(boolean enabled);

    void clear();

    void setMapType(int type, Function0<Unit> callback);

    void setMap3dModeEnabled(boolean enabled);

    void showScaleBar(HaylouScaleBarOptions options);

    void removeScaleBar();

    MapProjection getProjection();

    boolean isMyLocationEnabled();

    HaylouCircle addCircle(HaylouCircleOptions options);

    String getProviderName();

    <K> K batchUpdate(Function0<? extends K> function);

    boolean isMap3dModeSupported();

    void removeRulerLine();

    void clearTopRoutesFeatures();

    void update3dLocation(LatLng latLng, double z);

    /**
     * Suspend-style: the Set of ids is delivered through the Continuation, and the returned Object
     * is either that Set or Kotlin's suspension marker.
     */
    Object getClickLayerSourceIds(LatLng latLng, List<String> list, Continuation<? super Set<String>> continuation);

    double getTerrainExaggeration();

    boolean isMap3dModeEnabled();

    /**
     * Same suspend shape as getClickLayerSourceIds, here resolving to a Boolean.
     */
    Object hasVisibleFeatures(String str, Continuation<? super Boolean> continuation);

    Object hasTopRoutesFeatures(LatLng latLng, Continuation<? super Boolean> continuation);

    LocationCallback2 getLocationSource();
}
