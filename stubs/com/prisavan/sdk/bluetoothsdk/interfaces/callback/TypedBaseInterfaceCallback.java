// Stand-in for the PrisaVan watch SDK's callback with one typed result (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class TypedBaseInterfaceCallback<T> extends BaseInterfaceCallback {
    public abstract void onSuccess(T result);
}
