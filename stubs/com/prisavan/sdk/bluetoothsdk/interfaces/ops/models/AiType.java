// Stand-in for the PrisaVan watch SDK's AiType constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AiType {
    Command(0), Translate(1), QnI(2), Watchface(3), Agent(4), HealthAnalysis(5), Meeting(6);

    private final int value;

    AiType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AiType valueOf(int value) {
        for (AiType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
