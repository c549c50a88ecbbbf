/*
 * Returns a value picked by caseId, building a new object on each call for cases 2 to 4 and
 * returning Unit for every other id, including negative ones and those above 6.
 */
package com.caldatro.haylou.service.watch.dongxin;

import app.function.ZeroArgFunction;
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment;
import com.caldatro.module_device.v2.DeviceSettingsViewModel;
import com.caldatro.module_device.v2.bean.ActionType;
import com.caldatro.module_home.repository.HomeRepository;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/* Supplies the value of the lambda selected by caseId. */
public final class CallSettingFactory implements ZeroArgFunction {
    public final int caseId;

    public CallSettingFactory(int i) {
        this.caseId = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                // Case 2 yields a fresh array of five phone, call and contact permission names on
                // each call, so a caller may change it without affecting later calls.
                return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS",
                        "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG"};
            }
            case 3: {
                return new ActionType.TextStatus(com.brarivia.hayloufun.R.string.device_opened, true, null);
            }
            case 4:
                return new HomeRepository();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                // Cases 0, 1, 5 and 6 and the default all give Unit, so only ids 2, 3 and 4
                // produce a usable value.
                return Unit.INSTANCE;
        }
    }
}
