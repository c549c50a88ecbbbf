// Stand-in for the PrisaVan watch SDK callback ContactsCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;

public abstract class ContactsCallback extends BaseInterfaceCallback {
    public void onSuccess(java.util.List<Contact> contacts) {
    }
}
