// Stand-in for the nadal watch SDK's live audio piece (com.yc.nadalsdk.bean.smart.SmartRealAudioDataInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class SmartRealAudioDataInfo {
    private final String name;
    private final byte[] data;

    public SmartRealAudioDataInfo(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public byte[] getData() { return data; }
}
