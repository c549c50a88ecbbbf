/*
 * Decides how a manual reconnect to a MAC address proceeds, using state kept across calls: whether
 * the last scan found the device, how many connects have failed in a row, and whether the app is
 * in the foreground. init registers a process lifecycle observer that updates the foreground flag
 * and resets the failure state on each ON_START; destroy unregisters it. reconnect chooses between
 * scanning first and connecting directly, and schedules that work on a main-looper Handler after a
 * delay. The scan and connect callbacks update the shared state that steers the next call, then
 * forward results to the caller's ConnectCallback.
 */
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.lang.reflect.Method;
import java.util.List;

/************************************************************************
 * Name ：ReconnectHandler<br>
 * Description：手动重连的逻辑，通过SDK对外提供，方法是reconnect<br>
 *  * <li>首先要区分APP是否在前台<br>
 *  * <li>如果APP在后台，不论上一次状态如何，都不需要进行搜索，而是直接进行连接<br>
 *  * <li>如果上一次设备可以被搜索到，并且之后没有连接失败，那么直接进行连接<br>
 *  * <li>否则本次重连前需要进行搜索，如果搜索到设备，则进行连接<br>
 ************************************************************************/
public class ReconnectHandler {
    private boolean mLastFailedCanBeFound = true; // 上一次设备是否可以被搜索到
    private int mDeviceNearbyButConnectFailedCount = 0; // 直接连接连续失败的次数
    private boolean mIsApplicationActive = true; // 确认这个SDK的调用者是否是前台的
    private long connectDelay = 1000; // 连接的延时
    /**
     * Bound to the main looper, so every delayed reconnect step runs on the main thread.
     */
    private EventHandler mEventHandler = new EventHandler(Looper.getMainLooper(), this);

    public static final class EventHandler extends Handler {
        private ReconnectHandler reconnectHandler;

        public EventHandler(Looper mainLooper, ReconnectHandler reconnectHandler) {
            super(mainLooper);
            this.reconnectHandler = reconnectHandler;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    }

    private long nextScanDelay() {
        // Fixed wait of 6000 ms before the scan path starts.
        return 6000;
    }

    private long nextConnectionDelay() {
        return connectDelay;
    }

    public void destroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleEventObserver);
    }

    /**
     * Until this is called the observer is not registered and mIsApplicationActive stays at its
     * initial true, so reconnect treats the app as foreground. The context argument is not read.
     */
    public void init(Context context) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleEventObserver);
    }

    private LifecycleEventObserver mLifecycleEventObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Returning to the foreground clears the failure state, so the first reconnect
            // afterwards connects directly.
            if (event == Lifecycle.Event.ON_START) {
                mDeviceNearbyButConnectFailedCount = 0;
                mLastFailedCanBeFound = true;
                mIsApplicationActive = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                mIsApplicationActive = false;
            }
        }
    };

    public void reconnect(final String mac, final long timeout, final ConnectCallback connectCallback) {

        // Example: in the foreground with a fresh state (found true, count 0) the else branch
        // connects directly; after one failed connect the count is 1, so the next foreground call
        // scans first. In the background the direct branch is always taken, whatever the state.
        if ((!mLastFailedCanBeFound || mDeviceNearbyButConnectFailedCount > 0) && mIsApplicationActive) {
            // 需要先进行扫描
            long delay = nextScanDelay();
            // Falls back to 1000 ms if the scan delay is zero; with nextScanDelay returning 6000
            // this branch is not taken.
            if (delay == 0)
                delay = 1000;
            BleLog.i("上一次设备无法扫描到，延迟：" + delay + "毫秒后，先进行扫描，如果扫描到，则进行连接");
            mEventHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothSDK.scan(30000, null, mac, new ScanCallback() {

                        @Override
                        public void onStarted(boolean success) {
                        }

                        @Override
                        public void onResult(Device device) {
                            // Only a result whose MAC equals the target starts a connect, and each
                            // such result calls connect.
                            if (device.getMac().equals(mac)) { // 扫描的结果和目标设备是一样的，这个时候，就需要进行设备连接了，否则不需要进行处理
                                mLastFailedCanBeFound = true;
                                BleLog.i("扫描到设备了，mac:" + device.getMac() + ", name:" + device.getName());
                                BluetoothSDK.connect(device, timeout, new ConnectCallback() {
                                    @Override
                                    public void onSuccess(Device deviceResult) {
                                        BleLog.i("扫描到设备，而且连接成功了");
                                        mDeviceNearbyButConnectFailedCount = 0; // 清零
                                        connectCallback.onSuccess(deviceResult);
                                    }

                                    @Override
                                    public void onFail(int error_code) {
                                        BleLog.e("扫描到设备，但是连接失败:" + error_code);
                                        // Counting this failure sends the next foreground
                                        // reconnect through a scan first.
                                        mDeviceNearbyButConnectFailedCount++;
                                        // 通过反射刷新GATT缓存
                                        try {
                                            // Builds a fresh Bluetooth for the scanned device to
                                            // reach its GATT object and call refresh by
                                            // reflection; any exception, including one from a null
                                            // GATT, is caught and only logged.
                                            Bluetooth bluetooth = new Bluetooth(device);
                                            BluetoothGatt gatt = bluetooth.getBluetoothGatt();
                                            Method refresh = gatt.getClass().getMethod("refresh");
                                            if (refresh != null) {
                                                refresh.invoke(gatt);
                                            }
                                        } catch (Exception e) {
                                            BleLog.i("Reconnected An exception occured while refreshing device");
                                        }
                                        // The caller always gets 14 here, whatever error_code the
                                        // connect reported.
                                        connectCallback.onFail(14);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFinished(List<Device> list) {
                            // Recomputed from the final scan list: true only if some result has
                            // the target MAC.
                            mLastFailedCanBeFound = false;
                            for (int i = 0; i < list.size(); i++) { // 扫描结果中是否包含目标设备
                                if (list.get(i).getMac().equals(mac)) {
                                    mLastFailedCanBeFound = true;
                                    break;
                                }
                            }
                            if (!mLastFailedCanBeFound) { // 没有扫描到设备
                                // When the device was not seen, the failure count restarts at 0,
                                // but found stays false, so the next foreground call still scans
                                // first. The failure is reported only if BluetoothSDK has no
                                // current connection.
                                mDeviceNearbyButConnectFailedCount = 0; // 从头开始
                                if (!BluetoothSDK.isConnected()) {
                                    connectCallback.onFail(15);
                                    BluetoothSDK.connectFail(15);
                                }
                            }
                        }
                    });
                }
            }, delay);
        } else {
            // 先进行重连
            long delay = nextConnectionDelay();
            // Both branches leave delay equal to connectDelay, 1000 ms.
            if (mDeviceNearbyButConnectFailedCount != 0) {
                ; // 正常延时
            } else
                delay = connectDelay;

            if (mIsApplicationActive) {
                BleLog.i("上一次设备可以扫描到，延迟：" + delay + "毫秒后，进行连接：" + mac);
            } else {
                BleLog.i("APP处于后台模式，延迟：" + delay + "毫秒后，进行连接：" + mac);
            }
            mEventHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothSDK.connect(mac, timeout, new ConnectCallback() {
                        @Override
                        public void onSuccess(Device deviceResult) {
                            mDeviceNearbyButConnectFailedCount = 0; // 清零
                            connectCallback.onSuccess(deviceResult);
                        }

                        @Override
                        public void onFail(int error_code) {
                            // Unlike the scan path, which always reports 14, this path passes
                            // error_code through unchanged; the raised count sends the next
                            // foreground call through a scan.
                            mDeviceNearbyButConnectFailedCount++;
                            connectCallback.onFail(error_code);
                        }
                    });
                }
            }, delay);
        }
    }
}
