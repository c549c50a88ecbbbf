/*
 * Relays Wi-Fi connection state and device notifications to the app's registered listeners.
 * Connection state is recorded in connectState on every change, even when no listener is set.
 * Notifications are queued to a Handler on its own HandlerThread, so the app's onNotify runs there
 * rather than on the caller's thread.
 */
package com.yc.nadalsdk.listener;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.a_2;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.DataParser;

/**
 * 回调管理类，处理监听设备的各种状态回调。
 */
public class WifiListenerManager implements WifiConnectStateListener {

    public static WifiListenerManager instance;
    public final int notifyWhat = 1;
    public Handler handler;

    public WifiListenerManager() {
        initHandler();
    }

    public final void initHandler() {
        HandlerThread notifyThread = a_2.a("WifiNotifyThread");
        handler = new Handler(notifyThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (notifyWhat == msg.what) {
                    // The device argument comes from DataParser.request() when the message is
                    // handled. deviceNotifyListener is non-null here because onNotify checked it
                    // and the setter ignores null.
                    deviceNotifyListener.onNotify(DataParser.request(), (Notify) msg.obj);
                }
            }
        };
    }

    /**
     * Synchronized lazy creation, so concurrent first calls yield one instance.
     */
    public synchronized static WifiListenerManager getInstance() {
        if (instance == null) {
            instance = new WifiListenerManager();
        }
        return instance;
    }

    public WifiConnectStateListener connectStateListener;
    public DeviceNotifyListener deviceNotifyListener;
    public int connectState = 0;

    /**
     * 设置Wifi连接状态的回调
     */
    public void setConnectStateListener(WifiConnectStateListener listener) {
        if (null != listener) {
            this.connectStateListener = listener;
        }
    }

    /**
     * 获取Wifi连接状态
     */
    public int getWifiConnectState() {
        return connectState;
    }

    /**
     * 通知蓝牙关闭
     */
    public void notifyBluetoothOff() {
        // Resets the Wi-Fi state to 0 even though the trigger is Bluetooth turning off.
        connectState = 0;
    }


    /**
     * 设置监听设备通知的接口
     */
    public void setDeviceNotifyListener(DeviceNotifyListener listener) {
        if (null != listener) {
            this.deviceNotifyListener = listener;
        }
    }


    /**
     * Skips queuing when no listener is set; otherwise the listener runs later on the handler
     * thread, in the order the notifications were sent.
     */
    public void onNotify(@NonNull Notify notify) {
        if (null == deviceNotifyListener) {
            return;
        }
        Message message = new Message();
        message.what = notifyWhat;
        message.obj = notify;
        handler.sendMessage(message);
    }

    @Override
    public void onWifiConnectStateChange(int state) {
        // Stored before the listener check, so getWifiConnectState stays current even with no
        // listener registered.
        connectState = state;
        if (null == connectStateListener) {
            LogUtils.initializeLog("UteBleConnection.onWifiConnectStateChange");
        } else {
            androidx.camera.core.processing.util.a_2.g(state, "onWifiConnectStateChange state =");
            connectStateListener.onWifiConnectStateChange(state);
        }
    }
}
