/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the daily goals of the watch. */
package com.evvirio.bluetooth.callback;

public interface GoalCallback extends EABleCallback {
    void goalInfo(com.evvirio.bluetooth.model.EABleDailyGoal goal);
}
