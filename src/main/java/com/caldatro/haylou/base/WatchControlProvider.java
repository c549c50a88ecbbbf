/*
 * Zero-argument factory keyed by kind: 0 reaches the watch control through the application's BLE
 * service, 5 builds a new HomeRepository on each call, and every other kind returns Unit.
 */
package com.caldatro.haylou.base;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.module_home.repository.HomeRepository;
import com.brarivia.protocol.business.watch.WatchControlHelper;

import app.function.ZeroArgFunction;
import kotlin.Unit;

public final class WatchControlProvider implements ZeroArgFunction {
    public final int kind;

    public WatchControlProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind 3 (HomeActivity's sports tab index, another version's member) is dropped: no code constructs it
        switch (this.kind) {
            // Returns null when the BLE service is not set or has no control helper, so callers
            // must handle null as well as the Unit that other kinds return.
            case 0: {
                WatchComService watchBleComService = HyApplication.mApp.getWatchBleComService();
                if (watchBleComService != null) {
                    final WatchControlHelper watchControlHelper = watchBleComService.getWatchControlHelper();
                    if (watchControlHelper != null) {
                        return watchControlHelper.getWatchControl();
                    }
                    return null;
                }
                return null;
            }
            case 1:  return Unit.INSTANCE;
            case 2:  return Unit.INSTANCE;
            case 4:  return Unit.INSTANCE;
            case 5:  return new HomeRepository();
            case 6:  return Unit.INSTANCE;
            case 7:  return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
