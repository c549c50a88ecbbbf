/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the motion data the watch reports while connected. */
package com.evvirio.bluetooth.callback;

public interface MotionDataReportCallback extends EABleCallback {
}
