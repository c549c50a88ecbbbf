/*
 * A zero-argument supplier that holds one captured object and an int code. Each call casts the
 * object to the type its code expects and delegates to a static helper. Any code above 3 builds a
 * sport DAO bound to the captured database.
 */
package androidx.navigation.internal;

import app.function.ZeroArgFunction;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.hayloufun.sport.v2.SportDetailActivity;
import com.caldatro.lib_room.dao.SportDao_Impl;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.module_home.homeV2.widget.HomeWidgetUtils;

import java.util.List;

public final class ValueSupplier implements ZeroArgFunction {
    public final int switching_field;
    public final Object val$record;

    public ValueSupplier(Object obj, int i) {
        this.switching_field = i;
        this.val$record = obj;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.switching_field;
        Object obj = this.val$record;
        // The captured object's runtime type must match the code, or the cast throws
        // ClassCastException when invoked.
        switch (i) {
            case 0:
                return NavControllerImpl.h((ZeroArgFunction) obj);
            case 1:
                return SportDetailActivity.onDeleteDialogConfirm((SportDetailActivity) obj);
            case 2:
                return HaylouMap.removePolylinesInBatch((List) obj);
            case 3:
                return HomeWidgetUtils.fromArray((Object[]) obj);
            default:
                // A fresh DAO is constructed on every call, bound to the database instance
                // captured at construction.
                AppDatabase_Impl this$0 = (AppDatabase_Impl) obj;
                int maxRowsMethod = AppDatabase_Impl.MAX_ROWS_METHOD;
                return new SportDao_Impl(this$0);
        }
    }
}
