/*
 * Adapts one of seven static handlers to a single-argument callback, chosen by the tag fixed at
 * construction. Each branch casts the two stored objects and the argument to the types its handler
 * expects, then returns that handler's result unchanged. Tags 1 to 4 pass a SQLite connection to
 * DAO helpers, tags 0 and 5 deliver results to activities, and every other tag goes to the
 * password-reset handler.
 */
package com.caldatro.hayloufun.sport.v2;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.hayloufun.sport.bean.SportRunningData;
import com.caldatro.lib_room.dao.ClockCityDao_Impl;
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;
import com.caldatro.lib_room.dao.SportDao_Impl;
import com.caldatro.lib_room.dao.StepDataDao_Impl;
import com.caldatro.lib_room.table.ClockCityTable;
import com.caldatro.module_login.bean.UploadPicBean;
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity;
import com.caldatro.module_login.view.activity.ResetPsdActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import loginflow.RequestHelper;

/**
 * Single-argument callback shared by several classes; {@code tag} selects the static
 * method that receives the two captured objects and the argument.
 */
public final class SqlDispatchFunction implements Function1 {
    private final int tag;
    private final Object first;
    private final Object second;

    /**
     * The order of first and second depends on the tag. For tag 2 the string key comes first and
     * the DAO second, unlike tags 1, 3 and 4.
     */
    public SqlDispatchFunction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (tag) {
            case 0:
                return SportDetailActivity.onRunningDataResult((SportRunningData) first, (SportDetailActivity) second, (Boolean) arg);
            case 1:
                return ClockCityDao_Impl.writeCity((ClockCityDao_Impl) first, (ClockCityTable) second, (SQLiteConnection) arg);
            case 2:
                return RecentDialPlateDao_Impl.executeForKey((String) first, (RecentDialPlateDao_Impl) second, (SQLiteConnection) arg);
            case 3:
                return SportDao_Impl.writeSportList((SportDao_Impl) first, (List) second, (SQLiteConnection) arg);
            case 4:
                return StepDataDao_Impl.writeStepList((StepDataDao_Impl) first, (List) second, (SQLiteConnection) arg);
            case 5:
                return PersonalInfoPhotoActivity.onUploadPicResult((RequestHelper) first, (PersonalInfoPhotoActivity) second, (UploadPicBean) arg);
            // Every tag outside 0 to 5, negatives included, ends up here, so a wrong tag reaches
            // this handler instead of being ignored.
            default:
                return ResetPsdActivity.onResetPsdResult((RequestHelper) first, (ResetPsdActivity) second, (String) arg);
        }
    }
}
