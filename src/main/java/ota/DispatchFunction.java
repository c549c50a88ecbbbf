package ota;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.sqlite.SQLiteConnection;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment;
import com.caldatro.lib_room.dao.GpsFileDao_Impl;
import com.caldatro.lib_room.dao.Vo2MaxDao_Impl;
import com.caldatro.module_device.setting.activity.DeviceStockMarketActivity;
import com.brarivia.protocol.data.bean.StockMarketBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * kind picks the argument type: 0 logs a Throwable, 1 finds a NavController for a View, 2 takes a
 * Boolean, 3 and 4 run DAO calls on a SQLiteConnection, and others show a stock toast.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                BleLog.e("sendStartFirmwareUpgrade " + ((Throwable) obj));
                obj2 = Unit.INSTANCE;
                return obj2;
            case 1:
                return Navigation.findNavController((View) obj);
            case 2:
                ((Boolean) obj).booleanValue();
                KProperty<Object>[] properties = SportNewFragment.delegatedProperties;
                return Unit.INSTANCE;
            case 3:
                return GpsFileDao_Impl.executeDeleteAllGpsFiles((SQLiteConnection) obj);
            case 4:
                return Vo2MaxDao_Impl.getAllOnConnection((SQLiteConnection) obj);
            default:
                return DeviceStockMarketActivity.onStockAddedToast((StockMarketBean) obj);
        }
    }
}
