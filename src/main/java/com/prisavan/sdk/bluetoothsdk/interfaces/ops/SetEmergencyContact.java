/*
 * Builds the frame that sets the device's emergency contact. The phone and name become value units
 * grouped under type 0x3, and ProtocolDataBuilder adds the framing with the command bytes 0xf and
 * 0x71.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.EmergencyContact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 设置紧急联系人
 */
public class SetEmergencyContact extends SetTask {
    @NonNull
    private final EmergencyContact emergencyContact;

    public SetEmergencyContact(@NonNull BoolCallback callback, @NonNull EmergencyContact emergencyContact) {
        super(callback);
        this.emergencyContact = emergencyContact;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList<ValueUnit> values = new ArrayList<>();

        // A null or empty phone is left out; otherwise tag 1 carries at most 20 UTF-8 bytes.
        if (emergencyContact.phone != null && emergencyContact.phone.length() > 0) {
            byte[] _data = emergencyContact.phone.getBytes(StandardCharsets.UTF_8);
            values.add(new ValueUnit(1, _data, 0, Math.min(20, _data.length)));
        }

        // The name goes under tag 2, capped at 60 bytes, and is skipped the same way.
        if (emergencyContact.name != null && emergencyContact.name.length() > 0) {
            byte[] _data = emergencyContact.name.getBytes(StandardCharsets.UTF_8);
            values.add(new ValueUnit(2, _data, 0, Math.min(60, _data.length)));
        }

        ProtocolDataBuilder builder = new ProtocolDataBuilder((byte) 0xf, (byte) 0x71);

        // When both fields are missing, an empty list is passed here.
        builder.addValueUnit(0x3, values);

        return builder.build();
    }
}
