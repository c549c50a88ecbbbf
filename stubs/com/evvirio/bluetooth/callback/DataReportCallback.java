/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's own reports while connected. */
package com.evvirio.bluetooth.callback;

public interface DataReportCallback extends EABleCallback {
}
