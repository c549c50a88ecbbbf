// Stand-in for the nadal watch SDK's device authorisation reply callback (com.yc.nadalsdk.listener.OlvDeviceAuthListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

public interface OlvDeviceAuthListener {
    void onDeviceReplyData(byte[] data);
}
