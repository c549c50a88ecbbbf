/*
 * A zero-argument supplier that holds one captured object and an int code. Codes 0, 1 and 3
 * delegate to static helpers. Code 2 reads the device model through a view model's lazily provided
 * cache manager. Any other code builds a new do-not-disturb DAO for the captured database.
 */
package androidx.room;

import app.function.ZeroArgFunction;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity;
import com.caldatro.lib_room.dao.NoDisturbModeDao_Impl;
import com.caldatro.module_device.setting.viewmodel.WatchFirstAidKitViewModel;
import com.caldatro.module_home.view.activity.DailyActDetailsActivity;

import app.device.EphemerisManager;

public final class RoomSupplier implements ZeroArgFunction {
    public final int switching_field;
    public final Object val$record;

    public RoomSupplier(Object obj, int i) {
        this.switching_field = i;
        this.val$record = obj;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.switching_field;
        Object obj = this.val$record;
        switch (i) {
            case 0:
                return InvalidationTracker.b((InvalidationTracker) obj);
            case 1:
                return SportDetailActivity.onDeleteDialogConfirmed((SportDetailActivity) obj);
            case 2:
                // Reading the lazy value creates the cache manager on first access; later calls
                // reuse it.
                EphemerisManager cacheManager = (EphemerisManager) ((WatchFirstAidKitViewModel) obj).cacheProvider.getValue();
                // When the provider yields null, the supplier returns null instead of a model, so
                // callers must accept null.
                if (cacheManager != null) {
                    return cacheManager.getDeviceModel();
                }
                return null;
            case 3:
                return DailyActDetailsActivity.createDefault((DailyActDetailsActivity) obj);
            default:
                // A fresh DAO is built per call, bound to the captured database.
                AppDatabase_Impl this$0 = (AppDatabase_Impl) obj;
                int maxRowsMethod = AppDatabase_Impl.MAX_ROWS_METHOD;
                return new NoDisturbModeDao_Impl(this$0);
        }
    }
}
