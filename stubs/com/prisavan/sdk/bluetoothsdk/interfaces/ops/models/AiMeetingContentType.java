// Stand-in for the PrisaVan watch SDK's AiMeetingContentType constants (vendor SDK, not served); value is the code the watch uses,
// a bit each: the watch asks for a meeting's parts by their sum, and SetAiMeetingResult tests each bit.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AiMeetingContentType {
    Title(1), Summary(2), Content(4);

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
