/*
 * A no-argument function object whose invoke returns a value picked by the int given at
 * construction. The value is the unit value, the watch control helper from the application's watch
 * service, or a new repository. Each call that picks a repository builds a fresh one, so callers
 * never share an instance obtained here.
 */
package androidx.lifecycle.viewmodel.compose;

import app.function.ZeroArgFunction;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.lib_common.repository.AppDomainRepository;
import com.caldatro.module_device.repository.DeviceRepository;
import com.caldatro.module_home.repository.HomeRepository;

import kotlin.Unit;

public final class a_2 implements ZeroArgFunction {

    // Selects which of the merged lambda bodies runs.
    public final int h;

    public a_2(int i) {
        this.h = i;
    }

    @Override
    public final Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.h) {
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                {
                    // Yields null instead of failing when the application has no watch service
                    // yet.
                    WatchComService watchBleComService = HyApplication.mApp.getWatchBleComService();
                    return watchBleComService != null ? watchBleComService.getWatchControlHelper() : null;
                }
            case 4:
                return new DeviceRepository();
            case 5:
                return new HomeRepository();
            case 6:
                return new HomeRepository();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // Every selector outside 1 to 9, such as 0 or -1, lands here and gets a new
            // AppDomainRepository.
            default:
                return new AppDomainRepository();
        }
    }
}
