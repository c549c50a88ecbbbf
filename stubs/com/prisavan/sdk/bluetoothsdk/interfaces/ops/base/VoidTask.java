// Stand-in for the PrisaVan watch SDK's fire-and-forget command (vendor SDK, not served): a frame
// written without waiting for a reply.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;

public class VoidTask {
    private byte[] bytes;
    private int code;

    public byte[] sendBytes() {
        return bytes != null ? bytes : new byte[0];
    }

    public void setSendBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void done() {
    }

    public void failed(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + HexUtil.encodeHexStr(sendBytes());
    }
}
