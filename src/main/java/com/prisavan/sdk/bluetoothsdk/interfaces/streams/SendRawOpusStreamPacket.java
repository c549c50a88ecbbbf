/*
 * Wraps a prebuilt packet as a VoidTask whose sendBytes returns the constructor's array unchanged.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;

public class SendRawOpusStreamPacket extends VoidTask {
    private final byte[] packetBytes;

    public SendRawOpusStreamPacket(byte[] packetBytes) {
        this.packetBytes = packetBytes;
    }

    @Override
    public byte[] sendBytes() {
        return packetBytes;
    }
}
