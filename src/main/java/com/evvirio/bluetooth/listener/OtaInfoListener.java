/*
 * Callback, extending EABleCallback, that receives one EABleOtaInfo through onOtaInfo.
 */
package com.evvirio.bluetooth.listener;

import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.model.EABleOtaInfo;

public interface OtaInfoListener extends EABleCallback {

    void onOtaInfo(EABleOtaInfo otaInfo);

}
