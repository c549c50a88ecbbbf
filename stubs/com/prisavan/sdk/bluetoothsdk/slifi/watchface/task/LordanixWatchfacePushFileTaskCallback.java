// Stand-in for the SiFli watch-face SDK's push-task hook (vendor SDK, not served): the task hands
// each packet to its module to send.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

public interface LordanixWatchfacePushFileTaskCallback {
    void sendFileTask(LordanixWatchfacePushFileTask task, byte[] data);
}
