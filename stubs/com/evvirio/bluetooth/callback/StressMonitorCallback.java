/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the all-day stress monitor switch (1 on). */
package com.evvirio.bluetooth.callback;

public interface StressMonitorCallback extends EABleCallback {
    void stressSwitch(int stressEnable);
}
