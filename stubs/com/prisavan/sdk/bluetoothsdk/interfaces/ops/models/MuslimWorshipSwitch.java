// Stand-in for the PrisaVan watch SDK's prayer-time reminder switch (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class MuslimWorshipSwitch {
    private final MuslimWorshipType type;
    private boolean on;

    public MuslimWorshipSwitch(MuslimWorshipType type, boolean on) {
        this.type = type;
        this.on = on;
    }

    public MuslimWorshipType getType() {
        return type;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
