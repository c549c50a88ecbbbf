/*
 * Callback for starting a transfer: success, or failure inherited from TransferCallback.
 */
package com.prisavan.sdk.bluetoothsdk.spp.callback;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class StartedTransferCallback extends TransferCallback {
    public abstract void onSuccess();
}
