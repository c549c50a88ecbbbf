/*
 * Callback contract whose subclasses receive one ActivityHead through onSuccess.
 */
package com.prisavan.sdk.bluetoothsdk.wl.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;

public abstract class ActivityHeadCallback extends BaseInterfaceCallback {
    public abstract void onSuccess(ActivityHead activityHead);
}
