package com.caldatro.haylou.service.watch.crp;

import com.caldatro.module_device.setting.activity.AddCalendarEventActivity;
import com.caldatro.module_home.repository.HomeRepository;
import app.function.ZeroArgFunction;
import kotlin.Unit;
import app.ad.media.PathChecker;

/**
 * index picks the value. 3 gives the phone and SMS permission list, 5 the calendar interceptor, 6
 * a new HomeRepository, 10 a new PathChecker, and the rest Unit.INSTANCE.
 */
public final class PermissionProvider implements ZeroArgFunction {
    public final int index;

    public PermissionProvider(int n) {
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
                return Unit.INSTANCE;
            }
            case 3: {
                // A new array is built on every call, so a caller may change its copy without
                // affecting others.
                return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.SEND_SMS"};
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 6: {
                return new HomeRepository();
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return PathChecker.INSTANCE;
            }
        }
        // Any index outside 0 to 10 returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
