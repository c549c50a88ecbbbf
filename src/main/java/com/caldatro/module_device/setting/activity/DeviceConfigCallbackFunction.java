/*
 * Two-argument callback that forwards its arguments to one of two static handlers, picked by the
 * integer given at construction, passing the stored receiver as the first argument.
 */
package com.caldatro.module_device.setting.activity;

import com.prisavan.ai.handler.impl.AFlashHealthAnalysisHandler;
import com.caldatro.module_device.entity.DialDetail;
import com.qw.lib.data.ErrorCode;

import kotlin.jvm.functions.Function2;

public final class DeviceConfigCallbackFunction implements Function2 {
    public final Object receiver;
    public final int switching_field;

    public DeviceConfigCallbackFunction(Object obj, int i) {
        this.switching_field = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 treats the receiver as the config activity and the arguments as a dial detail
        // and an Integer; any other value casts them for the analysis handler, so a mismatched
        // receiver fails with ClassCastException.
        switch (this.switching_field) {
            case 0:
                return DeviceConfigActivity.initDial$lambda$16((DeviceConfigActivity) this.receiver, (DialDetail) obj, (Integer) obj2);
            default:
                return AFlashHealthAnalysisHandler.handleResult((AFlashHealthAnalysisHandler) this.receiver, (String) obj, (ErrorCode) obj2);
        }
    }
}
