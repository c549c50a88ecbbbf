/*
 * Encodes the current music playback state for the device as a frame of value units, with no
 * callback since this is a VoidTask. sendBytes turns the DeviceMusicInfo into units for state,
 * name, volume, duration and position and packs them. It then wraps them in the start bytes, a
 * length, a 0x03 type byte and the trailing 0x8f.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceMusicInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 设置音乐信息
 */
public class SetDeviceMusicInfo extends VoidTask {
    @NonNull
    private final DeviceMusicInfo musicInfo;

    public SetDeviceMusicInfo(@NonNull DeviceMusicInfo info) {
        musicInfo = info;
    }

    @Override
    public byte[] sendBytes() {
        byte[] startBytes = new byte[] {
                (byte) 0x6f,
                (byte) 0xd0,
                (byte) 0x80
        };
        byte[] endBytes = new byte[] {
                (byte) 0x8f
        };

        ArrayList<ValueUnit> values = new ArrayList<>();
        // State None sends only a single empty unit with tag 255 and skips every other field.
        if (musicInfo.getState() == MusicState.None) {
            values.add(new ValueUnit(255, 0, new byte[]{}));
        } else {
            // Playing is encoded as 0 and Pause as 1 under tag 0; any other state adds no tag-0
            // unit but still sends the remaining fields.
            if (musicInfo.getState() == MusicState.Playing) {
                values.add(new ValueUnit(0, 1, 0));
            } else if (musicInfo.getState() == MusicState.Pause) {
                values.add(new ValueUnit(0, 1, 1));
            }
            if (musicInfo.getName() != null) {
                byte[] nameBytes = musicInfo.getName().getBytes(StandardCharsets.UTF_8);
                // The name is capped at 252 UTF-8 bytes, and a null name leaves out tag 1
                // entirely.
                int len = Math.min(252, nameBytes.length);
                byte[] newBytes = new byte[len];
                System.arraycopy(nameBytes, 0, newBytes, 0, len);
                values.add(new ValueUnit(1, len, newBytes));
            }
            values.add(new ValueUnit(2, 1, musicInfo.getVolumn()));
            // Duration and position each take four bytes from BytesUtils.longToBytes.
            values.add(new ValueUnit(3, 4, BytesUtils.longToBytes(musicInfo.getDuration(), 4)));
            values.add(new ValueUnit(4, 4, BytesUtils.longToBytes(musicInfo.getPosition(), 4)));
        }

        byte[] _value = ValueUnit.dataFrom(values);
        // The +1 makes the length cover the 0x03 type byte as well as the units; e.g. 20 bytes of
        // units give a length of 21 and, with two length bytes, a 27-byte frame with the type byte
        // at index 5 and the trailing byte at 26.
        byte[] _len = BytesUtils.intToBytes(_value.length + 1, 2);

        // header 4 + len - value - end 1
        byte[] data = new byte[4 + _len.length + _value.length + 1];
        System.arraycopy(startBytes, 0, data, 0, 3);
        System.arraycopy(_len, 0, data, 3, _len.length);
        data[3 + _len.length] = 0x03;
        System.arraycopy(_value, 0, data, 4 + _len.length, _value.length);
        System.arraycopy(endBytes, 0, data, 4 + _len.length + _value.length, 1);

        return data;
    }
}
