package com.caldatro.haylou.service.watch.crp;

import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.module_device.dial.ui.DialCenterFragment;
import com.caldatro.module_device.repository.DeviceHttpConfig;
import com.caldatro.module_home.repository.HomeRepository;
import app.file.FileUtils2;
import app.function.ZeroArgFunction;
import kotlin.Unit;
import app.device.AppRegistry;
import app.device.EphemerisManager;

import java.util.HashMap;

/**
 * index picks the value. 2 gives the "appDeviceLogs" file entry, 5 the registered
 * EphemerisManager, 7 and 8 a new HomeRepository each, and 0 and 1 Unit.INSTANCE.
 */
public final class ModuleProvider implements ZeroArgFunction {
    public final int index;

    public ModuleProvider(int n) {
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
                return FileUtils2.getExternalDirectory("appDeviceLogs");
            }
            case 5: {
                HashMap<String, Object> services = AppRegistry.services;
                // The result is whatever AppRegistry holds for EphemerisManager.class.
                return (EphemerisManager) AppRegistry.getServiceByClass(EphemerisManager.class);
            }
            case 7: {
                return new HomeRepository();
            }
            case 8: {
                return new HomeRepository();
            }
        }
        // Any index outside 0 to 8 returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
