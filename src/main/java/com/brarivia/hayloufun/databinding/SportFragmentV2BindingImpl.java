/*
 * Concrete binding for the second sport fragment that keeps its own dirty flags in step with the
 * nested health-view binding from the included layout. Invalidating, checking for pending work,
 * setting the lifecycle owner and executing bindings are each passed on to that nested binding, so
 * both rebind together. A whole-object change reported on local field 0 sets a bit that marks this
 * binding dirty. The static tables describe the include slot and the slot numbers of the other
 * views.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.hayloufun.sport.v2.view.GpsSignalView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class SportFragmentV2BindingImpl extends SportFragmentV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slots 0 to 18, which matches the highest slot number used in the view
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view at slot 1 holds the include. Its item_sport_health_view_v2 layout takes slot 2,
        // and the string gives the included layout's name.
        sIncludes.setIncludes(1, 
            new String[] {"item_sport_health_view_v2"},
            new int[] {2},
            new int[] {R.layout.item_sport_health_view_v2});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 18 belong to the views with IDs, since slots 1 and 2 are already taken by the
        // include's parent and the include itself.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rv_sport_type, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.rl_mapView, 7);
        sViewsWithIds.put(R.id.rl_gps_weather, 8);
        sViewsWithIds.put(R.id.ivGps, 9);
        sViewsWithIds.put(R.id.viewSignal, 10);
        sViewsWithIds.put(R.id.ivWeather, 11);
        sViewsWithIds.put(R.id.tvTemp, 12);
        sViewsWithIds.put(R.id.btnSetting, 13);
        sViewsWithIds.put(R.id.iv_sport_type, 14);
        sViewsWithIds.put(R.id.btn_target, 15);
        sViewsWithIds.put(R.id.llInputTrack, 16);
        sViewsWithIds.put(R.id.llMyTrack, 17);
        sViewsWithIds.put(R.id.calendarView, 18);
    }

    public SportFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView addIcon,
            ImageView gpsIcon, CalendarView calendarView, CardView cardView,
            ItemSportHealthViewV2Binding healthViewBinding, ImageView weatherIcon, ImageView sportTypeIcon,
            LinearLayout inputTrackLayout, LinearLayout myTrackLayout, LinearLayout settingLayout,
            RelativeLayout mapLayout, RecyclerView sportTypeList, NestedScrollView scrollView,
            TitleBarLayout titleBar, TextView temperatureText, GpsSignalView gpsSignalView) {
        super(bindingComponent, root, addIcon, gpsIcon, calendarView, cardView, healthViewBinding, weatherIcon,
                sportTypeIcon, inputTrackLayout, myTrackLayout, settingLayout, mapLayout, sportTypeList, scrollView,
                titleBar, temperatureText, gpsSignalView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-rebind bit, kept apart from 0x1, which records
                // changes reported by the health-view binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // views.
        healthViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (healthViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the same lifecycle as this
        // one.
        healthViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the health-view binding. Any other ID is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthViewBinding((ItemSportHealthViewV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthViewBinding(ItemSportHealthViewV2Binding HealthViewBinding, int fieldId) {
        // Field ID 0 is the data-binding code for all properties, so only a whole-object change
        // sets bit 0x1. For example, flags 0x0 become 0x1, while a change to a single property
        // returns false and leaves the flags as they are.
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
        // executeBindingsOn runs the included binding's pending work right after this binding
        // clears its own flags, so the nested views update in the same pass.
        executeBindingsOn(healthViewBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
