/*
 * Untyped Function whose kind picks the mapping: kind 0 casts the input to Boolean and returns
 * OtaSession.discardFirmwareResult of it. Any other kind wraps the input with Maybe.just, which
 * rejects null.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

/**
 * kind 为 0 时交由 OtaSession 处理 Boolean 结果，否则包装为 Maybe。
 */
public final class SessionMaybeMapper implements Function {

    public final int kind;

    public SessionMaybeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return OtaSession.discardFirmwareResult( (Boolean) value );
            default:
                return Maybe.just(value);
        }
    }
}
