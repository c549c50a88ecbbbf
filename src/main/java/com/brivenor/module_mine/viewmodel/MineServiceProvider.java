package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.AccountRepository;
import com.caldatro.mbedtls.MbedtlsJni;
import com.caldatro.module_home.repository.HomeRepository;
import com.chat.lib.QwResultUtils;

import app.function.ZeroArgFunction;

import kotlin.Unit;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineServiceProvider implements ZeroArgFunction {
    public final int kind;

    public MineServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 4 to 6 return Unit.INSTANCE. Any other kind, negatives included, runs
        // QwResultUtils.create() and returns Unit too.
        // branches no code constructs and that name another version's members are dropped
        switch (kind) {
            case 0: return new AccountRepository();
            case 3: return new HomeRepository();
            case 4: return Unit.INSTANCE;
            case 5: return Unit.INSTANCE;
            case 6: return Unit.INSTANCE;
            // A new MbedtlsJni instance on every invoke().
            case 7: return new MbedtlsJni();
            default: QwResultUtils.create(); return Unit.INSTANCE;
        }
    }
}
