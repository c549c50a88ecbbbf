/*
 * Relays events from the Bluetooth layers to the app. It implements several connection, GATT and
 * write callback interfaces itself and forwards each event to the one listener registered for that
 * kind through the setters. Device notifications are not delivered on the caller's thread. They
 * are queued to a Handler on its own HandlerThread, so the app's onNotify runs there. The last BLE
 * connection status is cached in connectState so callers can poll it through getBleConnectState.
 */
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.a_2;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.log.LogUtils;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleDevice;

public class UteListenerManager implements BleConnectStateListener, GattCallbackListener, OlvDeviceAuthListener,
        OlvDeviceWriteListener, ClipDeviceWriteListener, SppConnectStateListener {
    /**
     * Lazily created by getInstance; each constructed instance builds its own notify Handler in
     * the constructor.
     */
    public static UteListenerManager instance;
    /**
     * Message code posted by onNotify and matched in handleMessage, so both sides must use the
     * same value.
     */
    public final int notifyWhat = 1;
    public Handler handler;
    /**
     * Must run before onNotify is called, because onNotify posts to handler without checking it;
     * the constructor does this.
     */
    public final void initHandler(){
        HandlerThread notifyThread = a_2.a("HandlerThread");
        handler = new Handler(notifyThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Reads deviceNotifyListener when the message is handled, not when it was posted.
                // Because setDeviceNotifyListener ignores null, a listener that onNotify found
                // non-null is still non-null here. The device is rebuilt from the client's current
                // address at delivery time, not at post time.
                switch (msg.what) {
                    case notifyWhat:
                        deviceNotifyListener.onNotify(new UteBleDevice(UteBleClient.getUteBleClient().getDeviceAddress()), (Notify) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        };
    }
    public UteListenerManager(){
        initHandler();
    }

    /**
     * Synchronized so that two threads calling it at once for the first time do not both construct
     * an instance.
     */
    public synchronized static UteListenerManager getInstance() {
        if (instance == null) {
            instance = new UteListenerManager();
        }
        return instance;
    }

    public BleConnectStateListener bleConnectStateListener;
    public DeviceNotifyListener deviceNotifyListener;
    /**
     * Last status passed to onConnecteStateChange. It is 0 at first and after notifyBluetoothOff,
     * and it is not updated while no BLE listener is registered.
     */
    public int connectState = 0;
    public boolean delayCallBack = false;
    public int delayTime = 0;


    /**
     * 设置连接状态的回调
     */
    public void setConnectStateListener(BleConnectStateListener listener) {
        // Null is ignored, so a registered listener can be replaced but not cleared; the other
        // setters behave the same except setOnGattCallbackListener.
        if (null != listener) {
            this.bleConnectStateListener = listener;
        }
    }

    public int getBleConnectState() {
        return connectState;
    }

    public void notifyBluetoothOff() {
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
     * 设置是否延迟回调及延迟时间
     */
    public void setDelayCallBack(boolean delay, int delayTime) {
        // Both values are stored exactly as given, with no range check on delayTime.
        delayCallBack = delay;
        this.delayTime = delayTime;
    }

    // 系统级指令鉴权流程监听
    public OlvDeviceAuthListener olvDeviceAuthListener;
    // 系统级指令写入监听
    public OlvDeviceWriteListener olvDeviceWriteListener;
    // 夹子协议写入监听
    public ClipDeviceWriteListener clipDeviceWriteListener;
    public GattCallbackListener gattCallbackListener;
    public SppConnectStateListener sppConnectStateListener;

    public void setOlvDeviceAuthListener(OlvDeviceAuthListener listener) {
        if (null != listener) {
            this.olvDeviceAuthListener = listener;
        }
    }

    public void setOlvDeviceWriteListener(OlvDeviceWriteListener listener) {
        if (null != listener) {
            this.olvDeviceWriteListener = listener;
        }
    }

    public void setClipDeviceWriteListener(ClipDeviceWriteListener listener) {
        if (null != listener) {
            clipDeviceWriteListener = listener;
        }
    }

    /**
     * 设置低功耗蓝牙状态回调
     */
    public void setOnGattCallbackListener(GattCallbackListener listener) {
        // Unlike the other setters this accepts null, which makes the GATT callbacks below return
        // without forwarding.
        this.gattCallbackListener = listener;
    }


    public void setSppConnectStateListener(SppConnectStateListener listener) {
        if (null != listener) {
            sppConnectStateListener = listener;
        }
    }



    @Override
    public void onConnecteStateChange(int status) {
        // Without a BLE listener the event is dropped entirely: connectState keeps its old value
        // and the GATT listener is not told either.
        if (null == bleConnectStateListener) {
            LogUtils.initializeLog("UteBleConnection.setConnectStateListener");
            return;
        }
        connectState = status;
        androidx.camera.core.processing.util.a_2.g(status, "onConnectStateChange status =");
        // The BLE listener is notified first, then the same status reaches the GATT listener
        // through onConnectionStateChange.
        bleConnectStateListener.onConnecteStateChange(status);
        onConnectionStateChange(status);
    }

    public void onNotify(@NonNull Notify notify) {
        // Checked before queuing so that no message is posted when no listener would receive it.
        if (null == deviceNotifyListener) {
            LogUtils.initializeLog("UteBleConnection.setDeviceNotifyListener");
            return;
        }
        Message message = new Message();
        message.what = notifyWhat;
        message.obj = notify;
        // Delivered asynchronously on the handler thread in the order sent, so this method returns
        // before the listener runs.
        handler.sendMessage(message);
    }

    @Override
    public void onOlvDeviceWrite(BluetoothGattCharacteristic characteristic, int status) {
        if (null != olvDeviceWriteListener) {
            olvDeviceWriteListener.onOlvDeviceWrite(characteristic, status);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (null == gattCallbackListener) {
            return;
        }
        gattCallbackListener.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (null == gattCallbackListener) return;
        gattCallbackListener.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onDeviceReplyData(byte[] data) {
        if (null != olvDeviceAuthListener) {// 系统级指令回复，用于鉴权
            olvDeviceAuthListener.onDeviceReplyData(data);
        }
    }

    @Override
    public void onClipDeviceNotify(BluetoothGattCharacteristic characteristic) {
        // 夹子通知
        if (clipDeviceWriteListener != null) {
            clipDeviceWriteListener.onClipDeviceNotify(characteristic);
        }
    }

    @Override
    public void onClipDeviceWrite(BluetoothGattCharacteristic characteristic, int status) {
        // 夹子发送数据回调
        if (clipDeviceWriteListener != null) {
            clipDeviceWriteListener.onClipDeviceWrite(characteristic,status);
        }
    }

    @Override
    public void onConnectionStateChange(int newState) {
        if (null == gattCallbackListener) {
            return;
        }
        gattCallbackListener.onConnectionStateChange(newState);
    }

    @Override
    public void onSppConnectStateChange(int state) {
        // SPP state is not cached in any field, so without a listener the change is lost after the
        // LogUtils call.
        if (null == sppConnectStateListener) {
            LogUtils.initializeLog("UteBleConnection.setSppConnectStateListener");
            return;
        }
        androidx.camera.core.processing.util.a_2.g(state, "onSppConnectStateChange state =");
        sppConnectStateListener.onSppConnectStateChange(state);
    }

}
