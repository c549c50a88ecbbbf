/*
 * Passes its input to OtaSession.discardCrcBitmapResult after a cast to Void, which only null
 * passes.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import java.util.function.Function;

/**
 * 将 Void 结果交由 OtaSession 映射。
 */
public final class VoidSessionMapper implements Function {
    @Override
    public final Object apply(Object value) {
        return OtaSession.discardCrcBitmapResult((Void) value);
    }
}
