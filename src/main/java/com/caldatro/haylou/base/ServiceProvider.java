/*
 * Zero-argument factory keyed by kind: 0 and 6 build new objects on each call, 2 looks up the
 * EphemerisManager registered in AppRegistry, and every other kind returns Unit.
 */
package com.caldatro.haylou.base;

import androidx.lifecycle.MutableLiveData;

import com.caldatro.module_device.repository.DeviceHttpConfig;

import app.device.AppRegistry;
import app.device.EphemerisManager;
import app.function.ZeroArgFunction;
import app.speech.SpeechGate;

import java.util.HashMap;

import kotlin.Unit;

public final class ServiceProvider implements ZeroArgFunction {
    public final int kind;

    public ServiceProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            case 0:  return new MutableLiveData();
            case 2: {
                HashMap<String, Object> servicesByName = AppRegistry.servicesByName;
                // The registry is searched by class and its result is cast and returned unchanged,
                // so callers get whatever getServiceByClass gives when nothing is registered.
                return (EphemerisManager) AppRegistry.getServiceByClass(EphemerisManager.class);
            }
            case 3:  return Unit.INSTANCE;
            case 4:  return Unit.INSTANCE;
            case 5:  return Unit.INSTANCE;
            case 6:  return new SpeechGate();
            default: return Unit.INSTANCE;
        }
    }
}
