/*
 * Base of the transfer callbacks; onFail carries an integer error code.
 */
package com.prisavan.sdk.bluetoothsdk.spp.callback;

/**
 * 所有传输回调的基础类
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class TransferCallback {
    public abstract void onFail(int error);
}
