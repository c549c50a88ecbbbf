/*
 * Callback for ending a transfer: success, or failure inherited from TransferCallback.
 */
package com.prisavan.sdk.bluetoothsdk.spp.callback;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class EndedTransferCallback extends TransferCallback {
    public abstract void onSuccess();
}
