package com.caldatro.haylou.ui.bg;

import com.caldatro.module_home.v2.sleep.SleepStatType;
import com.caldatro.module_login.thirdPartyLogin.ThirdPartyLoginController;
import com.caldatro.module_login.thirdPartyLogin.QqLoginListener;
import com.caldatro.original.HealthDatabase_Impl;
import com.caldatro.original.dao.GpsOriginalTableDao_Impl;

import app.function.ZeroArgFunction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 按 type 分发的无参函数：
 * type=0 → BgSettingListActivity#createFeedbackDialog
 * type=1 → 以 SleepStatType.NAP 调用目标 Function1
 * type=2 → 用 ThirdPartyLoginController 的 qqListener 创建 QqLoginListener
 * 其他 → 创建 GpsOriginalTableDao_Impl
 */
public final class MultiSupplier implements ZeroArgFunction {

    public final int type;
    /**
     * The required class depends on type: BgSettingListActivity, Function1,
     * ThirdPartyLoginController, or HealthDatabase_Impl for any other value.
     */
    public final Object target;

    public MultiSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return BgSettingListActivity.createFeedbackDialog((BgSettingListActivity) target);
            // Discards the Function1's own result and always returns Unit.
            case 1: {
                ((Function1) target).invoke(SleepStatType.NAP);
                return Unit.INSTANCE;
            }
            case 2: {
                ThirdPartyLoginController controller = (ThirdPartyLoginController) target;
                // Each call builds a new QqLoginListener around the controller's current
                // qqListener.
                return new QqLoginListener(controller.getQqListener());
            }
            default: {
                HealthDatabase_Impl database = (HealthDatabase_Impl) target;
                int version = HealthDatabase_Impl.version;
                // Each call creates a new DAO instance; nothing is cached.
                return new GpsOriginalTableDao_Impl(database);
            }
        }
    }
}
