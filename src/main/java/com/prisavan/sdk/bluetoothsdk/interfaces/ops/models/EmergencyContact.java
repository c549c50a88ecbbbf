/*
 * Immutable pair of a phone number and a name, both final and allowed to be null; the constructor
 * stores them without checks and toString prints both for logging.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import androidx.annotation.Nullable;

public class EmergencyContact {
    @Nullable
    public final String phone;

    @Nullable
    public final String name;

    public EmergencyContact(@Nullable String phone, @Nullable String name) {
        this.phone = phone;
        this.name = name;
    }

    @Override
    public String toString() {
        return "EmergencyContact{" +
                "phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
