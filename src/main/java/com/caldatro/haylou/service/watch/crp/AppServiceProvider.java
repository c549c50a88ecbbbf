/*
 * Returns a value chosen by the index fixed at construction, each time invoke runs. Indexes 0 to 2
 * and 7 to 9 give Unit.INSTANCE. Indexes 3, 6 and 10 give a new HomeRepository. Index 4 gives what
 * FileUtils2.getExternalDirectory returns for "appDeviceLogs", and index 5 gives the
 * EphemerisManager found in AppRegistry.
 */
package com.caldatro.haylou.service.watch.crp;

import com.caldatro.module_home.repository.HomeRepository;
import com.chat.lib.AFlash;
import app.file.FileUtils2;
import app.function.ZeroArgFunction;
import kotlin.Unit;
import app.device.AppRegistry;
import app.device.EphemerisManager;

import java.util.HashMap;

public final class AppServiceProvider implements ZeroArgFunction {
    public final int index;

    public AppServiceProvider(int n) {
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
                return Unit.INSTANCE;
            }
            case 3: {
                // Each call builds its own HomeRepository, so two invokes with index 3, 6 or 10
                // never return the same instance.
                return new HomeRepository();
            }
            case 4: {
                return FileUtils2.getExternalDirectory("appDeviceLogs");
            }
            case 5: {
                HashMap<String, Object> services = AppRegistry.services;
                // The class lookup in AppRegistry alone decides the result, which is cast to
                // EphemerisManager.
                return (EphemerisManager) AppRegistry.getServiceByClass(EphemerisManager.class);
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
                return new HomeRepository();
            }
        }
        // Reached for any index outside 0 to 10, such as 11 or -1, which gets whatever
        // AFlash.create() returns.
        return AFlash.create();
    }
}
