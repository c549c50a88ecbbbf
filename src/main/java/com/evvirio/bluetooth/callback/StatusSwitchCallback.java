/*
 * Callback extending EABleCallback that receives a switch status value as an int.
 */
package com.evvirio.bluetooth.callback;

/**
 * @description: 开关状态信息监听
 */
public interface StatusSwitchCallback extends EABleCallback{
    void statusInfo(int status);
}
