package ota;

import android.view.View;

import androidx.navigation.Navigation;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the argument type: 0 logs a Throwable, 1 finds a NavController for a View, 2 takes a
 * Boolean, and others show a stock toast.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            case 0:
                BleLog.e("sendStartFirmwareUpgrade " + ((Throwable) obj));
                obj2 = Unit.INSTANCE;
                return obj2;
            case 1:
                return Navigation.findNavController((View) obj);
            case 2:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                // obj is the added stock; the toast is the one DeviceStockMarketActivity's
                // marketListener shows.
                ToastUtils.showLong("successful");
                return Unit.INSTANCE;
        }
    }
}
