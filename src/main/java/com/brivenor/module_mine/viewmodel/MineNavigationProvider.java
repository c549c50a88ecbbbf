/*
 * invoke() maps a fixed kind to a navigation-related value. New repositories are returned for
 * kinds 0, 1 and 7. Static lookups on other classes supply kinds 3 to 6, and every other kind,
 * negatives included, returns Unit.INSTANCE. Each call re-runs its branch, so constructed objects
 * are never shared between calls.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.MineRepository;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.module_device.entity.BindGuideKt;
import com.caldatro.module_device.repository.DeviceRepository;
import com.caldatro.module_device.search.activity.DeviceGroupActivity;
import com.caldatro.module_device.search.fragment.DeviceDataSettingLs11Fragment;

import app.function.ZeroArgFunction;

import files.FileUtils2;

import kotlin.Unit;
import kotlin.reflect.KProperty;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineNavigationProvider implements ZeroArgFunction {
    public final int kind;

    public MineNavigationProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new MineRepository();
            case 1: return new CommonRepository();
            case 2: return Unit.INSTANCE;
            // Kind 3 returns the current result of HomeActivity.getSportsTabIndex() rather than an
            // object built here.
            case 3: return HomeActivity.getSportsTabIndex();
            // Kind 4 returns the FileUtils2 directory for the name appDeviceLogs, resolved again
            // on each call.
            case 4: return FileUtils2.getDir("appDeviceLogs");
            case 5: return DeviceGroupActivity.createDeviceGroupAdapter();
            case 6: {
                KProperty<Object>[] delegates = DeviceDataSettingLs11Fragment.propertyDelegates;
                // Kind 6 returns the value of BindGuideKt.getDefaultBindGuide().
                return BindGuideKt.getDefaultBindGuide();
            }
            // A new DeviceRepository is made on each call.
            case 7: return new DeviceRepository();
            case 8: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
