/*
 * Abstract base for map implementations. It holds the hosting activity, the map controllers and
 * delegates, a list of OnMapListener callbacks and three feature flags, all in public fields.
 * Subclasses call notifyMapReady and notifyLocationChanged to pass events to every registered
 * listener, in the order the listeners were added. Each lifecycle callback forwards this object
 * and the owner unchanged to an a_2 call. The setters only store flag values.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.caldatro.hayloufun.sport.map.control.MapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl;

import java.util.ArrayList;
import java.util.List;

import delegate.MapDelegate;
import delegate.MapUiDelegate;
import logging.Logger;

public abstract class IMapImpl implements IMap {

    public Activity activity;
    public MapControl mapControl;
    public RunningMapControl.GoogleRunningMapControl googleRunningControl;
    public MapDelegate mapDelegate;
    public MapUiDelegate mapUiDelegate;
    /**
     * Becomes null after clearListeners. addOnMapListener creates it again, and both notify
     * methods treat null the same as empty.
     */
    public List<OnMapListener> listeners;

    /**
     * By default location and lifecycle handling start on, and tracing starts off.
     */
    public boolean locationEnabled = true;
    public boolean lifeCycleEnabled = true;
    public boolean traceEnabled = false;

    public IMapImpl(Activity activity) {
        this.activity = activity;
        listeners = new ArrayList<>();
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
        // Setting the field to null, rather than keeping the empty list, means the next
        // addOnMapListener allocates a new list.
        listeners = null;
    }

    @Override
    public void addOnMapListener(OnMapListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        // A null listener is ignored. The same listener added twice is stored twice and called
        // twice per event.
        if (null != listener) {
            listeners.add(listener);
        }
    }

    public void notifyLocationChanged(Bundle locationResult) {
        if (null != listeners && !listeners.isEmpty()) {
            // Listeners run on the caller's thread in the order they were added. If a listener
            // adds or removes listeners during this loop, the for-each iterator throws
            // ConcurrentModificationException.
            for (OnMapListener listener : listeners) {
                listener.onLocationChanged(locationResult);
            }
        } else {
            Logger.INSTANCE.log("Listeners is Empty");
        }
    }

    public void notifyMapReady() {
        Logger.INSTANCE.log("notifyMapReady");
        // Unlike notifyLocationChanged, this method skips a null or empty list silently, apart
        // from the log line above.
        if (null != listeners && !listeners.isEmpty()) {
            for (OnMapListener listener : listeners) {
                listener.onMapReady(this);
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        androidx.lifecycle.a_2.a(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        androidx.lifecycle.a_2.b(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        androidx.lifecycle.a_2.c(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        androidx.lifecycle.a_2.d(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        androidx.lifecycle.a_2.e(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        androidx.lifecycle.a_2.f(this, owner);
    }

    @Override
    public void setEnableLifeCycle(boolean enable) {
        this.lifeCycleEnabled = enable;
    }

    @Override
    public void setEnableTrace(boolean enabled) {
        this.traceEnabled = enabled;
    }

    @Override
    public void enableLocation(boolean enableLocation) {
        locationEnabled = enableLocation;

    }

}
