package com.caldatro.hayloufun.sport.ui.activity;

import app.function.ZeroArgFunction;

import android.content.Context;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.haylou.view.SportTrackView;
import com.caldatro.lib_room.dao.StandReminderDao_Impl;
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment;
import com.brarivia.lib_base.ext.UiExtKt;

import java.util.List;

import kotlin.q;

/**
 * The class of target depends on type: activity, list, fragment, context, or database by default.
 * Each call builds a new result.
 */
public final class ResultSupplier implements ZeroArgFunction {
    public final Object target;
    public final int type;

    public ResultSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SportDetailActivity.createDeletePopDelegate((SportDetailActivity) this.target);
            case 1:
                return HaylouMap.clearItems((List) this.target);
            case 2: {
                DeviceWeatherSettingFragment fragment = (DeviceWeatherSettingFragment) this.target;
                // On weather failure this hides loading, stops the location job, then shows the
                // error toast.
                fragment.dismissLoading();
                fragment.cancelLocationJob();
                UiExtKt.showToast(fragment.getString(com.brarivia.hayloufun.R.string.device_setting_weather_error), true);
                return q.a;
            }
            case 3: {
                Context context = (Context) this.target;
                int trackViewState = SportTrackView.TRACK_VIEW_STATE;
                // Builds the track-end marker bitmap from a vector drawable resource.
                return new HaylouBitmapDescriptorFactory(context)
                        .fromVectorDrawableResource(com.brarivia.hayloufun.R.drawable.icon_home_track_end)
                        .asBitmap(0.8F);
            }
            default: {
                // The default case expects the database and returns a new DAO on every call.
                AppDatabase_Impl impl = (AppDatabase_Impl) this.target;
                int databaseState = AppDatabase_Impl.DATABASE_STATE;
                return new StandReminderDao_Impl(impl);
            }
        }
    }
}
