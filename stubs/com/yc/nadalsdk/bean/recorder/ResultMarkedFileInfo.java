// Stand-in for the nadal watch SDK's list of marked files (com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

import java.util.List;

public class ResultMarkedFileInfo {
    private long uid;
    private int count;
    private List<MarkedFile> markedFiles;

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public List<MarkedFile> getMarkedFiles() { return markedFiles; }

    public void setMarkedFiles(List<MarkedFile> markedFiles) { this.markedFiles = markedFiles; }
}
