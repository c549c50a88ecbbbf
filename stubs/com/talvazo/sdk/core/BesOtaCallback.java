// Stand-in for the BES SDK's upgrade callback (outside code, not served): what BesOtaManager reports.
package com.talvazo.sdk.core;

public interface BesOtaCallback {
    void initialize();

    void onProgress(float progress);

    void onStateChange(int state);

    void onSuccess();

    void onFailure(int code, Throwable throwable);
}
