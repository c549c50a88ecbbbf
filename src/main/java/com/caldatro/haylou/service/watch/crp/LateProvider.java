package com.caldatro.haylou.service.watch.crp;

import com.caldatro.haylou.utils.AsyncLogWriter;
import com.caldatro.hayloufun.sport.playtrack.SportMapFullActivity;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity;
import com.caldatro.module_home.repository.HomeRepository;
import app.function.ZeroArgFunction;
import kotlin.Unit;

/**
 * index picks the value. 2, 4, 6 and 7 build new objects on each call, and 0, 1, 8 to 10 and any
 * unlisted index return Unit.INSTANCE.
 */
public final class LateProvider implements ZeroArgFunction {
    public final int index;

    public LateProvider(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return new AsyncLogWriter();
            }
            case 4: {
                return new CommonRepository();
            }
            case 6: {
                return new HomeRepository();
            }
            case 7: {
                return new HomeRepository();
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
        }
        // Any index outside 0 to 10 returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
