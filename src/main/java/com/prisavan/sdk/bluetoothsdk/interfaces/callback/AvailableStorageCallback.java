/*
 * Result callback extending BaseInterfaceCallback that reports available and total storage as two
 * integers.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

/**
 * 获取可用存储空间
 *
 */
public abstract class AvailableStorageCallback extends BaseInterfaceCallback{
    public abstract void onSuccess(int availableStorage, int totalStorage);
}
