// Stand-in for the SiFli watch-face SDK's task listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.slifi.base;

public interface LordanixTaskCallback {
    void bleTaskOnProcess(LordanixTaskBase task, long completedLen, long totalLen);

    void bleTaskOnTaskCompete(LordanixTaskBase task, boolean success, int code);
}
