/*
 * Listener with a single no-argument method named startInit.
 */
package com.evvirio.bluetooth.callback;

/**
 * @description: 结力初始化监听
 */
public interface JieliInitListener {
    void startInit();
}
