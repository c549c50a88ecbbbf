/*
 * Callback contract for activity data; subclasses implement onSuccess, which receives the data
 * type and the records as a list of raw byte arrays.
 */
package com.prisavan.sdk.bluetoothsdk.wl.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;

import java.util.List;

public abstract class ActivityDataV2Callback extends BaseInterfaceCallback {
    public abstract void onSuccess(ActivityDataType type, List<byte[]> activityDataList);

}
