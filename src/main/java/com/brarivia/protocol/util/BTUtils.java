/*
 * Keeps one cached Bluetooth headset (HFP) profile proxy and the last device used, and tries to
 * connect HFP to a given device. A connect request either reuses the cached proxy or requests one
 * asynchronously. When connecting fails, a retry runnable is posted on a main-thread handler, and
 * it later reuses the cached proxy and last device. The status checks share the same cached proxy
 * but only read the connection state. Connecting calls the profile's connect method through
 * reflection.
 */
package com.brarivia.protocol.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class BTUtils {

    /**
     * Tracks the async listener in connectProfileIfNecessary. It is set true on each call and
     * cleared once a result is handled; each listener acts at most once.
     */
    public static boolean isCall;

    /**
     * Bound to the main looper, so the reconnect runnable runs on the main thread whatever thread
     * posted it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return handler;
    }

    public static Runnable getReconnectHfp() {
        return reconnectHfp;
    }

    /**
     * Second connection attempt, posted by connectProfileIfNecessary after a failed first try. It
     * reads the cached proxy and last device when it runs, so a newer request that changes them
     * changes what is retried. Any exception is swallowed and only the result is logged.
     */
    private static final Runnable reconnectHfp = new Runnable() {
        @Override
        public void run() {
            try {
                BluetoothDevice device = getLastDevice();
                BluetoothHeadset headset = (BluetoothHeadset) getHeadsetProfile();
                boolean connectHfp = connectHfp(headset, device);
                ProtocolLog.logBle(Log.INFO, "BTUtils", "HFP service connect 第二次 ret " + connectHfp);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Last device passed to a connect request; the reconnect runnable reads it.
     */
    private static BluetoothDevice sBluetoothDevice;

    public static BluetoothDevice getLastDevice() {
        return sBluetoothDevice;
    }


    /**
     * Headset proxy shared by all connect and status calls; once it is set, later calls skip
     * getProfileProxy.
     */
    private static BluetoothProfile sBluetoothHeadset;

    public static BluetoothProfile getHeadsetProfile() {
        return sBluetoothHeadset;
    }

    @SuppressLint("MissingPermission")
    public static void connectProfileIfNecessary(Context context, String macAddr) {
        BluetoothAdapter defaultAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which the
            // catch below logs. Only bonded devices go on to the profile connection; others are
            // skipped without a log.
            BluetoothDevice bluetoothDevice = defaultAdapter.getRemoteDevice(macAddr);
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                connectProfileIfNecessary(context, bluetoothDevice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void connectProfileIfNecessary(Context context, final BluetoothDevice bluetoothDevice) {
        final BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Set before branching so the flag is true while a proxy request is pending; both branches
        // clear it after their attempt.
        isCall = true;

        if (sBluetoothHeadset == null) {
            // First use: the proxy arrives later in onServiceConnected, so this method returns
            // before any connect attempt.
            adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                private boolean handled;

                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    // The handled flag makes this listener act on its first connection only, even
                    // if the service connects again.
                    if(handled){
                        return;
                    }
                    handled = true;
                    // If another request cached a different proxy while this one was pending, the
                    // new proxy is closed and the cached one reused, so only one proxy stays held.
                    if (sBluetoothHeadset != null && sBluetoothHeadset != proxy) {
                        adapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                        proxy = sBluetoothHeadset;
                    }
                    setHeadsetProfile(proxy);
                    BTUtils.setLastDevice(bluetoothDevice);
                    // isHfpConnected delegates to connectHfp, so this also starts a connection
                    // when the device is not yet connected.
                    boolean connected = BTUtils.isHfpConnected((BluetoothHeadset) proxy, bluetoothDevice);
                    if (!connected) {
                        // Removing first keeps at most one retry pending. On this first-use path
                        // the retry waits 10000 ms, against 3000 ms when the proxy was already
                        // cached.
                        getHandler().removeCallbacks(getReconnectHfp());
                        getHandler().postDelayed(getReconnectHfp(), 10000);
                    }
                    isCall = false;
                    ProtocolLog.logBle(Log.INFO, "BTUtils", "HFP " + bluetoothDevice.getAddress() + " service connect ret " + connected);
                }

                @Override
                public void onServiceDisconnected(int profile) {
                    ProtocolLog.logBle(Log.ERROR, "BTUtils", "connectProfileIfNecessary HFP service connect failed");
                }
            }, BluetoothProfile.HEADSET);
        } else {
            // Cached proxy: record the device so a later retry targets it, then connect
            // synchronously.
            sBluetoothDevice = bluetoothDevice;
            BluetoothHeadset headset = (BluetoothHeadset) sBluetoothHeadset;

            boolean connectHfp = connectHfp(headset, bluetoothDevice);
            if (!connectHfp) {
                getHandler().removeCallbacks(getReconnectHfp());
                getHandler().postDelayed(getReconnectHfp(), 3000);
            }
            isCall = false;
            ProtocolLog.logBle(Log.INFO, "BTUtils", "HFP " + bluetoothDevice.getAddress() + " service connect ret " + connectHfp);
        }
    }

    /**
     * Looks the device up through BluetoothAdapter.getDefaultAdapter rather than the context's
     * BluetoothManager.
     */
    public static void isConnectHfp(Context context, final String address, final Function1<Boolean, Boolean> isCallBack) {
        BluetoothDevice bluetoothDevice2 = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        isConnectHfp(context, bluetoothDevice2, isCallBack);
    }
    public static void isConnectHfp(Context context, final BluetoothDevice bluetoothDevice, final Function1<Boolean, Boolean> isCallBack) {
        // Only reads the connection state and never starts a connection. Without a cached proxy
        // the answer comes later through the listener, which also caches the proxy for later
        // calls. The Boolean returned by isCallBack is ignored.
        if (sBluetoothHeadset == null) {
            BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {

                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    BTUtils.setHeadsetProfile(proxy);
                    isCallBack.invoke(BTUtils.isHeadsetConnected((BluetoothHeadset) proxy, bluetoothDevice));
                }

                @Override
                public void onServiceDisconnected(int profile) {
                    // A lost service is reported to the callback as not connected.
                    ProtocolLog.logBle(Log.ERROR, "BTUtils", "HFP service connect failed");
                    isCallBack.invoke(false);
                }
            }, BluetoothProfile.HEADSET);

        } else {
            isCallBack.invoke(BTUtils.isHeadsetConnected((BluetoothHeadset) sBluetoothHeadset, bluetoothDevice));
        }

    }

    public static void setLastDevice(BluetoothDevice bluetoothDevice) {
        sBluetoothDevice = bluetoothDevice;
    }

    public static void setHeadsetProfile(BluetoothProfile proxy) {
        sBluetoothHeadset = proxy;
    }

    public static boolean isHfpConnected(BluetoothHeadset hfp, BluetoothDevice device) {
        return connectHfp(hfp, device);
    }

    public static BluetoothDevice getBluetoothDevice(Context context, String address) {
        BluetoothAdapter defaultAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        return defaultAdapter.getRemoteDevice(address);
    }

    @SuppressLint("MissingPermission")
    private static boolean connectHfp(BluetoothHeadset hfp, BluetoothDevice device) {
        // A null proxy or device is logged and gives false with no connect attempt.
        if (hfp == null || device == null) {
            ProtocolLog.logBle(Log.ERROR, "BTUtils", "connectHfp error: hfp == null? :" + (hfp == null));
            ProtocolLog.logBle(Log.ERROR, "BTUtils", "connectHfp error: device == null? :" + (device == null));
            return false;
        }
        boolean connect = false;
        // A device that is already connected counts as success without calling connect. Otherwise
        // the currently connected devices are logged first, for diagnosis.
        if (hfp.getConnectionState(device) != BluetoothProfile.STATE_CONNECTED) {

            List<BluetoothDevice> connectedDevices = hfp.getConnectedDevices();
            if (connectedDevices == null || connectedDevices.isEmpty()) {
                ProtocolLog.logBle(Log.INFO, "BTUtils", "无设备连接hfp");
            } else {
                for (BluetoothDevice connectedDevice : connectedDevices) {
                    ProtocolLog.logBle(Log.INFO, "BTUtils", "设备:" + connectedDevice.getAddress() + " " + connectedDevice.getName() + " 已连接hfp");
                }
            }
            Method setPriority;
            try {
                // connect(BluetoothDevice) is looked up on BluetoothHeadset by reflection, and its
                // boolean result is unboxed and returned. A missing method or a failed call leaves
                // connect false.
                setPriority = BluetoothHeadset.class.getDeclaredMethod("connect", BluetoothDevice.class);
                setPriority.setAccessible(true);
                connect = (boolean) setPriority.invoke(hfp, device);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
                ProtocolLog.logBle(Log.ERROR, "BTUtils", "connect hfp exception " + e);
            }
        }else {
            ProtocolLog.logBle(Log.INFO, "BTUtils", "设备:" + device.getAddress() + "hfp is  STATE_CONNECTED ");

            List<BluetoothDevice> connectedDevices = hfp.getConnectedDevices();
            if (connectedDevices == null || connectedDevices.isEmpty()) {
            } else {
                for (BluetoothDevice connectedDevice : connectedDevices) {
                    ProtocolLog.logBle(Log.INFO, "BTUtils", "设备:" + connectedDevice.getAddress() + " " + connectedDevice.getName() + " 已连接hfp");
                }
            }

            connect = true;
        }
        return connect;
    }

    /**
     * Same reflective connect pattern as connectHfp, but for the A2DP profile and without the
     * already-connected check; gives false on null input or any reflection failure.
     */
    private static boolean connectA2dp(BluetoothA2dp a2dp, BluetoothDevice device) {
        if (a2dp == null || device == null) {
            ProtocolLog.logBle(Log.ERROR, "", "connectA2dp error: hfp == null? :" + (a2dp == null));
            ProtocolLog.logBle(Log.ERROR, "", "connectA2dp error: device == null? :" + (device == null));
            return false;
        }
        Method setPriority;
        boolean connect = false;
        try {
            setPriority = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
            setPriority.setAccessible(true);
            connect = (boolean) setPriority.invoke(a2dp, device);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            ProtocolLog.logBle(Log.ERROR, "BTUtils", "HFP service connect failed");
        }
        return connect;
    }

    @SuppressLint("MissingPermission")
    private static boolean getConnectStatus(BluetoothHeadset headset,BluetoothDevice device) {
        // Only STATE_CONNECTED counts; connecting or disconnecting states give false.
        return headset.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED;
    }

    public static boolean isHeadsetConnected(BluetoothHeadset headset,BluetoothDevice device) {
        return getConnectStatus(headset,device);
    }
}
