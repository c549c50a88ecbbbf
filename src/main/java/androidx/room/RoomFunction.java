/*
 * A one-argument function that holds one captured object, usually a screen, view or DAO, and an
 * int code. Each call casts that object and the argument to the types the code expects and
 * delegates to a matching static handler. Code 6 is handled inline by showing records on a
 * fragment. Codes 7 and up both pass an AlertHandler, but to different activities.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import app.error.AlertHandler;

import com.caldatro.lib_room.dao.SleepDataDao_Impl;
import com.caldatro.lib_room.table.WidgetType;
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView;
import com.caldatro.module_device.search.activity.DeviceGroupActivity;
import com.caldatro.module_device.setting.activity.DeviceContactActivity;
import com.caldatro.module_home.v2.weight.WeightAllDataActivity;
import com.caldatro.module_home.view.fragment.MaxMetDetailsDayFragment;
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity;
import com.caldatro.module_login.view.activity.ResetPsdActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomFunction implements Function1 {
    public final int switching_field;
    public final Object val$mLastUserCurrent;

    public RoomFunction(Object obj, int i) {
        this.switching_field = i;
        this.val$mLastUserCurrent = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.val$mLastUserCurrent;
        // If the code does not match the captured object's runtime type, or the argument's, the
        // cast throws ClassCastException.
        switch (i) {
            case 0:
                return RoomDatabase.f((RoomDatabase) obj2, (DatabaseConfiguration) obj);
            case 1:
                return SleepDataDao_Impl.runStatement((SleepDataDao_Impl) obj2, (SQLiteConnection) obj);
            case 2:
                return WidgetSelectorView.onWidgetTypeChanged((WidgetSelectorView) obj2, (WidgetType) obj);
            case 3:
                return DeviceGroupActivity.onStateChanged((DeviceGroupActivity) obj2, (Boolean) obj);
            case 4:
                return DeviceContactActivity.onContactsLoaded((DeviceContactActivity) obj2, (List) obj);
            case 5:
                return WeightAllDataActivity.onDataLoaded((WeightAllDataActivity) obj2, (List) obj);
            case 6:
                // The argument is taken as a list of records and given to the fragment unchanged.
                // The case then returns Unit, since the fragment call's result is not used.
                MaxMetDetailsDayFragment this$06 = (MaxMetDetailsDayFragment) obj2;
                List records = (List) obj;
                MaxMetDetailsDayFragment.Companion companion5 = MaxMetDetailsDayFragment.COMPANION;
                this$06.showRecords(records);
                return Unit.INSTANCE;
            case 7:
                // Codes 7 and above share the same handler shape. Code 7 targets the photo
                // activity, and every higher code targets the password reset activity.
                return PersonalInfoPhotoActivity.setupAlert((PersonalInfoPhotoActivity) obj2, (AlertHandler) obj);
            default:
                return ResetPsdActivity.setupAlert((ResetPsdActivity) obj2, (AlertHandler) obj);
        }
    }
}
