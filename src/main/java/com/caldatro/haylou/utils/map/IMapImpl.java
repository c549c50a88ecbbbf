/*
 * Base for map implementations that keeps the shared map objects as public fields, a listener list
 * created on demand, and three boolean switches. Listeners join through addOnMapListener and are
 * called back in insertion order by notifyLocationChanged and notifyMapReady. The three enable
 * methods only store their flag, and nothing in this class reads them.
 */
package com.caldatro.haylou.utils.map;

import android.app.Activity;
import android.os.Bundle;

import com.caldatro.haylou.utils.map.control.MapControl;
import com.caldatro.haylou.utils.map.control.RunningMapControl;

import java.util.ArrayList;
import java.util.List;

import maps.MapDelegate;
import maps.MapHost;

public abstract class IMapImpl implements IMap {
    public Activity activity;
    public MapHost mapHost;
    public MapDelegate mapDelegate;
    public MapControl mapControl;
    public RunningMapControl.GoogleMapControl runningControl;
    public boolean locationEnabled;
    public boolean traceEnabled;
    public boolean lifeCycleEnabled;
    /**
     * Null until the first addOnMapListener call and again after clearOnMapListeners; both notify
     * methods treat a null list and an empty list alike.
     */
    public List<OnMapListener> mapListeners;

    public void clearOnMapListeners() {
        if (mapListeners != null) {
            mapListeners.clear();
        }
        // Dropping the list as well as clearing it means the next addOnMapListener starts a fresh
        // ArrayList.
        mapListeners = null;
    }

    @Override
    public void addOnMapListener(OnMapListener listener) {
        // The list is created even when the listener is null; null listeners are skipped and
        // duplicates are not checked, so a listener added twice is called twice.
        if (mapListeners == null) {
            mapListeners = new ArrayList<>();
        }
        if (null != listener) {
            mapListeners.add(listener);
        }
    }

    public void notifyLocationChanged(Bundle location) {
        if (mapListeners == null || mapListeners.isEmpty()) {
            return;
        }
        for (OnMapListener listener : mapListeners) {
            listener.onLocationChanged(location);
        }
    }

    public void notifyMapReady() {
        if (mapListeners == null || mapListeners.isEmpty()) {
            return;
        }
        for (OnMapListener listener : mapListeners) {
            listener.onMapReady(this);
        }
    }

    @Override
    public void enableLocation(boolean enable) {
        locationEnabled = enable;
    }

    @Override
    public void setEnableLifeCycle(boolean enable) {
        lifeCycleEnabled = enable;
    }

    @Override
    public void setEnableTrace(boolean enable) {
        traceEnabled = enable;
    }
}
