/*
 * invoke() maps a fixed kind to one result. Kinds 0 and 9 construct new objects. Kinds 4, 5, 6 and
 * 8 defer to static factories on other classes, and kind 7 returns a new
 * SettingsPromptInterceptor. Kind 3 only logs, and every remaining kind, negatives included,
 * returns Unit.INSTANCE.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.AccountRepository;
import com.caldatro.haylou.ui.main.home.vm.WeightDetailVm;
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity;
import com.caldatro.lib_common.permission.SettingsPromptInterceptor;
import com.caldatro.module_device.search.activity.DeviceBindActivity;
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment;
import com.caldatro.module_device.setting.activity.ToDoListActivity;
import com.caldatro.module_device.util.MusicController;

import app.function.ZeroArgFunction;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import logutil.LogUtil;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineDeviceProvider implements ZeroArgFunction {
    public final int kind;

    public MineDeviceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new AccountRepository();
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: {
                // Kind 3 has a side effect only: it writes a debug line under the
                // NadalWatchNotifyManager tag on each call and returns Unit.
                LogUtil.d("NadalWatchNotifyManager", "\u54cd\u94c3\u8d85\u65f6");
                return Unit.INSTANCE;
            }
            // For kinds 4, 5, 6 and 8 the static factory decides whether a new object or a shared
            // one comes back, so repeated calls may not give fresh instances.
            case 4: return WeightDetailVm.getFatWeightRepository();
            case 5: return SportTestTrackActivity.createAdapter();
            case 6: return DeviceBindActivity.createDeviceBindFragment();
            case 7: {
                KProperty<Object>[] delegates = DeviceCallSettingFragment.bindingDelegates;
                // A new interceptor is made on each call with no arguments.
                return new SettingsPromptInterceptor();
            }
            case 8: return ToDoListActivity.createAdapter();
            // A new MusicController is made on each call, so every caller holds its own
            // controller.
            case 9: return new MusicController();
            case 10: return Unit.INSTANCE;
            case 11: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
