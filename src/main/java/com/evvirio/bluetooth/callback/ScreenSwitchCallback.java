/*
 * Callback extending EABleCallback that receives a screen on/off status as an int.
 */
package com.evvirio.bluetooth.callback;

/**
 * @description: 亮灭屏监听
 */
public interface ScreenSwitchCallback extends EABleCallback{
    void status(int status);
}
