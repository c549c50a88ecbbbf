/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): when raising the wrist lights the screen. */
package com.evvirio.bluetooth.model;

public class EABleGesturesBrightScreen {
    private BrightScreenSwitch brightScreenSwitch;

    public BrightScreenSwitch getBrightScreenSwitch() { return brightScreenSwitch; }

    public void setBrightScreenSwitch(BrightScreenSwitch brightScreenSwitch) { this.brightScreenSwitch = brightScreenSwitch; }

    public enum BrightScreenSwitch {
        close, all_day
    }
}
