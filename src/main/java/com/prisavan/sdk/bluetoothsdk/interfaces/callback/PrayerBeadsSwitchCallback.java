/*
 * Result callback extending BaseInterfaceCallback that delivers a single PrayerBeadsSwitch object
 * through onSuccess.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsSwitch;

/**
 * 祈祷珠串开关设置
 *
 */
public abstract class PrayerBeadsSwitchCallback extends BaseInterfaceCallback{
    public abstract void onSuccess(PrayerBeadsSwitch prayerBeadsSwitch);
}
