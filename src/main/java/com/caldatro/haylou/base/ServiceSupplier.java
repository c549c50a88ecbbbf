/*
 * Supplies objects on demand through the no-argument invoke, choosing what to return by an int
 * selector fixed at construction. Selectors 2, 6, 7 and 8 build a new helper or repository on
 * every call, and selector 9 builds a new UiEvents bound to the stored model. Any other selector
 * value yields Kotlin's Unit.INSTANCE.
 */
package com.caldatro.haylou.base;

import app.function.ZeroArgFunction;

import com.caldatro.haylou.ui.fatweight.vm.WeightUserInfoVm;
import com.caldatro.hayloufun.v4.HomeActivity;
import com.caldatro.module_device.search.activity.DeviceTypeListActivity;
import com.caldatro.module_home.repository.HomeRepository;
import com.caldatro.module_login.repository.LoginRepository;
import com.brarivia.lib_base.base.BaseViewModel;
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper;

import kotlin.Unit;

public final class ServiceSupplier implements ZeroArgFunction {
    /**
     * Set once per instance and read on every invoke call to pick the branch.
     */
    public final int selector;
    /**
     * Read only by selector 9, which creates UiEvents as an inner instance of this model, so that
     * branch needs a non-null model.
     */
    public BaseViewModel model;

    public ServiceSupplier(int i) {
        this.selector = i;
    }

    /**
     * This constructor fixes selector at 9, so invoke yields a new UiEvents of the model.
     */
    public ServiceSupplier(BaseViewModel model) {
        this.selector = 9;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.selector) {
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new HaylouWatchControlHelper();
            case 6:
                return new HomeRepository();
            case 7:
                return new HomeRepository();
            case 8:
                return new LoginRepository();
            case 9:
                return model.new UiEvents();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
