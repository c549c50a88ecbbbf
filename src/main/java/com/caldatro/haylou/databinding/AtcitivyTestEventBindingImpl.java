/*
 * Connects an inflated view tree to the fields of AtcitivyTestEventBinding; the tree is a
 * NestedScrollView root holding a ConstraintLayout with an included layout_test_io. At
 * construction mapBindings sorts the views into 112 slots by view ID and include position, and the
 * constructor hands the slots the superclass asks for to its constructor. It then registers the
 * included binding, eventIoLayout, as a child. This binding has no variables or expressions of its
 * own, so its dirty flags only track whether a pass is due. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to that child.
 */
package com.caldatro.haylou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class AtcitivyTestEventBindingImpl extends AtcitivyTestEventBinding  {

    /**
     * Describes the one include in the layout; mapBindings reads it to create a nested binding
     * instead of treating the included root as a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 112 is the total slot count: 0 is the NestedScrollView root, 1 the ConstraintLayout, 2
        // the included binding, and 3 through 111 the views listed below. It must equal the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(112);
        // Inside the view at slot 1, the include tagged layout_test_io is inflated from
        // R.layout.layout_test_io and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_test_io"},
            new int[] {2},
            new int[] {R.layout.layout_test_io});
        // Maps each view ID to the slot in the bindings array where mapBindings stores that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0 to 2 are already taken. Each ID must appear once, because
        // putting a repeated key into a SparseIntArray overwrites the earlier slot.
        sViewsWithIds.put(R.ViewIds.bleFix, 3);
        sViewsWithIds.put(R.ViewIds.bleLogSend, 4);
        sViewsWithIds.put(R.ViewIds.bleAppDomain, 5);
        sViewsWithIds.put(R.ViewIds.cbHttpLog, 6);
        sViewsWithIds.put(R.ViewIds.cbMapStyle, 7);
        sViewsWithIds.put(R.ViewIds.cbNewHomePage, 8);
        sViewsWithIds.put(R.ViewIds.cbOldPage, 9);
        sViewsWithIds.put(R.ViewIds.tvCurrentUserId, 10);
        sViewsWithIds.put(R.ViewIds.editUserId, 11);
        sViewsWithIds.put(R.ViewIds.cbUserId, 12);
        sViewsWithIds.put(R.ViewIds.tvCurrentDeviceId, 13);
        sViewsWithIds.put(R.ViewIds.editDeviceId, 14);
        sViewsWithIds.put(R.ViewIds.cbDeviceId, 15);
        sViewsWithIds.put(R.ViewIds.softUnbind, 16);
        sViewsWithIds.put(R.ViewIds.editGpsSmooth, 17);
        sViewsWithIds.put(R.ViewIds.editGpsAcc, 18);
        sViewsWithIds.put(R.ViewIds.saveGpsParam, 19);
        sViewsWithIds.put(R.ViewIds.cbGpsFix, 20);
        sViewsWithIds.put(R.ViewIds.cbTrackGpsFix, 21);
        sViewsWithIds.put(R.ViewIds.cbSwitchMap, 22);
        sViewsWithIds.put(R.ViewIds.btnInsetDebug, 23);
        sViewsWithIds.put(R.ViewIds.btnBond, 24);
        sViewsWithIds.put(R.ViewIds.btnUnbond, 25);
        sViewsWithIds.put(R.ViewIds.etMac, 26);
        sViewsWithIds.put(R.ViewIds.btnBind, 27);
        sViewsWithIds.put(R.ViewIds.etVersion, 28);
        sViewsWithIds.put(R.ViewIds.btnSetVersion, 29);
        sViewsWithIds.put(R.ViewIds.cbSkipOta, 30);
        sViewsWithIds.put(R.ViewIds.bt_bind, 31);
        sViewsWithIds.put(R.ViewIds.bt_get_device_info, 32);
        sViewsWithIds.put(R.ViewIds.bt_send_big_data, 33);
        sViewsWithIds.put(R.ViewIds.parse_log, 34);
        sViewsWithIds.put(R.ViewIds.bt_sync_phone, 35);
        sViewsWithIds.put(R.ViewIds.bt_sync_switcher, 36);
        sViewsWithIds.put(R.ViewIds.bt_set_heart_duration, 37);
        sViewsWithIds.put(R.ViewIds.bt_set_sit_duration, 38);
        sViewsWithIds.put(R.ViewIds.bt_set_drink_duration, 39);
        sViewsWithIds.put(R.ViewIds.bt_set_alarm, 40);
        sViewsWithIds.put(R.ViewIds.bt_set_no_dis, 41);
        sViewsWithIds.put(R.ViewIds.bt_set_country_info, 42);
        sViewsWithIds.put(R.ViewIds.bt_set_watch_ui, 43);
        sViewsWithIds.put(R.ViewIds.bt_set_sport_target, 44);
        sViewsWithIds.put(R.ViewIds.bt_set_time_format, 45);
        sViewsWithIds.put(R.ViewIds.bt_set_metric, 46);
        sViewsWithIds.put(R.ViewIds.bt_set_screen_light, 47);
        sViewsWithIds.put(R.ViewIds.bt_set_hr_warning, 48);
        sViewsWithIds.put(R.ViewIds.bt_get_heart_data, 49);
        sViewsWithIds.put(R.ViewIds.bt_set_notify, 50);
        sViewsWithIds.put(R.ViewIds.bt_sync_health_Data, 51);
        sViewsWithIds.put(R.ViewIds.bt_get_batter_value, 52);
        sViewsWithIds.put(R.ViewIds.bt_update, 53);
        sViewsWithIds.put(R.ViewIds.bt_take_picture, 54);
        sViewsWithIds.put(R.ViewIds.bt_find_device, 55);
        sViewsWithIds.put(R.ViewIds.bt_sync_weather_info, 56);
        sViewsWithIds.put(R.ViewIds.bt_rest, 57);
        sViewsWithIds.put(R.ViewIds.bt_sport, 58);
        sViewsWithIds.put(R.ViewIds.bt_music_control, 59);
        sViewsWithIds.put(R.ViewIds.bt_sync_mtu, 60);
        sViewsWithIds.put(R.ViewIds.bt_send_bin, 61);
        sViewsWithIds.put(R.ViewIds.bt_send_old_bin, 62);
        sViewsWithIds.put(R.ViewIds.bt_send_zk, 63);
        sViewsWithIds.put(R.ViewIds.bt_send_big_test_data, 64);
        sViewsWithIds.put(R.ViewIds.bt_stop_big_test_data, 65);
        sViewsWithIds.put(R.ViewIds.bt_send_contact, 66);
        sViewsWithIds.put(R.ViewIds.bt_get_real_step, 67);
        sViewsWithIds.put(R.ViewIds.bt_test_online_plate, 68);
        sViewsWithIds.put(R.ViewIds.bt_send_res, 69);
        sViewsWithIds.put(R.ViewIds.bt_send_font, 70);
        sViewsWithIds.put(R.ViewIds.bt_send_original_res, 71);
        sViewsWithIds.put(R.ViewIds.bt_sendAck, 72);
        sViewsWithIds.put(R.ViewIds.bt_testss, 73);
        sViewsWithIds.put(R.ViewIds.bt_query_distrub, 74);
        sViewsWithIds.put(R.ViewIds.bt_create_test_data, 75);
        sViewsWithIds.put(R.ViewIds.bt_send_group_cmd, 76);
        sViewsWithIds.put(R.ViewIds.bt_set_multi_notify, 77);
        sViewsWithIds.put(R.ViewIds.bt_send_nfc_cmd, 78);
        sViewsWithIds.put(R.ViewIds.bt_cancel_cmd, 79);
        sViewsWithIds.put(R.ViewIds.bt_send_gps_file, 80);
        sViewsWithIds.put(R.ViewIds.bt_send_gps_fw, 81);
        sViewsWithIds.put(R.ViewIds.bt_read_config, 82);
        sViewsWithIds.put(R.ViewIds.bt_set_hr_warning1, 83);
        sViewsWithIds.put(R.ViewIds.bt_send_spo2_warning, 84);
        sViewsWithIds.put(R.ViewIds.bt_get_watch_logo, 85);
        sViewsWithIds.put(R.ViewIds.bt_copy_card, 86);
        sViewsWithIds.put(R.ViewIds.bt_set_device_sn, 87);
        sViewsWithIds.put(R.ViewIds.bt_set_device_en_sn, 88);
        sViewsWithIds.put(R.ViewIds.bt_ota_update, 89);
        sViewsWithIds.put(R.ViewIds.bt_ota_update1, 90);
        sViewsWithIds.put(R.ViewIds.bt_setMin_heart, 91);
        sViewsWithIds.put(R.ViewIds.bt_setMax_heart, 92);
        sViewsWithIds.put(R.ViewIds.btLordanixDiyWatchface, 93);
        sViewsWithIds.put(R.ViewIds.line1, 94);
        sViewsWithIds.put(R.ViewIds.textView1, 95);
        sViewsWithIds.put(R.ViewIds.bt_sport_start, 96);
        sViewsWithIds.put(R.ViewIds.bt_sport_stop, 97);
        sViewsWithIds.put(R.ViewIds.bt_sport_pause, 98);
        sViewsWithIds.put(R.ViewIds.bt_sport_continue, 99);
        sViewsWithIds.put(R.ViewIds.textView2, 100);
        sViewsWithIds.put(R.ViewIds.bt_get_history_step_data, 101);
        sViewsWithIds.put(R.ViewIds.bt_get_history_sleep_data, 102);
        sViewsWithIds.put(R.ViewIds.bt_get_history_heart_data, 103);
        sViewsWithIds.put(R.ViewIds.bt_get_history_spo2_data, 104);
        sViewsWithIds.put(R.ViewIds.bt_get_history_sport_data, 105);
        sViewsWithIds.put(R.ViewIds.bt_get_history_active_duration, 106);
        sViewsWithIds.put(R.ViewIds.btn_gps_history_data, 107);
        sViewsWithIds.put(R.ViewIds.textView47, 108);
        sViewsWithIds.put(R.ViewIds.btn_gps_state, 109);
        sViewsWithIds.put(R.ViewIds.btn_del_gps_data, 110);
        // 111 is the last slot, one below the count of 112, so adding a view means raising that
        // count in both places.
        sViewsWithIds.put(R.ViewIds.btn_start_agps, 111);
    }

    /**
     * mapBindings walks root once and returns the 112-slot array that the private constructor
     * unpacks.
     */
    public AtcitivyTestEventBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
    }
    /**
     * Works on an already-filled bindings array. A slot with no matching view stays null, and
     * casting null succeeds, so the field that receives it would simply be null.
     */
    private AtcitivyTestEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first Button comes from slot 5 (bleAppDomain) and the next two from slots 3
        // and 4, so reordering views of the same type here assigns them to the wrong fields
        // without any error.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (com.caldatro.haylou.databinding.LayoutTestIoBinding) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Views without a binding field; the casts only check the layout's view types.
        Button btBind = (Button) bindings[31];
        Button btCancelCmd = (Button) bindings[79];
        Button btCopyCard = (Button) bindings[86];
        Button btCreateTestData = (Button) bindings[75];
        Button btFindDevice = (Button) bindings[55];
        Button btGetBatterValue = (Button) bindings[52];
        Button btGetDeviceInfo = (Button) bindings[32];
        Button btGetHeartData = (Button) bindings[49];
        Button btGetHistoryActiveDuration = (Button) bindings[106];
        Button btGetHistoryHeartData = (Button) bindings[103];
        Button btGetHistorySleepData = (Button) bindings[102];
        Button btGetHistorySpo2Data = (Button) bindings[104];
        Button btGetHistorySportData = (Button) bindings[105];
        Button btGetHistoryStepData = (Button) bindings[101];
        Button btGetRealStep = (Button) bindings[67];
        Button btGetWatchLogo = (Button) bindings[85];
        Button btMusicControl = (Button) bindings[59];
        Button btOtaUpdate = (Button) bindings[89];
        Button btOtaUpdate1 = (Button) bindings[90];
        Button btQueryDistrub = (Button) bindings[74];
        Button btReadConfig = (Button) bindings[82];
        Button btRest = (Button) bindings[57];
        Button btSendAck = (Button) bindings[72];
        Button btSendBigData = (Button) bindings[33];
        Button btSendBigTestData = (Button) bindings[64];
        Button btSendBin = (Button) bindings[61];
        Button btSendContact = (Button) bindings[66];
        Button btSendFont = (Button) bindings[70];
        Button btSendGpsFile = (Button) bindings[80];
        Button btSendGpsFw = (Button) bindings[81];
        Button btSendGroupCmd = (Button) bindings[76];
        Button btSendNfcCmd = (Button) bindings[78];
        Button btSendOldBin = (Button) bindings[62];
        Button btSendOriginalRes = (Button) bindings[71];
        Button btSendRes = (Button) bindings[69];
        Button btSendSpo2Warning = (Button) bindings[84];
        Button btSendZk = (Button) bindings[63];
        Button btSetAlarm = (Button) bindings[40];
        Button btSetCountryInfo = (Button) bindings[42];
        Button btSetDeviceEnSn = (Button) bindings[88];
        Button btSetDeviceSn = (Button) bindings[87];
        Button btSetDrinkDuration = (Button) bindings[39];
        Button btSetHeartDuration = (Button) bindings[37];
        Button btSetHrWarning = (Button) bindings[48];
        Button btSetHrWarning1 = (Button) bindings[83];
        Button btSetMaxHeart = (Button) bindings[92];
        Button btSetMetric = (Button) bindings[46];
        Button btSetMinHeart = (Button) bindings[91];
        Button btSetMultiNotify = (Button) bindings[77];
        Button btSetNoDis = (Button) bindings[41];
        Button btSetNotify = (Button) bindings[50];
        Button btSetScreenLight = (Button) bindings[47];
        Button btSetSitDuration = (Button) bindings[38];
        Button btSetSportTarget = (Button) bindings[44];
        Button btSetTimeFormat = (Button) bindings[45];
        Button btSetWatchUi = (Button) bindings[43];
        Button btLordanixDiyWatchface = (Button) bindings[93];
        Button btSport = (Button) bindings[58];
        Button btSportContinue = (Button) bindings[99];
        Button btSportPause = (Button) bindings[98];
        Button btSportStart = (Button) bindings[96];
        Button btSportStop = (Button) bindings[97];
        Button btStopBigTestData = (Button) bindings[65];
        Button btSyncHealthData = (Button) bindings[51];
        Button btSyncMtu = (Button) bindings[60];
        Button btSyncPhone = (Button) bindings[35];
        Button btSyncSwitcher = (Button) bindings[36];
        Button btSyncWeatherInfo = (Button) bindings[56];
        Button btTakePicture = (Button) bindings[54];
        Button btTestOnlinePlate = (Button) bindings[68];
        Button btTestss = (Button) bindings[73];
        Button btUpdate = (Button) bindings[53];
        Button btnDelGpsData = (Button) bindings[110];
        Button btnGpsHistoryData = (Button) bindings[107];
        Button btnGpsState = (Button) bindings[109];
        Button btnStartAgps = (Button) bindings[111];
        CheckBox cbOldPage = (CheckBox) bindings[9];
        View line1 = (View) bindings[94];
        Button parseLog = (Button) bindings[34];
        TextView textView1 = (TextView) bindings[95];
        TextView textView2 = (TextView) bindings[100];
        TextView textView47 = (TextView) bindings[108];
        // Makes this binding the container of eventIoLayout, so rebind requests raised by the
        // included binding are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.eventIoLayout);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The two tag clears above remove the binding markers from the containers. setRootTag then
        // stores this binding on root, so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags still holds all ones
        // here; invalidateAll replaces that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the flag not tied to any observed field, and then invalidates the included
     * binding so both run again on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. That causes no loss, because
                // executeBindings does the same child work whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        eventIoLayout.invalidateAll();
        // Called outside the lock; the base class merges repeated requests into one scheduled
        // pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has its own;
     * the child is checked after this binding's lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventIoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the included binding, so LiveData observed there follows this
     * binding's lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventIoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is eventIoLayout, as the flag table at the end records. Any other id returns
     * false, so the base class requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventIoLayout((com.caldatro.haylou.databinding.LayoutTestIoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, which makes the base
     * class request a rebind. Other field ids leave the flags untouched.
     */
    private boolean onChangeEventIoLayout(com.caldatro.haylou.databinding.LayoutTestIoBinding EventIoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its whole pass consists of running the
        // included binding's pending work.
        executeBindingsOn(eventIoLayout);
    }
    /**
     * Bit 0x1 records a change reported by eventIoLayout and bit 0x2 a full invalidation. The
     * all-ones start value is replaced in the constructor, and every access in these methods holds
     * the lock on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventIoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
