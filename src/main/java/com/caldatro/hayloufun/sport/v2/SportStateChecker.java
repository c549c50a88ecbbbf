/*
 * Decides how a sport-start request from SportFragment proceeds, based on the latest watch
 * connection state code. Codes below the lowest threshold start outdoor running at once with sport
 * scene 0. Two middle bands show a waiting or a syncing toast. The top band either shows a GPS
 * error toast, starts running directly for one device model, or launches a query of the watch's
 * sport state whose result goes back to a fragment callback.
 */
package com.caldatro.hayloufun.sport.v2;

import app.function.ZeroArgFunction;

import android.text.TextUtils;

import com.brivenor.module_mine.ui.v2.FragmentCallback;
import com.caldatro.haylou.manager.DeviceModelHelper;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.hayloufun.sport.data.SportCache;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.MutableSharedFlowExtKt;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.base.BaseViewModel;
import com.brarivia.lib_base.ext.UiExtKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;

/**
 * Checks the watch connection state before starting a sport from {@link SportFragment}:
 * starts outdoor running directly when no watch is connected, shows a hint while binding or
 * syncing, and otherwise asks the watch for its current sport state.
 */
public final class SportStateChecker implements ZeroArgFunction {
    private final SportFragment fragment;

    public SportStateChecker(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        WatchDataHelper helper = WatchDataHelper.INSTANCE;
        // Reads the latest connection state from the shared observer. The branches below compare
        // it with the BleStateCodes thresholds in ascending order.
        int state = MutableSharedFlowExtKt.latestValueOrZero(helper.getConnectStateObserver());
        if (state < BleStateCodes.stateCode4) {
            SportCache.INSTANCE.setSportScene(0);
            fragment.startOutdoorRunning();
        } else if (state >= BleStateCodes.stateCode4 && state < BleStateCodes.stateCode9) {
            UiExtKt.showToastWithDuration(fragment.getString(R.string.sport_state_wait_bind), true);
        } else if (state >= BleStateCodes.stateCode9 && state <= BleStateCodes.stateCode13) {
            UiExtKt.showToastWithDuration(fragment.getString(R.string.sport_state_sync_data), true);
        } else if (state >= BleStateCodes.stateCode14) {
            // A watch whose config supports GPS data updates gets an error toast instead of a
            // start. The one exception is the model reported as LS04, which goes on to the
            // device-model check.
            if (helper.getWatchData().getWatchConfig().isSupportGpsDataUpdate() && !TextUtils.equals(CommonUtil.getWatchModel(), "LS04")) {
                UiExtKt.showToastWithDuration(fragment.getString(R.string.home_gps_sport_error), true);
            } else {
                ArrayList<String> arrayList = DeviceModelHelper.INSTANCE.getDeviceCodes();
                if (TextUtils.equals(DeviceModelHelper.INSTANCE.getCurrentDeviceModel(), "R001")) {
                    SportCache.INSTANCE.setSportScene(0);
                    fragment.startOutdoorRunning();
                } else {
                    SportHomeViewModel sportHomeViewModel = fragment.getSportHomeViewModel();
                    // The callback is built on the fragment with tag 1 and receives the result of
                    // the sport-state query.
                    FragmentCallback callback = new FragmentCallback(fragment, 1);
                    sportHomeViewModel.getClass();
                    // launchUI runs the query on the main dispatcher. The lambda adapts the
                    // suspending query to a Function1 that takes the continuation.
                    sportHomeViewModel.launchUI(true, false, Dispatchers.getMain(), (Function1) continuation -> QueryWatchSportStateKt.queryWatchSportStateFlow(sportHomeViewModel, callback, (Continuation) continuation));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
