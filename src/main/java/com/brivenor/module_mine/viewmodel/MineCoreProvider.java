/*
 * invoke() builds a fresh object on each call for kinds 0, 3, 4 and 5, and a new two-entry
 * location permission array for kind 6. Every other kind, negatives included, gets Unit.INSTANCE.
 * Nothing is cached, so a caller that needs one shared instance must keep the first result.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.AccountRepository;
import com.caldatro.hayloufun.sport.repository.SportRepository;
import com.caldatro.module_home.v2.weight.WeightUseCase;
import com.brarivia.protocol.util.RingHelper;

import app.function.ZeroArgFunction;

import kotlin.Unit;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineCoreProvider implements ZeroArgFunction {
    /**
     * The kind is fixed at construction, so one provider always yields the same kind of result.
     */
    public final int kind;

    public MineCoreProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new AccountRepository();
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: return new RingHelper();
            case 4: return new WeightUseCase();
            case 5: return new SportRepository();
            // The array is created anew on each call, so a caller may modify it without affecting
            // later calls.
            case 6: return new String[]{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
            };
            case 7: return Unit.INSTANCE;
            case 8: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
