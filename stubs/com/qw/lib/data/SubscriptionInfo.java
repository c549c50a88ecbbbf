// Stand-in for the PrisaVan/SiFli watch SDK class SubscriptionInfo (vendor SDK, not served): only the
// members the app and the SDK's present code use: the subscription type and its validity.
package com.qw.lib.data;

public class SubscriptionInfo {
    private final int type;
    private long validTimeToB;
    private long validTimeToC;
    private int validCountToB;
    private int validCountToC;
    private int freeDays;

    public SubscriptionInfo(int type) {
        this.type = type;
    }

    public void setValidTimeToB(long validTimeToB) {
        this.validTimeToB = validTimeToB;
    }

    public void setValidTimeToC(long validTimeToC) {
        this.validTimeToC = validTimeToC;
    }

    public void setValidCountToB(int validCountToB) {
        this.validCountToB = validCountToB;
    }

    public void setValidCountToC(int validCountToC) {
        this.validCountToC = validCountToC;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }
}
