/*
 * Bundles six callbacks behind one Function1, chosen by kind: three DAO calls on a
 * SQLiteConnection, a widget reload, a mail-sent handler and an HTTP response handler. The two
 * stored objects and the type invoke expects change with each branch, so a caller must keep kind,
 * first, second and the argument consistent with one another.
 */
package com.caldatro.lib_room.dao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.SQLiteConnection;

import app.error.AlertHandler;
import com.caldatro.module_home.homeV2.dataloader.DailyActivitiesDataLoader;
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader;
import com.caldatro.module_login.view.activity.ResetPsdActivity;
import com.chat.lib.QwResultUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import okhttp3.Response;

public final class DeviceBoundCallback implements Function1 {
    public final int kind;
    /**
     * A DAO for kinds 0 and 1, a String for kind 2, a data loader for kind 3, an AlertHandler for
     * kind 4 and a Function2 otherwise.
     */
    public final Object first;
    public final Object second;

    public DeviceBoundCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HealthAnalysisDao_Impl.insertListOnConnection((HealthAnalysisDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 1:
                return NoDisturbModeDao_Impl.executeInsertList((NoDisturbModeDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 2:
                // Order is reversed here: first is the String and second the SportDao_Impl.
                return SportDao_Impl.findSportDataByUnionSportKey2((String) this.first, (SportDao_Impl) this.second, (SQLiteConnection) obj);
            case 3:
                // first must be a DailyActivitiesDataLoader; it is held as a WidgetDataLoader to
                // call reloadThrottled.
                WidgetDataLoader dailyActivitiesDataLoader = (DailyActivitiesDataLoader) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                // The reload gets the owner's lifecycle scope and the IO dispatcher; the invoke
                // argument is not used in this branch.
                dailyActivitiesDataLoader.reloadThrottled(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO());
                return Unit.INSTANCE;
            case 4:
                // The argument is a String, passed along with the stored handler and activity.
                return ResetPsdActivity.onMailSendSuccess((AlertHandler) this.first, (ResetPsdActivity) this.second, (String) obj);
            default:
                // The argument is an okhttp3 Response, handed over together with the two stored
                // functions.
                return QwResultUtils.handleResponse((Function2) this.first, (Function1) this.second, (Response) obj);
        }
    }
}
