// Stand-in for the nadal watch SDK's note device serial number and version (com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class NoteDeviceSsnInfo {
    private boolean bound;
    private String ssn;
    private String versionFlag;
    private long version;

    public boolean getBound() { return bound; }

    public void setBound(boolean bound) { this.bound = bound; }

    public String getSsn() { return ssn; }

    public void setSsn(String ssn) { this.ssn = ssn; }

    public String getVersionFlag() { return versionFlag; }

    public void setVersionFlag(String versionFlag) { this.versionFlag = versionFlag; }

    public long getVersion() { return version; }

    public void setVersion(long version) { this.version = version; }
}
