/*
 * Zero-argument factory whose kind, fixed at construction, selects what invoke returns. Kinds 0,
 * 2, 3 and 4 build a new object on each call, 6 returns the device service from DeviceHttpConfig,
 * and 7 to 9 return Unit.
 */
package com.caldatro.haylou.base;

import androidx.lifecycle.MutableLiveData;

import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper;
import com.caldatro.hayloufun.sport.repository.SportRepository;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.module_device.repository.DeviceHttpConfig;
import com.caldatro.module_device.repository.DeviceRepository;
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity;
import theme.HyFunColorScheme;

import app.function.ZeroArgFunction;
import kotlin.Unit;

public final class DataProvider implements ZeroArgFunction {
    public final int kind;

    public DataProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            case 0:  return new MutableLiveData();
            case 2:  return new SportRepository();
            case 3:  return new CommonRepository();
            case 4:  return new DeviceRepository();
            case 6:  return DeviceHttpConfig.INSTANCE.deviceService();
            case 7:  return Unit.INSTANCE;
            case 8:  return Unit.INSTANCE;
            case 9:  return Unit.INSTANCE;
            // Every other kind, including 1, 5 and negative values, gets a new HyFunColorScheme
            // built from zero values and the final int argument.
            default: {
                final HyFunColorScheme childScheme = new HyFunColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0x1FFFFFF);
                return childScheme;
            }
        }
    }
}
