package com.caldatro.hayloufun.sport.ui.new_;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Boolean callback shared by two screens: tag 0 opens a sport record on {@link SportNewFragment},
 * any other tag hands the result to {@link DeviceWorldClockActivity}.
 */
public final class SportNewDispatchFunction implements Function1 {
    private final int tag;
    private final Object owner;
    private final int argument;

    /**
     * Callers must pass the owner type that matches the tag, because invoke casts it without a
     * check.
     */
    public SportNewDispatchFunction(Object owner, int argument, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object one) {
        // branches no code constructs and that name another version's members are dropped
        switch (tag) {
            case 0: {
                // Tag 0 ignores the callback argument and always returns Unit.
                SportNewFragment fragment = (SportNewFragment) owner;
                fragment.openSportRecord(argument);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
