// Stand-in for the BES SDK's resource (dial) transfer service (outside code, not served); see
// BesBaseService for what is not rebuilt.
package com.talvazo.bessdk.service.customerdial;

import android.content.Context;

import com.talvazo.bessdk.service.base.BesBaseService;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;

public class CustomerDialService extends BesBaseService {
    public CustomerDialService(BesServiceConfig config, BesServiceListener listener, Context context) {
        super(config, listener, context);
    }

    public void startTransfer(byte[] oldData, byte[] data, int type, int flag, byte[] param) {
        handler.post(() -> listener.onErrorMessage(ERROR_LINK, config.getDevice()));
    }
}
