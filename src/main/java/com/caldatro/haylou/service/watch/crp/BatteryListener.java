/*
 * Receives battery readings from the watch SDK and stores an adjusted value in the shared
 * WatchDataHelper. It also offers a static helper for Hilt entry-point lookups.
 */
package com.caldatro.haylou.service.watch.crp;

import android.content.Context;
import android.content.ContextWrapper;

import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caldatro.lib_common.bean.WatchDataHelper;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

public final class BatteryListener implements CRPDeviceBatteryListener {

    public static final int ZERO = 0;
    public static Context appContext;

    /**
     * Resolves the Hilt entry point of type clazz from the application behind the wrapper's
     * application context.
     */
    public static final Object getService(ContextWrapper contextWrapper, Class<?> clazz) {
        return EntryPoints.get(Contexts.getApplication(contextWrapper.getApplicationContext()), clazz);
    }

    @Override
    public void onDeviceBattery(int n) {
        // Values above 101 carry an offset of 100
        int batteryValue = n > 101 ? n - 100 : n;
        // A reading of 150 is stored as 50, while 101 and 80 are stored unchanged.
        WatchDataHelper.INSTANCE.setBatteryValue(batteryValue);

    }

    @Override
    public void onSubscribe(boolean subscribe) {
    }
}
