/*
 * Concrete binding for the sport fragment layout; it declares no variables or observable fields,
 * so binding reduces to one dirty flag. invalidateAll sets the flag and schedules a rebind, and
 * hasPendingBindings checks it under the instance lock. executeBindings clears the flag without
 * writing to any view. The static table assigns slot numbers 1 to 20 to the layout's view IDs.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class SportFragmentBindingImpl extends SportFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty entries, one per view ID. They include the distance-and-animation and
        // total-distance containers, which have no field in the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.rv_sport_type, 2);
        sViewsWithIds.put(R.id.rl_mapView, 3);
        sViewsWithIds.put(R.id.rl_gps_weather, 4);
        sViewsWithIds.put(R.id.tv_gps, 5);
        sViewsWithIds.put(R.id.iv_signal, 6);
        sViewsWithIds.put(R.id.tv_temp, 7);
        sViewsWithIds.put(R.id.iv_weather, 8);
        sViewsWithIds.put(R.id.cl_distance_and_anim, 9);
        sViewsWithIds.put(R.id.animView, 10);
        sViewsWithIds.put(R.id.tv_total_distance, 11);
        sViewsWithIds.put(R.id.tv_total_distance_unit, 12);
        sViewsWithIds.put(R.id.cl_total_distance, 13);
        sViewsWithIds.put(R.id.tv_total_sport, 14);
        sViewsWithIds.put(R.id.tv_most_distance, 15);
        sViewsWithIds.put(R.id.tv_most_distance_unit, 16);
        sViewsWithIds.put(R.id.tv_max_distance_text, 17);
        sViewsWithIds.put(R.id.btn_setting, 18);
        sViewsWithIds.put(R.id.btn_target, 19);
        sViewsWithIds.put(R.id.iv_sport_type, 20);
    }

    public SportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, TextView totalSportText,
            TextView mostDistanceText, ImageView addIcon, ImageView signalIcon, ImageView weatherIcon,
            ImageView sportTypeIcon, RelativeLayout mapLayout, RelativeLayout gpsWeatherLayout,
            RecyclerView sportTypeList, NumberTextView totalDistanceValue, TextView totalDistanceUnitText,
            TextView gpsText, NumberTextView mostDistanceValue, TextView mostDistanceUnitText,
            TextView temperatureText) {
        // Forwards the fifteen views unchanged to the parent constructor, which also looks up the
        // four button IDs from root.
        super(bindingComponent, root, totalSportText, mostDistanceText, addIcon, signalIcon, weatherIcon,
                sportTypeIcon, mapLayout, gpsWeatherLayout, sportTypeList, totalDistanceValue, totalDistanceUnitText,
                gpsText, mostDistanceValue, mostDistanceUnitText, temperatureText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single pending bit. It is written under the same lock that
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is due. With only bit 0x1 in use, this comes down
            // to a check of that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are held, so any change callback returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no variables feed any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
