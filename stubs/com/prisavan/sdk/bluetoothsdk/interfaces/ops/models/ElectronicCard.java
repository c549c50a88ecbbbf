// Stand-in for the PrisaVan watch SDK's card shown on the watch (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class ElectronicCard {
    private int id;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
