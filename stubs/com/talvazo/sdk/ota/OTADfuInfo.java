// Stand-in for the BES SDK's DFU info (outside code, not served): the image version and breakpoint.
package com.talvazo.sdk.ota;

public class OTADfuInfo {
    private final String version;
    private final int breakpoint;

    public OTADfuInfo(String version, int breakpoint) {
        this.version = version;
        this.breakpoint = breakpoint;
    }

    public String getVersion() {
        return version;
    }

    public int getBreakpoint() {
        return breakpoint;
    }
}
