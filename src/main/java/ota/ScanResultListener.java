/*
 * Watches scan results for the device whose MAC equals the BesOtaTask's otaDeviceAddress. On a
 * match it cancels the pending scan timeout, stops the scan and starts the upgrade; a scan failure
 * also starts the upgrade.
 */
package ota;

import android.text.TextUtils;

import com.talvazo.sdk.core.OtaLog;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.scan.ScanManager;

public final class ScanResultListener implements ScanManager.ScanListener {

    public final BesOtaTask owner;

    public ScanResultListener(BesOtaTask owner) {
        this.owner = owner;
    }

    @Override
    public void onScanResult(HmDevice hmDevice) {
        if (owner.otaEntity == null) {
            return;
        }
        if (hmDevice == null) {
            return;
        }
        // Names starting with HAYLOU are only logged; the match below is by MAC alone.
        if (!TextUtils.isEmpty(hmDevice.getDeviceName()) && hmDevice.getDeviceName().startsWith("HAYLOU")) {
            OtaLog.logI("call onScanResult: " + hmDevice.getDeviceName() + "  mac=" + hmDevice.getDeviceMAC());
        }
        // equals is exact, so the address case must match the entity's.
        if (!TextUtils.isEmpty(hmDevice.getDeviceMAC())
                && hmDevice.getDeviceMAC().equals(owner.otaEntity.otaDeviceAddress)) {
            owner.handler.removeCallbacks(owner.timeoutTask);
            owner.stopScan();
            OtaLog.logI("搜索到目标设备:" + hmDevice);
            owner.startUpgrade();
        }
    }

    @Override
    public void onDeviceOffline(HmDevice hmDevice) {
    }

    @Override
    public void onScanFailed(String s) {
        OtaLog.logE("onScanFailed:" + s);
        owner.startUpgrade();
    }
}
