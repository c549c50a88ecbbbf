package com.caldatro.haylou.service.watch.dongxin;

import app.function.ZeroArgFunction;
import app.watch.firmware.FirmwareVersionStore;
import app.watch.firmware.MsgTypeMapper;
import com.caldatro.hayloufun.sport.ui.new_.SportRouteRenderer;
import com.caldatro.hayloufun.v4.HomeActivity;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.lib_common.utils.ViewUtilsKt;
import com.caldatro.module_device.repository.DeviceHttpConfig;
import com.caldatro.module_login.repository.LoginRepository;
import com.brarivia.lib_base.utils.SingleLiveEvent;
import kotlin.Unit;

/* Supplies the value of the lambda selected by caseId. */
public final class AppServiceFactory implements ZeroArgFunction {
    public final int caseId;

    public AppServiceFactory(int i) {
        this.caseId = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        // Cases 1, 5, 6, 7 and 11 build new objects on each call. Cases 0 and 8 to 10 give Unit.
        // Any other id, negative or above 11, gives a new MsgTypeMapper.
        // branches no code constructs and that name another version's members are dropped
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // 40 dp is converted to pixels and truncated to int, so the renderer's size
                // depends on screen density.
                return new SportRouteRenderer((int) ViewUtilsKt.dpIntToPx(40));
            case 5:
                return new CommonRepository();
            case 6:
                return new LoginRepository();
            case 7:
                return new SingleLiveEvent<>();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            default:
                return new MsgTypeMapper();
        }
    }
}
