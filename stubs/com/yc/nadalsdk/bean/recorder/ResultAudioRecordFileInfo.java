// Stand-in for the nadal watch SDK's list of audio recording files (com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

import java.util.List;

public class ResultAudioRecordFileInfo {
    private long uid;
    private int count;
    private List<AudioRecordFile> audioRecordFiles;

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public List<AudioRecordFile> getAudioRecordFiles() { return audioRecordFiles; }

    public void setAudioRecordFiles(List<AudioRecordFile> audioRecordFiles) { this.audioRecordFiles = audioRecordFiles; }
}
