/*
 * Supplies one of several objects on demand, with the kind fixed at construction choosing which: 0
 * looks up the EphemerisManager service by class in AppRegistry, 1 builds a new HomeRepository, 2
 * returns the step list from PersonInfoTargetActivity, and 3 or 4 return a constant. Nothing is
 * cached here, so every invoke repeats the lookup or construction.
 */
package com.caldatro.module_device.search.viewmodel;

import app.device.AppRegistry;
import app.device.EphemerisManager;
import app.function.ZeroArgFunction;

import com.caldatro.haylou.ui.fatweight.data.live.WeightUserInfoLiveData;
import com.caldatro.module_home.repository.HomeRepository;
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity;

import java.util.HashMap;

import kotlin.Unit;

public final class LazyProvider implements ZeroArgFunction {
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            HashMap<String, Object> hashMap = AppRegistry.servicesByName;
            EphemerisManager ephemerisManager = (EphemerisManager) AppRegistry.getServiceByClass(EphemerisManager.class);
            return ephemerisManager;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Kinds 3 and 4 give the same constant, and every kind outside 0 to 4,
                    // negatives included, falls through to the weight user-info live data.
                    return i != 4 ? WeightUserInfoLiveData.getInstance3() : Unit.a;
                }
                return Unit.a;
            }
            return PersonInfoTargetActivity.createStepList();
        } else {
            return new HomeRepository();
        }
    }
}
