// Stand-in for the BES SDK's scanner interface (outside code, not served): what BesScanManager implements.
package com.talvazo.sdk.scan;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.Collection;

public interface ScanManager {
    void stopAllScan();

    void startScan(Collection<DeviceProtocol> deviceProtocols, ScanListener callBack, ScanFilter scanFilter);

    void startScan(Collection<DeviceProtocol> deviceProtocols, ScanListener callBack, ScanFilter scanFilter, BleBroadCastParser broadCastParser);

    void stopScan(Collection<DeviceProtocol> deviceProtocols);

    boolean isScanInProgress(DeviceProtocol deviceProtocol);

    Collection<HmDevice> getDeviceList();

    interface ScanListener {
        void onScanResult(HmDevice device);

        void onDeviceOffline(HmDevice device);

        void onScanFailed(String message);
    }
}
