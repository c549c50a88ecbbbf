// Stand-in for the nadal watch SDK's smart audio data info (an audio file the glasses sent: type, size, saved file) (com.yc.nadalsdk.bean.smart.SmartAudioDataInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

import java.io.File;

public class SmartAudioDataInfo {
    private String audioType;
    private int audioSize;
    private File file;
    private boolean crcSuccess;

    public String getAudioType() { return audioType; }

    public void setAudioType(String audioType) { this.audioType = audioType; }

    public int getAudioSize() { return audioSize; }

    public void setAudioSize(int audioSize) { this.audioSize = audioSize; }

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }

    public void setCrcSuccess(boolean crcSuccess) { this.crcSuccess = crcSuccess; }
}
