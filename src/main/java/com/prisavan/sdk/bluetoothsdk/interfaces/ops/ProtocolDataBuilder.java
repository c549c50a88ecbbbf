/*
 * Builds one framed command: 0x6F, a command code, an action code, a two-byte data length, the
 * data, then 0x8F. The data is a raw array set through setData, or, when none is set, the
 * serialization of the added value units in insertion order. build leaves all state untouched, so
 * it can run repeatedly and later additions appear in the next build.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class ProtocolDataBuilder {
    private final byte startCode;
    private final byte commandCode;
    @NonNull
    private final List<ValueUnit> vusData = new ArrayList<>();
    private final byte actionCode;

    private final byte endCode;
    @Nullable
    private byte[] data;

    @NonNull
    public ProtocolDataBuilder addValueUnit(@NonNull ValueUnit vu) {
        vusData.add(vu);
        return this;
    }

    /**
     * 将一批指令包装为 TYPE 类型的 ValueUnit，并加入待构建的 ValueUnit 列表。
     */
    @NonNull
    public ProtocolDataBuilder addValueUnit(int type, @NonNull List<ValueUnit> vus) {
        // The nested list becomes the value of one unit of the given type; a null serialization
        // yields an empty value.
        byte[] data = ValueUnit.dataFrom(vus);
        if (data == null) {
            data = new byte[0];
        }
        ValueUnit vu = new ValueUnit(type, data.length, data);
        vusData.add(vu);
        return this;
    }

    public ProtocolDataBuilder(byte commandCode, byte actionCode) {
        this.startCode = (byte) 0x6F;
        this.commandCode = commandCode;
        this.actionCode = actionCode;
        this.endCode = (byte) 0x8F;
    }

    @NonNull
    public ProtocolDataBuilder setData(@Nullable byte[] data) {
        this.data = data;
        return this;
    }

    @NonNull
    public byte[] build() {
        byte[] d = data;
        if (d == null) {
            d = ValueUnit.dataFrom(vusData);
            if (d == null) {
                d = new byte[0];
            }
        }

        byte[] dataLengthBytes = BytesUtils.intToBytes(d.length, 2);
        // Six framing bytes plus data: 4 data bytes give a 10-byte command with data at 5..8 and
        // endCode at 9.
        byte[] cmdBytes = new byte[6 + d.length];
        cmdBytes[0] = startCode;
        cmdBytes[1] = commandCode;
        cmdBytes[2] = actionCode;
        cmdBytes[3] = dataLengthBytes[0];
        cmdBytes[4] = dataLengthBytes[1];
        cmdBytes[cmdBytes.length - 1] = endCode;
        System.arraycopy(d, 0, cmdBytes, 5, d.length);

        return cmdBytes;
    }
}
