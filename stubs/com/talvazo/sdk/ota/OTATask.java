// Stand-in for the BES SDK's OTA task type (outside code, not served): only its status listener is called.
package com.talvazo.sdk.ota;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.OTAStatus;

public interface OTATask {
    interface StatusListener {
        void onOTAStatusChanged(OTAStatus status, HmDevice device);

        void onOTAProgressChanged(float percent, HmDevice device);
    }
}
