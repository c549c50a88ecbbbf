/*
 * Abstract listener with one onUpdate hook that receives a list of DrinkWaterRecord entries and
 * has no failure hook.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;

import java.util.List;

/**
 * 喝水记录变更
 *
 */
public abstract class DrinkWaterRecordsChangedCallback {
    public abstract void onUpdate(List<DrinkWaterRecord> list);
}
