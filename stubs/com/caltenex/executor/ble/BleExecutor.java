// Stand-in for the CRP watch SDK's BLE work thread (com.caltenex.executor.ble.BleExecutor), not served by the registry; written from its callers.
package com.caltenex.executor.ble;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread that BLE transfers run on, in order. */
public final class BleExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BleExecutor() {
    }
}
