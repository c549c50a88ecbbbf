/*
 * Serves two callbacks by kind: kind 0 runs SportDao_Impl.updateAllSports with a stored list on
 * the connection argument, and any other kind ignores its argument and calls reloadThrottled on a
 * weight widget loader.
 */
package com.caldatro.lib_room.dao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.SQLiteConnection;

import com.caldatro.module_home.homeV2.dataloader.WeightWidgetDataLoader;
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class WeightWidgetLoadFunction implements Function1 {
    public final int kind;
    /**
     * The SportDao_Impl for kind 0, a WeightWidgetDataLoader otherwise.
     */
    public final Object first;
    /**
     * The List of sports for kind 0, otherwise the LifecycleOwner whose lifecycle scope is handed
     * to the reload.
     */
    public final Object second;

    public WeightWidgetLoadFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SportDao_Impl.updateAllSports((SportDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            default:
                WidgetDataLoader widgetDataLoader = (WeightWidgetDataLoader) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                // Passes the owner's lifecycle scope and the IO dispatcher, then returns
                // Unit.INSTANCE whatever the argument was.
                widgetDataLoader.reloadThrottled(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO());
                return Unit.INSTANCE;
        }
    }
}
