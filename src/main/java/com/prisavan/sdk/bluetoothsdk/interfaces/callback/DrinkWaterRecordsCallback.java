/*
 * Result callback extending BaseInterfaceCallback whose onSuccess hands over the list of
 * DrinkWaterRecord entries it was given.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;

import java.util.List;

/**
 * 喝水记录
 *
 */
public abstract class DrinkWaterRecordsCallback extends BaseInterfaceCallback{
    public abstract void onSuccess(List<DrinkWaterRecord> list);
}
