// Stand-in for the nadal watch SDK's request for the marked file list (com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class RequestMarkedFileInfo {
    private long uid;
    private long start_session;
    private int only_one;

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public long getStart_session() { return start_session; }

    public void setStart_session(long start_session) { this.start_session = start_session; }

    public int getOnly_one() { return only_one; }

    public void setOnly_one(int only_one) { this.only_one = only_one; }
}
