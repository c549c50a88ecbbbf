/*
 * Runs when a location request times out: it logs the timeout, passes a null location to any
 * waiting listener, and then clears that listener even if the callback throws.
 */
package com.caldatro.haylou.utils;

import rf.LogExporter;

public final class LocationTimeoutTask implements Runnable {
    @Override
    public final void run() {
        if (LocationUtils.listener != null) {
            try {
                LogExporter.writeLog("Location timeout", 3);
                // Report a missing location to the waiting listener
                LocationUtils.listener.onLocationChanged(null);
            } catch (Exception e) {
            } finally {
                LocationUtils.listener = null;
            }
        }
    }
}
