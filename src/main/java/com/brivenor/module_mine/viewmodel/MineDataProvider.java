/*
 * invoke() builds a new repository, interceptor or helper on each call for kinds 0 to 2, 4 and 5.
 * Kind 3 returns an EphemerisManager from the application registry, and every other kind returns
 * Unit.INSTANCE. The choice is fixed by the constructor argument, and the provider holds no other
 * state.
 */
package com.brivenor.module_mine.viewmodel;

import com.brivenor.module_mine.repository.MineRepository;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.lib_common.permission.LocationPermissionInterceptor;
import com.caldatro.module_home.repository.HomeRepository;
import com.brarivia.hayloufun.R;
import com.brarivia.protocol.business.watch.UteWatchControlHelper;

import app.device.AppRegistry;
import app.device.EphemerisManager;
import app.function.ZeroArgFunction;

import java.util.HashMap;

import kotlin.Unit;

// Lazy factory; kind selects the value that invoke() returns.
public final class MineDataProvider implements ZeroArgFunction {
    /**
     * Set once in the constructor and read on every invoke(), so each call for one provider takes
     * the same branch.
     */
    public final int kind;

    public MineDataProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new MineRepository();
            // The interceptor is given the string resource common_location_content_device as its
            // only argument.
            case 1: return new LocationPermissionInterceptor(R.string.common_location_content_device);
            case 2: return new UteWatchControlHelper();
            case 3: {
                HashMap<String, Object> services = AppRegistry.servicesByName;
                // Kind 3 builds nothing itself. It returns whatever the class-keyed registry
                // lookup yields, cast to EphemerisManager, so the cast fails if the registry holds
                // another type under that class.
                return (EphemerisManager) AppRegistry.getServiceByClass(EphemerisManager.class);
            }
            case 4: return new CommonRepository();
            case 5: return new HomeRepository();
            case 6: return Unit.INSTANCE;
            case 7: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
