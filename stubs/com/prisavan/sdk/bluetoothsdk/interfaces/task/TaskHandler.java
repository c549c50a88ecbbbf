// Stand-in for the PrisaVan watch SDK's task-finished hook (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

public interface TaskHandler {
    void taskDone(Task task, int errorCode);
}
