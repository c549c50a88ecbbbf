/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's answer to a change of its reminders. */
package com.evvirio.bluetooth.model;

public class EABleRemindRespond {
}
