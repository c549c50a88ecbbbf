/*
 * Zero-argument factory keyed by kind: 0, 1 and 3 build a new interceptor or repository on each
 * call, 2 returns the DeviceHttpConfig instance itself, and 4 or any other kind returns Unit.
 */
package com.caldatro.haylou.base;

import com.caldatro.hayloufun.sport.repository.SportRepository;
import com.caldatro.lib_common.permission.CameraPermissionInterceptor;
import com.caldatro.module_device.repository.DeviceHttpConfig;
import com.caldatro.module_device.repository.FeedbackRepository;

import app.function.ZeroArgFunction;
import kotlin.Unit;

public final class RepositoryProvider implements ZeroArgFunction {
    public final int kind;

    public RepositoryProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:  return new CameraPermissionInterceptor();
            case 1:  return new SportRepository();
            // Not a new object: every caller gets the same instance.
            case 2:  return DeviceHttpConfig.INSTANCE;
            case 3:  return new FeedbackRepository();
            case 4:  return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
