/*
 * Returns the value picked by the constructor's index each time invoke runs; any index outside 0
 * to 8 falls through to the default branch.
 */
package com.caldatro.haylou.service.watch.crp;

import com.caldatro.hayloufun.sport.repository.SportRepository;
import com.caldatro.module_home.manager.PredictionManger;
import com.caldatro.module_home.repository.HomeRepository;
import com.brarivia.lib_base.utils.SingleLiveEvent;
import app.function.ZeroArgFunction;
import kotlin.Unit;
import unnamed.OtaPackageHelper;

/**
 * index picks the value. 0, 1 and 6 to 8 return Unit.INSTANCE. 2 to 5 build a new object on each call.
 */
public final class ServiceProvider implements ZeroArgFunction {
    /**
     * Fixed for the life of the object; it is the only input that decides what invoke returns.
     */
    public final int index;

    public ServiceProvider(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                // The object-building branches create a new instance on every call, so repeated
                // invokes never share one.
                return new SportRepository();
            }
            case 3: {
                return new PredictionManger();
            }
            case 4: {
                return new HomeRepository();
            }
            case 5: {
                return new SingleLiveEvent();
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
        }
        // Reached for 9, -1 or any other unlisted index; each call builds a new OtaPackageHelper.
        return new OtaPackageHelper();
    }
}
