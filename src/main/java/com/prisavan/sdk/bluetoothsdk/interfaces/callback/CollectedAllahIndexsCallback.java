/*
 * Result callback extending BaseInterfaceCallback that delivers a list of Boolean flags to
 * onSuccess.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;

/**
 * 已收藏的贝子序号
 *
 */
public abstract class CollectedAllahIndexsCallback extends BaseInterfaceCallback{
    public abstract void onSuccess(List<Boolean> config);
}
