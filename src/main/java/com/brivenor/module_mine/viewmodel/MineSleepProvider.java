/*
 * invoke() maps a fixed kind to a sleep-screen value. Kinds 0, 1, 3, 4, 5 and 6 construct new
 * objects, and kinds 2 and 7 to 9 return Unit.INSTANCE. Any kind outside 0 to 9 returns the
 * InstanceHolder singleton.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.MineRepository;
import com.caldatro.haylou.service.watch.dongxin.SportState2;
import com.caldatro.module_home.manager.MenstrualSettings;
import com.caldatro.module_home.repository.HomeRepository;
import com.caldatro.module_home.v2.sleep.SleepViewModel;
import com.brarivia.lib_base.utils.SingleLiveEvent;

import app.function.ZeroArgFunction;

import com.chat.lib.InstanceHolder;

import kotlin.Unit;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineSleepProvider implements ZeroArgFunction {
    public final int kind;

    public MineSleepProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new MineRepository();
            case 1: return new SportState2();
            case 2: return Unit.INSTANCE;
            case 3: return new MenstrualSettings();
            // Kinds 4 and 5 each return a new, separate HomeRepository on every call.
            case 4: { int index = SleepViewModel.defaultIndex; return new HomeRepository(); }
            case 5: return new HomeRepository();
            // A new SingleLiveEvent is made per call, so each caller gets its own instance.
            case 6: return new SingleLiveEvent<>();
            case 7: return Unit.INSTANCE;
            case 8: return Unit.INSTANCE;
            case 9: return Unit.INSTANCE;
            // Unlike the sibling providers, an unmatched kind, including a negative one, yields
            // InstanceHolder.getInstance() rather than Unit.
            default: return InstanceHolder.getInstance();
        }
    }
}
