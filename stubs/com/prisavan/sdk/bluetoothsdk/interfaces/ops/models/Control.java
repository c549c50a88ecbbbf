// Stand-in for the PrisaVan watch SDK's Control constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Control {
    FindDevice(0), PhoneFound(1), EnterCameraControl(2), ExitCameraControl(3), Reboot(4), Shutdown(5), ClearData(6), DisconnectBt(7);

    private final int value;

    Control(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Control valueOf(int value) {
        for (Control v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
