// Stand-in for the PrisaVan/SiFli watch SDK class MuslimWorshipSwitch (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class MuslimWorshipSwitch {
    private int type;

    public int getType() {
        return type;
    }
    private boolean on;

    public void setOn(boolean value) {
        this.on = value;
    }

    public boolean isOn() {
        return on;
    }

    public MuslimWorshipSwitch(MuslimWorshipType a0, boolean a1) {
    }
}
