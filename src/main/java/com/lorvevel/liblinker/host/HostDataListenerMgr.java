/*
 * Keeps data listeners keyed by tag and passes received packets and scheduler timeouts to each of
 * them. Add and remove run under the object lock and return false for a null tag, for adding a tag
 * already present, and for removing an unknown one. Timeout dispatch holds the same lock, but
 * packet dispatch does not, so it never waits on add or remove and walks the ConcurrentHashMap's
 * weakly consistent view.
 */
package com.lorvevel.liblinker.host;

import com.lorvevel.liblogger.LorvevelLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class HostDataListenerMgr {
    final static String TAG = "HostDataListenerMgr";

    private LorvevelLogger gLogger = LorvevelLogger.getInstance();
    private ConcurrentHashMap<String, HostDataListener> mNameListenerMap;

    public HostDataListenerMgr() {
        mNameListenerMap = new ConcurrentHashMap<String, HostDataListener>();
    }

    public boolean addListener(String tag, HostDataListener listener) {
        gLogger.d(TAG, "addListener:" + tag);
        synchronized (this) {
            if (tag == null || listener == null) {
                return false;
            }

            // A tag already in use is refused, not replaced; remove it first to swap in a new
            // listener.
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

    public void onHostPacketReceived(byte[] packet) {
        gLogger.d(TAG, "onHostPacketReceived");
        gLogger.d(TAG, packet);

        // Iteration follows the map's order, not the order listeners were registered.
        for (Map.Entry<java.lang.String, HostDataListener> entry : mNameListenerMap.entrySet()) {
            HostDataListener listener = entry.getValue();
            listener.onHostPacketReceived(packet);
        }
    }

    public void onHostScheduleTimeout(TxScheduler.ITxScheduledData data) {

        gLogger.d(TAG, "onHostScheduleTimeout");

        synchronized (this) {
            for (Map.Entry<java.lang.String, HostDataListener> entry : mNameListenerMap.entrySet()) {
                HostDataListener listener = entry.getValue();
                listener.onHostScheduleTimeout(data);
            }
        }
    }
}
