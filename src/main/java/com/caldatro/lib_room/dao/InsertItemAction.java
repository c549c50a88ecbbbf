/*
 * Serves two callbacks by kind: kind 0 runs HeartRateDataDao_Impl.insertAction with one stored row
 * on the SQLiteConnection argument, while every other kind ignores the argument and asks a weight
 * widget loader to reload in a lifecycle scope.
 */
package com.caldatro.lib_room.dao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.module_home.homeV2.dataloader.WeightWidgetDataLoader;
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class InsertItemAction implements Function1 {
    public final int kind;
    /**
     * The HeartRateDataDao_Impl for kind 0, the WeightWidgetDataLoader otherwise.
     */
    public final Object first;
    /**
     * A HeartRateDataTable for kind 0, a LifecycleOwner otherwise.
     */
    public final Object second;

    public InsertItemAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HeartRateDataDao_Impl.insertAction((HeartRateDataDao_Impl) this.first, (HeartRateDataTable) this.second, (SQLiteConnection) obj);
            default:
                WidgetDataLoader widgetDataLoader = (WeightWidgetDataLoader) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                // The loader gets the owner's lifecycle scope and the IO dispatcher; the invoke
                // argument is unused here and Unit.INSTANCE is returned.
                widgetDataLoader.reloadThrottled(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO());
                return Unit.INSTANCE;
        }
    }
}
