package com.caldatro.haylou.service.watch.crp;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.hayloufun.sport.repository.SportRepository;
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity;
import app.function.ZeroArgFunction;
import kotlin.Unit;

/**
 * index picks the value. 3 to 5 create objects, 6 logs before returning Unit.INSTANCE, and every other index
 * returns Unit.INSTANCE.
 */
public final class ViewModelProvider2 implements ZeroArgFunction {
    public final int index;

    public ViewModelProvider2(int n) {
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
                return Unit.INSTANCE;
            }
            case 4: {
                return new SportRepository();
            }
            case 6: {
                // Logs on each invoke with index 6; nothing else happens before Unit.INSTANCE is returned.
                LogUtils.e("WatchFirstAidKitViewModel", "开始扫描计时");
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
