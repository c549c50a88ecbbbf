// Stand-in for the nadal watch SDK's chunk of synced audio data (com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class SyncAudioDataInfo {
    private long startPosition;
    private byte[] data;

    public SyncAudioDataInfo() {
    }

    public SyncAudioDataInfo(long startPosition, byte[] data) {
        this.startPosition = startPosition;
        this.data = data;
    }

    public long getStartPosition() { return startPosition; }

    public void setStartPosition(long startPosition) { this.startPosition = startPosition; }

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }
}
