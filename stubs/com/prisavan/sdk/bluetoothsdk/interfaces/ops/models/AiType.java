// Stand-in for the PrisaVan watch SDK's AiType constants (vendor SDK, not served); value is the code the watch uses.
// The recording types as FenvaBex reads them (0 watchface, 1 question, 2 translate, 3 command; others an agent).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AiType {
    Watchface(0), QnI(1), Translate(2), Command(3), Agent(4), HealthAnalysis(5), Meeting(6);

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
