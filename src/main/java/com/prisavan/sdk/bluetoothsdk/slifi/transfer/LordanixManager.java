/*
 * Base for Lordanix transfers: it registers SDK listeners, gives subclasses a background
 * HandlerThread and delivers results on the main looper. addBluetoothListeners routes
 * notifications from the read characteristic to onNotifyData and turns a disconnect into
 * failed(13). success and failed each post to the main thread, where they call the callback once,
 * clear it, remove the listeners, stop the background thread and reset isBusy. As a result, only
 * the first posted end reaches the callback. startBackgroundThread must run before
 * mBackgroundHandler is used, since the handler is null until then.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.transfer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.LordanixDfuCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;

/**
 * Base class for Lordanix transfers. Subclasses receive notifications through onNotifyData, and each
 * transfer ends through success or failed.
 */
public abstract class LordanixManager {
    /**
     * Every callback invocation is posted through this handler, so listeners run on the main
     * thread whatever thread reports the event.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Set to null by success and failed, which silences any progress or end events that arrive
     * later.
     */
    protected LordanixDfuCallback callback;

    protected static String TARGET_SERVICE_UUID = "00000000-0000-0000-6473-5F696C666973"; //服务的UUID
    protected static String TARGET_CHARICTER_READ_UUID = "00000000-0000-0200-6473-5F696C666973";
    protected static String TARGET_CHARICTER_WRITE_UUID = "00000000-0000-0200-6473-5F696C666973";

    private ConnectionStateCallback connectionStateCallback;
    private CharacteristicChangedCallback characteristicChangedCallback;

    protected String cacheFileDir = "";

    protected Handler mBackgroundHandler;
    protected HandlerThread mBackgroundThread;

    protected int mtu;

    /**
     * Reset only inside the posted end handlers below; this class never sets it to true.
     */
    protected boolean isBusy = false;

    /**
     * Call once per transfer: each call creates and registers a new listener pair, and only the
     * latest pair is kept for removeBluetoothListeners.
     */
    public void addBluetoothListeners() {
        connectionStateCallback = new ConnectionStateCallback() {
            @Override
            public void onConnectionStateChange(boolean b) {
                if (!b) {
                    bleDisconnection();
                }
            }
        };
        characteristicChangedCallback = new CharacteristicChangedCallback() {
            @Override
            public void onCharacteristicChanged(String devAddress, String uuid, byte[] value) {
                // Events with an empty UUID or an empty payload are dropped before the UUID is
                // matched.
                if (StringUtils.isEmpty(uuid) || null == value || value.length == 0) {
                    return;
                }
                // The match ignores case, so an upper- or lower-case UUID string from the SDK both
                // reach onNotifyData.
                if (uuid.equalsIgnoreCase(TARGET_CHARICTER_READ_UUID)) {
                    onNotifyData(value);
                }
            }
        };
        BluetoothSDK.addConnectionStateListener(connectionStateCallback);
        BluetoothSDK.addCharacteristicValueUpdatedListener(characteristicChangedCallback);
    }

    public void bleDisconnection() {
        // A lost connection ends the transfer with error code 13.
        failed(13);
    }

    public void cleanUp() {
        removeBluetoothListeners();
        stopBackgroundThread();
    }

    /**
     * Only cleans up; unlike success and failed, it leaves the callback and isBusy as they are.
     */
    public void destroy() {
        cleanUp();
    }

    public void failed(int error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailed(error);
                }
                // Because the callback is cleared after this first call, a later failed or success
                // finds it null and only repeats the cleanup.
                callback = null;
                cleanUp();

                isBusy = false;
            }
        });
    }

    public boolean isBusy() {
        return isBusy;
    }

    public abstract void onNotifyData(byte[] b);

    /**
     * Progress posted after the transfer has ended is dropped, because the callback is null by
     * then.
     */
    public void progressUpdated(long current, long total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgress(current, total);
                }
            }
        });
    }

    public void removeBluetoothListeners() {
        if (null != connectionStateCallback) {
            BluetoothSDK.removeConnectionStateListener(connectionStateCallback);
        }
        if (null != characteristicChangedCallback) {
            BluetoothSDK.removeCharacteristicValueUpdatedListener(characteristicChangedCallback);
        }
    }

    public void startBackgroundThread() {
        // Returns early when both already exist, so repeated calls reuse one thread.
        if (mBackgroundThread != null && mBackgroundHandler != null) {
            return;
        }
        BleLog.i("startBackgroundThread");
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        BleLog.i("stopBackgroundThread");
        try {
            if (null != mBackgroundHandler) {
                // Work still queued through this handler is discarded before the looper is asked
                // to quit.
                mBackgroundHandler.removeCallbacksAndMessages(null);
                mBackgroundHandler = null;
            }
            if (null != mBackgroundThread) {
                mBackgroundThread.quitSafely();
                mBackgroundThread = null;
            }
        } catch (Exception e) {
            BleLog.e(e.toString());
        }
    }


    public void success() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
                callback = null;
                cleanUp();

                isBusy = false;
            }
        });
    }

}
