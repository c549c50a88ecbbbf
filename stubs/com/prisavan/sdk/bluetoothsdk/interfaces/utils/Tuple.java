// Stand-in for the PrisaVan watch SDK's pair type (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

public class Tuple<A, B> {
    public A a;
    public B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
