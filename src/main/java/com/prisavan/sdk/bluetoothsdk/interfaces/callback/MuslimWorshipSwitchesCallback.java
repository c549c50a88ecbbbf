/*
 * Result callback extending BaseInterfaceCallback; onSuccess passes a success flag together with a
 * list of MuslimWorshipSwitch settings, so callers should check both.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipSwitch;

import java.util.List;

/**
 * 穆斯林礼拜开关设置
 *
 */
public abstract class MuslimWorshipSwitchesCallback extends BaseInterfaceCallback{
    public abstract void onSuccess(boolean success, List<MuslimWorshipSwitch> switches);
}
