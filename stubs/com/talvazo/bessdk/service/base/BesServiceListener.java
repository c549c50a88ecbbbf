// Stand-in for the BES SDK's service listener (outside code, not served): the callbacks a service reports through.
package com.talvazo.bessdk.service.base;

import com.talvazo.sdk.device.HmDevice;

public interface BesServiceListener {
    void onTotaConnectState(boolean connected, HmDevice device);

    void onErrorMessage(int msg, HmDevice device);

    void onStateChangedMessage(int msg, String message, HmDevice device);

    void onSuccessMessage(int msg, HmDevice device);
}
