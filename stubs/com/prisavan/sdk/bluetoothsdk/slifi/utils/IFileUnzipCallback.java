// Stand-in for the SiFli SDK's unzip listener (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.slifi.utils;

public interface IFileUnzipCallback {
    void onComplete(boolean isSuccess);
}
