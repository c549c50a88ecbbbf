/*
 * Builds the packet that sends a playback state and an optional track name. MusicState.None gives
 * a fixed seven-byte packet, and any other state gives a longer packet holding a state byte and
 * the name as UTF-8.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

public class SetMusicState extends VoidTask {
    private MusicState state;
    private String name;

    public SetMusicState(MusicState state, String name) {
        this.state = state;
        this.name = name;
    }

    @Override
    public byte[] sendBytes() {
        // None ignores the name entirely and skips the length calculation below.
        if (this.state == MusicState.None) {
            return new byte[]{111, -48, -128, 1, 0, -1, -113};
        }
        byte[] bArr = new byte[0];
        if (this.name != null) {
            bArr = this.name.getBytes(StandardCharsets.UTF_8);
        }
        // Playing maps to 0, and every other state that is not None maps to 1.
        int i = this.state == MusicState.Playing ? 0 : 1;
        // The length counts the state byte plus the name bytes. For the name "Hi" it is 3, the
        // packet is 9 bytes, and the trailer sits at index 8. A null name gives a length of 1 and
        // a 7-byte packet.
        byte[] bArrIntToBytes = BytesUtils.intToBytes(bArr.length + 1, 2);
        byte[] bArr2 = new byte[bArr.length + 7];
        System.arraycopy(new byte[]{111, -48, Byte.MIN_VALUE, bArrIntToBytes[0], bArrIntToBytes[1]}, 0, bArr2, 0, 5);
        bArr2[bArr.length + 6] = -113;
        bArr2[5] = (byte) i;
        System.arraycopy(bArr, 0, bArr2, 6, bArr.length);
        return bArr2;
    }
}
