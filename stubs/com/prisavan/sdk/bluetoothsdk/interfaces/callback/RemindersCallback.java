// Stand-in for the PrisaVan watch SDK callback RemindersCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.brarivia.protocol.data.bean.Reminder;

public abstract class RemindersCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<Reminder> reminders) {
    }
}
