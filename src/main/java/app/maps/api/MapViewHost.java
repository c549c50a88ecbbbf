/*
 * Wraps a map view for hosting: exposes its Android View, delivers the map through an async ready
 * callback, and takes lifecycle calls named after Android's Activity callbacks.
 */
package app.maps.api;

import android.os.Bundle;
import android.view.View;

import com.caldatro.maps.map.HaylouMap;

import com.caldatro.maps.callback.OnMapReadyCallback;

public interface MapViewHost {
    View getView();

    void getMapAsync(OnMapReadyCallback callback);

    void onCreate(Bundle bundle);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle bundle);

    void onDestroy();

    void onLowMemory();

    void setOnMapLoadedCallback(HaylouMap.OnMapLoadedCallback callback);

    void setInitialMapTypeHint(int type);

    String getProviderName();
}
