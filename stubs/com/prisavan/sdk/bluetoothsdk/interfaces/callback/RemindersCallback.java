// Stand-in for the PrisaVan watch SDK callback RemindersCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;

public abstract class RemindersCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<Reminder> reminders) {
    }
}
