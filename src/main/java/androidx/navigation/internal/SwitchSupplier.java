/*
 * A zero-argument supplier whose result is chosen by the int code fixed at construction. Code 13
 * yields a new ParserFactory, and every other code, listed or not, returns Unit.INSTANCE with no
 * side effect. Instances hold no other state, so one instance can be called repeatedly with the
 * same outcome.
 */
package androidx.navigation.internal;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.function.ZeroArgFunction;

import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.hayloufun.HomeActivity;
import com.caldatro.hayloufun.sport.ui.activity.DeviceSportTypeAddActivity;
import com.caldatro.hayloufun.sport.v2.AltitudeMarkerView;
import com.caldatro.module_device.repository.DeviceHttpConfig;

import health.history.ParserFactory;
import kotlin.Unit;
import theme.TextStylesKt;
import theme.ThemeTypography;

public final class SwitchSupplier implements ZeroArgFunction {
    public final int switching_field;

    public SwitchSupplier(int i) {
        this.switching_field = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        // Cases 4, 5, 10, 11 and 12 all return Unit.INSTANCE, so they act as no-op suppliers.
        // branches no code constructs and that name another version's members are dropped
        switch (this.switching_field) {
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            // A new factory is built on each call, so two calls never return the same instance.
            case 13:
                return new ParserFactory();
            // Unlisted codes fall through to Unit instead of throwing, so a mistyped code goes
            // unnoticed.
            default:
                return Unit.INSTANCE;
        }
    }
}
