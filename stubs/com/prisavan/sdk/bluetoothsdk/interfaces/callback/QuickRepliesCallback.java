// Stand-in for the PrisaVan watch SDK callback QuickRepliesCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;

public abstract class QuickRepliesCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<QuickReply> replies) {
    }
}
