/*
 * Implements ZeroArgFunction with one invoke method that switches on the index set at
 * construction; indexes 2 and 3 hand back existing objects rather than new ones.
 */
package com.caldatro.haylou.service.watch.crp;

import com.blankj.utilcode.util.Utils;
import com.caldatro.module_device.repository.DeviceHttpConfig;
import app.function.ZeroArgFunction;
import kotlin.Unit;
import app.speech.SpeechProxy;

/**
 * index 2 gives the DeviceHttpConfig companion instance and 3 the app from Utils.getApp(). 0, 1
 * and 4 to 6 give Unit.INSTANCE, and any other index a new SpeechProxy.
 */
public final class UtilsProvider implements ZeroArgFunction {
    public final int index;

    public UtilsProvider(int n) {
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
                // This is the same object on every call, unlike the default branch.
                return DeviceHttpConfig.INSTANCE;
            }
            case 3: {
                return Utils.getApp();
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
        }
        // Reached for 7, -1 or any unlisted index; each call builds a separate SpeechProxy.
        return new SpeechProxy();
    }
}
