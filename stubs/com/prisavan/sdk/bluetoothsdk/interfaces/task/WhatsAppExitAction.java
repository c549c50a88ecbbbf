// Stand-in for the PrisaVan watch SDK's WhatsApp Exit event (vendor SDK, not served): hands the
// event to each registered listener.
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WhatsAppDeviceEventCallback;

public class WhatsAppExitAction implements DataManager.WhatsAppDeviceEventAction {
    @Override
    public void dispatch(WhatsAppDeviceEventCallback callback) {
        callback.onExit();
    }
}
