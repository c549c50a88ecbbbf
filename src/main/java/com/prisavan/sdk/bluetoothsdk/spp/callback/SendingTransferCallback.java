/*
 * Callback reporting float upload progress, then success, or failure inherited from
 * TransferCallback.
 */
package com.prisavan.sdk.bluetoothsdk.spp.callback;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class SendingTransferCallback extends TransferCallback {
    public abstract void onUpload(float progress);

    public abstract void onSuccess();
}
