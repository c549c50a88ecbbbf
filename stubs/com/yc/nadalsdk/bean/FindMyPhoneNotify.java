// Stand-in for the nadal watch SDK's find-my-phone request of the watch (com.yc.nadalsdk.bean.FindMyPhoneNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class FindMyPhoneNotify {
    private boolean ringRequired;

    public FindMyPhoneNotify(boolean ringRequired) { this.ringRequired = ringRequired; }

    public boolean getRingRequired() { return ringRequired; }

    public void setRingRequired(boolean ringRequired) { this.ringRequired = ringRequired; }
}
