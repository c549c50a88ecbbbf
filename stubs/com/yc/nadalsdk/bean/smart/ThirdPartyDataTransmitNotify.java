// Stand-in for the nadal watch SDK's third-party data notice (com.yc.nadalsdk.bean.smart.ThirdPartyDataTransmitNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class ThirdPartyDataTransmitNotify {
    private final boolean success;
    private final byte[] data;

    public ThirdPartyDataTransmitNotify(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() { return data; }
}
