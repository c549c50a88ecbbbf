/*
 * Untyped Function adapter that casts its input to Boolean and returns whatever
 * OtaSession.discardNonFirmwareResult yields for it.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import java.util.function.Function;

/**
 * 将 Boolean 结果交由 OtaSession 映射。
 */
public final class BooleanSessionMapper implements Function {
    @Override
    public final Object apply(Object value) {
        return OtaSession.discardNonFirmwareResult((Boolean) value);
    }
}
