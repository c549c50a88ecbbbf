// Stand-in for the PrisaVan/SiFli watch SDK class ElectronicCard (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class ElectronicCard {
    private String id;

    public String getId() {
        return id;
    }
    private String name;

    public String getName() {
        return name;
    }
    private int value;

    public int getValue() {
        return value;
    }
}
