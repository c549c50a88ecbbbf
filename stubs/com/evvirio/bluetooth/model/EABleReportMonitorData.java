/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): monitor data the watch reports. */
package com.evvirio.bluetooth.model;

public class EABleReportMonitorData {
}
