// Stand-in for the PrisaVan/SiFli watch SDK class Sorting (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class Sorting {
    private int id;

    public int getId() {
        return id;
    }
    private int index;

    public int getIndex() {
        return index;
    }
}
