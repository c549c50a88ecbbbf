/*
 * Receives DeviceEvent values through the required onSuccess; onUpdate adds a progress integer and
 * does nothing by default.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent;

/**
 * 设备主动推送
 *
 */
public abstract class DeviceEventCallback {
    public abstract void onSuccess(DeviceEvent event);
    public void onUpdate(DeviceEvent event, int progress){
    }
}
