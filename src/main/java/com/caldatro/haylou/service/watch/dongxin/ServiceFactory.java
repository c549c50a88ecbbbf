/*
 * Returns a value picked by caseId: a camera permission interceptor for 2, a new CommonRepository
 * for 3, the shared ApiClient.api for 4, a new HomeRepository for 5, and Unit for every other id.
 */
package com.caldatro.haylou.service.watch.dongxin;

import app.function.ZeroArgFunction;
import com.caldatro.lib_common.base.BasePhotoActivity;
import com.caldatro.lib_common.net.CommonRepository;
import com.caldatro.lib_common.repository.ApiClient;
import com.caldatro.module_home.repository.HomeRepository;
import kotlin.Unit;

/* Supplies the value of the lambda selected by caseId. */
public final class ServiceFactory implements ZeroArgFunction {
    public final int caseId;

    public ServiceFactory(int i) {
        this.caseId = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return BasePhotoActivity.createCameraPermissionInterceptor();
            case 3:
                return new CommonRepository();
            case 4:
                ApiClient.INSTANCE.getClass();
                // Unlike cases 3 and 5, this returns a static field, so every call for id 4 gives
                // the same object for as long as the field is not reassigned.
                return ApiClient.api;
            case 5:
                return new HomeRepository();
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
