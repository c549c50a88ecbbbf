// Stand-in for the PrisaVan watch SDK's AiMeetingContentType constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AiMeetingContentType {
    Title(0), Summary(1), Content(2);

    private final int value;

    AiMeetingContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AiMeetingContentType valueOf(int value) {
        for (AiMeetingContentType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
