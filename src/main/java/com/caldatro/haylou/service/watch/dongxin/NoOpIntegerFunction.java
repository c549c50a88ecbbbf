/*
 * Accepts an Integer and returns Unit; the unboxing makes a null argument throw
 * NullPointerException and a non-Integer throw ClassCastException.
 */
package com.caldatro.haylou.service.watch.dongxin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntegerFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
