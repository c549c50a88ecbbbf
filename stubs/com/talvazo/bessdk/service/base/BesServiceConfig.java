// Stand-in for the BES SDK's service configuration (outside code, not served): what a service connects to and how.
package com.talvazo.bessdk.service.base;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.UUID;

public class BesServiceConfig {
    HmDevice device;
    DeviceProtocol deviceProtocol;
    UUID serviceUUID;
    int userFlag;
    boolean useTotaV2;
    boolean totaConnect;

    public HmDevice getDevice() {
        return device;
    }

    public void setDevice(HmDevice device) {
        this.device = device;
    }

    public void setDeviceProtocol(DeviceProtocol deviceProtocol) {
        this.deviceProtocol = deviceProtocol;
    }

    public void setServiceUUID(UUID serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public void setUSER_FLAG(int userFlag) {
        this.userFlag = userFlag;
    }

    public void setUseTotaV2(boolean useTotaV2) {
        this.useTotaV2 = useTotaV2;
    }

    public void setTotaConnect(boolean totaConnect) {
        this.totaConnect = totaConnect;
    }
}
