/*
 * Keeps state listeners keyed by tag and forwards each host state event (error, waiting
 * connectable, connected, disconnected, initialized) to every one of them. Add returns false for a
 * null tag or listener and for a tag already present; remove returns false for a null or unknown
 * tag. Every dispatch holds the object lock for its whole loop, so add and remove from other
 * threads wait until all listeners have returned. A listener can still add or remove from inside
 * its callback, because the lock is reentrant and the map allows changes during iteration.
 */
package com.lorvevel.liblinker.host;

import com.lorvevel.liblogger.LorvevelLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class HostStateListenerMgr {
    final static String TAG = "HostStateListenerMgr";

    private LorvevelLogger gLogger = LorvevelLogger.getInstance();
    private ConcurrentHashMap<String, HostStateListener> mNameListenerMap;

    public HostStateListenerMgr() {
        mNameListenerMap = new ConcurrentHashMap<String, HostStateListener>();
    }

    public boolean addListener(String tag, HostStateListener listener) {
        gLogger.d(TAG, "addListener:" + tag);
        synchronized (this) {
            if (tag == null || listener == null) {
                return false;
            }

            // Duplicates are refused rather than replaced, so the first listener under a tag stays
            // until it is removed.
            if (mNameListenerMap.containsKey(tag)) {
                return false;
            }
            mNameListenerMap.put(tag, listener);
        }
        return true;
    }

    public boolean removeListener(String tag) {
        gLogger.d(TAG, "removeListener:" + tag);
        synchronized (this) {
            if (tag == null) {
                return false;
            }

            if (!mNameListenerMap.containsKey(tag)) {
                return false;
            }
            mNameListenerMap.remove(tag);
        }
        return true;
    }

    /**
     * Listeners run on the caller's thread; in GeneralHost the errors come both from state machine
     * failures and from error 2002 when connect throws.
     */
    public void onHostError(int error) {
        gLogger.d(TAG, "onHostError: " + error);
        synchronized (this) {
            // Iteration follows the map's order, not the order listeners were added.
            for (Map.Entry<java.lang.String, HostStateListener> entry : mNameListenerMap.entrySet()) {
                HostStateListener listener = entry.getValue();
                listener.onHostError(error);
            }
        }
    }

    public void onHostWaitingConnectable() {
        gLogger.d(TAG, "onHostWaitingConnectable");
        synchronized (this) {
            for (Map.Entry<java.lang.String, HostStateListener> entry : mNameListenerMap.entrySet()) {
                HostStateListener listener = entry.getValue();
                listener.onHostWaitingConnectable();
            }
        }
    }

    public void onHostConnected() {
        gLogger.d(TAG, "onHostConnected");
        synchronized (this) {
            for (Map.Entry<java.lang.String, HostStateListener> entry : mNameListenerMap.entrySet()) {
                HostStateListener listener = entry.getValue();
                listener.onHostConnected();
            }
        }
    }

    public void onHostDisconnected() {
        gLogger.d(TAG, "onHostDisconnected");
        synchronized (this) {
            for (Map.Entry<java.lang.String, HostStateListener> entry : mNameListenerMap.entrySet()) {
                HostStateListener listener = entry.getValue();
                listener.onHostDisconnected();
            }
        }
    }

    public void onHostInitialized() {
        gLogger.d(TAG, "onHostInitialized");
        synchronized (this) {
            for (Map.Entry<java.lang.String, HostStateListener> entry : mNameListenerMap.entrySet()) {
                HostStateListener listener = entry.getValue();
                listener.onHostInitialized();
            }
        }
    }
}
