/*
 * Callback extending EABleCallback that receives one custom dial as an EABleCustom707Dial object.
 */
package com.evvirio.bluetooth.callback;

import com.evvirio.bluetooth.model.EABleCustom707Dial;

/**
 * @description: 自定义表盘回调
 */
public interface Custom707DialCallback extends EABleCallback{
    void customDialInfo(EABleCustom707Dial customDial);
}
