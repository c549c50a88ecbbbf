// Stand-in for the PrisaVan watch SDK callback SedentaryReminderForLS16Callback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;

public abstract class SedentaryReminderForLS16Callback extends BaseInterfaceCallback {
    public void onSuccess(SedentaryReminderForLS16 s) {
    }
}
