// Stand-in for the BES SDK's firmware OTA service (outside code, not served): holds the OTA config and
// reports through the listener; see BesBaseService for what is not rebuilt.
package com.talvazo.bessdk.service;

import android.content.Context;

import com.talvazo.bessdk.service.base.BesBaseService;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.sdk.ota.OTADfuInfo;
import com.talvazo.sdk.ota.OTATask;
import com.talvazo.sdk.ota.RemoteOTAConfig;
import com.talvazo.sdk.utils.OTAStatus;

public class BesOtaService extends BesBaseService {
    private RemoteOTAConfig otaConfig;
    private OTATask.StatusListener statusListener;

    public BesOtaService(BesServiceConfig config, BesServiceListener listener, Context context) {
        super(config, listener, context);
    }

    public void setOtaConfig(RemoteOTAConfig otaConfig) {
        this.otaConfig = otaConfig;
    }

    public boolean startDataTransfer(OTADfuInfo dfuInfo, OTATask.StatusListener statusListener) {
        this.statusListener = statusListener;
        handler.post(() -> {
            statusListener.onOTAStatusChanged(OTAStatus.STATUS_FAILED, config.getDevice());
            listener.onErrorMessage(ERROR_LINK, config.getDevice());
        });
        return false;
    }

    public boolean stopDataTransfer() {
        if (statusListener == null) return false;
        OTATask.StatusListener l = statusListener;
        statusListener = null;
        handler.post(() -> l.onOTAStatusChanged(OTAStatus.STATUS_CANCELED, config.getDevice()));
        return true;
    }
}
