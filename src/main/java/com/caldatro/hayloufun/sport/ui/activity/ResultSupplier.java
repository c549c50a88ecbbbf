package com.caldatro.hayloufun.sport.ui.activity;

import app.function.ZeroArgFunction;

import android.content.Context;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.StandReminderDao_Impl;
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory;

/**
 * The class of target depends on type: context for 3, or database by default.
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
        // branches no code constructs and that name another version's members are dropped
        switch (this.type) {
            case 3: {
                Context context = (Context) this.target;
                // Builds the track-end marker bitmap from a vector drawable resource.
                return new HaylouBitmapDescriptorFactory(context)
                        .fromVectorDrawableResource(com.brarivia.hayloufun.R.drawable.icon_home_track_end)
                        .asBitmap(0.8F);
            }
            default: {
                // The default case expects the database and returns a new DAO on every call.
                AppDatabase_Impl impl = (AppDatabase_Impl) this.target;
                return new StandReminderDao_Impl(impl);
            }
        }
    }
}
