// Stand-in for the nadal watch SDK's note device handshake answer (com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.recorder;

public class ResultHandshakeInfo {
    private int refuseCause;
    private int bleVersion;
    private int timeZone;
    private int micMode;
    private int micGain;
    private int adcGain;
    private String ssn;
    private String fwVersionFlag;
    private long fwVersionValue;
    private boolean bound;
    private int appVerify;

    public int getRefuseCause() { return refuseCause; }

    public void setRefuseCause(int refuseCause) { this.refuseCause = refuseCause; }

    public int getBleVersion() { return bleVersion; }

    public void setBleVersion(int bleVersion) { this.bleVersion = bleVersion; }

    public int getTimeZone() { return timeZone; }

    public void setTimeZone(int timeZone) { this.timeZone = timeZone; }

    public int getMicMode() { return micMode; }

    public void setMicMode(int micMode) { this.micMode = micMode; }

    public int getMicGain() { return micGain; }

    public void setMicGain(int micGain) { this.micGain = micGain; }

    public int getAdcGain() { return adcGain; }

    public void setAdcGain(int adcGain) { this.adcGain = adcGain; }

    public String getSsn() { return ssn; }

    public void setSsn(String ssn) { this.ssn = ssn; }

    public String getFwVersionFlag() { return fwVersionFlag; }

    public void setFwVersionFlag(String fwVersionFlag) { this.fwVersionFlag = fwVersionFlag; }

    public long getFwVersionValue() { return fwVersionValue; }

    public void setFwVersionValue(long fwVersionValue) { this.fwVersionValue = fwVersionValue; }

    public boolean getBound() { return bound; }

    public void setBound(boolean bound) { this.bound = bound; }

    public int getAppVerify() { return appVerify; }

    public void setAppVerify(int appVerify) { this.appVerify = appVerify; }
}
