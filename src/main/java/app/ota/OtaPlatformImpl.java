/*
 * Base OTA task that ties an update run to Bluetooth adapter state. prepare copies the context,
 * file path and device address from the entity and keeps the callback. start then registers a
 * receiver that passes adapter state changes to the overridable onBleStateChanged.
 * notifyStateChange and notifyProgress only forward to the callback, while notifySuccess and
 * notifyFailure also unregister the receiver and clear the flag. prepare must come first, or start
 * finds no context and does nothing.
 */
package app.ota;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;


import com.caldatro.ota.core.BaseOtaEntity;

public class OtaPlatformImpl implements OtaTask {

    public Context context;
    public OtaCallback2 callback;

    public String otaFilePath;
    public String otaDeviceAddress;

    /**
     * Stops the receiver from being registered twice; it is cleared again after success or
     * failure.
     */
    public boolean registered;

    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("OtaPlatformImpl", "onReceive ble state change====");
            String action = intent.getAction();
            // Only adapter state broadcasts get through, and a missing state extra arrives as -1.
            if (!TextUtils.isEmpty(action) && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                onBleStateChanged(state);
            }
        }
    };

    /**
     * The default does nothing with the state; since the class and method are not final, a
     * subclass can override this to react.
     */
    public void onBleStateChanged(int state) {
    }

    @Override
    public void start() {
        if (context != null && !registered) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(stateReceiver, filter);
            }
            registered = true;
        }
    }

    @Override
    public void prepare(BaseOtaEntity data, OtaCallback2 callback) {
        // Fails fast on a null entity; a null callback is allowed and makes every notify method
        // skip its forwarding.
        if (data == null) {
            throw new NullPointerException("otaEntity is null");
        }
        this.context = data.context;
        this.otaFilePath = data.otaFilePath;
        this.otaDeviceAddress = data.otaDeviceAddress;
        this.callback = callback;
    }

    public final void notifyStateChange(int state) {
        if (callback != null) {
            callback.onStateChange(state);
        }
    }

    public void notifyFailure(int failCode, Throwable error) {
        if (callback != null) {
            callback.onFailure(failCode, error);
        }
        // unregisterReceiver throws when the receiver is not registered, for example if start
        // never ran, so the exception is caught and printed instead.
        try {
            if (context != null && stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting the flag lets a later start register the receiver again.
        registered = false;
    }

    public final void notifyProgress(float progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    public final void notifySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
        try {
            if (context != null && stateReceiver != null) {
                context.unregisterReceiver(stateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same reset as on failure, so the task can be started again.
        registered = false;
    }
}
