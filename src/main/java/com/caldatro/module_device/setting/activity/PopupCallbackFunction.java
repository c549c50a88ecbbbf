package com.caldatro.module_device.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The owner and both arguments are cast per mode inside invoke, so a mismatched pairing fails only
 * when the callback fires.
 */
public final class PopupCallbackFunction implements Function2 {
    public final int mode;
    public final Object owner;

    public PopupCallbackFunction(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // branches no code constructs and that name another version's members are dropped
        return Unit.INSTANCE;
    }
}
