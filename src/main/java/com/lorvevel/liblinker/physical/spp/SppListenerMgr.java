/*
 * Holds one process-wide set of SPP listeners keyed by string and forwards each controller event
 * to all of them. Every SppController shares this single instance, so a listener sees events from
 * all controllers. Add, remove and each dispatch synchronize on the manager, so a dispatch
 * finishes before the set changes. Each listener callback therefore runs with that lock held, on
 * whichever thread raised the event.
 */
package com.lorvevel.liblinker.physical.spp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class SppListenerMgr {
    private ConcurrentHashMap<String, SppListener> mAddrListenerMap;

    private static SppListenerMgr gSingletonInstance;
    private static Object gSingletonLock = new Object();

    private SppListenerMgr() {
        mAddrListenerMap = new ConcurrentHashMap<>();
    }

    /**
     * Creates the instance lazily under gSingletonLock, so concurrent first calls receive the same
     * object.
     */
    public static SppListenerMgr getInstance() {
        synchronized (gSingletonLock) {
            if (gSingletonInstance == null) {
                gSingletonInstance = new SppListenerMgr();
            }
        }
        return gSingletonInstance;
    }

    /**
     * Null keys or listeners are ignored, and a key already present keeps its first listener, so
     * replacing one needs removeListener first.
     */
    public void addListener(String key, SppListener l) {
        synchronized (this) {
            if (key == null || l == null) {
                return;
            }
            if (mAddrListenerMap.containsKey(key)) {
                return;
            }
            mAddrListenerMap.put(key, l);
        }
    }

    /**
     * The map's iteration order is unspecified, so listeners are not called in registration order.
     */
    public void onSppConnected() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppConnected();
            }
        }
    }

    public void onSppDataReceived(byte[] data) {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppDataReceived(data);
            }
        }
    }

    public void onSppDisconnected() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppDisconnected();
            }
        }
    }

    public void onSppError(int errorCode) {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppError(errorCode);
            }
        }
    }

    public void onSppInitialized() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppInitialized();
            }
        }
    }

    public void onSppReadyToReconnect() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppReadyToReconnect();
            }
        }
    }

    public void onSppWaitingReady() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> entry : mAddrListenerMap.entrySet()) {
                entry.getValue().onSppWaitingReady();
            }
        }
    }

    /**
     * Waits for any dispatch in progress to finish. Null or unknown keys change nothing.
     */
    public void removeListener(String key) {
        synchronized (this) {
            if (key == null) {
                return;
            }
            mAddrListenerMap.remove(key);
        }
    }
}
