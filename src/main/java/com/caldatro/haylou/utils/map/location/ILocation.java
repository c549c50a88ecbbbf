/*
 * Contract for a location source that is also a lifecycle observer, can be stopped, and reports
 * fixes to one listener.
 */
package com.caldatro.haylou.utils.map.location;

import android.location.Location;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ILocation extends DefaultLifecycleObserver {

    void setOnLocationChangeListener(LocationChangeListener locationChangeListener);

    void stopLocation();

    interface LocationChangeListener {
        void onLocationChange(Location location);
    }
}
