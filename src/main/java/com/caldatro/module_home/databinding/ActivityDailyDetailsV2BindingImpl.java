/*
 * Binds a daily-details screen whose root holds seven included sub-layouts and six id-tagged
 * views, and hands them to the superclass constructor as typed fields. The static tables tell
 * mapBindings where each included layout and tagged view sits in a 16-slot array, and the private
 * constructor casts those slots into fields. All state lives in the mDirtyFlags bit set: bits 0x1
 * to 0x40 each mark a change in one included binding, and 0x80 marks a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on all seven children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityDailyDetailsV2BindingImpl extends ActivityDailyDetailsV2Binding  {

    /**
     * Describes which layouts are included inside which container views, and which binding slot
     * each included layout takes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size must match the count passed to mapBindings in the public constructor. Slots 0
        // to 2 are the root and two containers, 3 to 9 are included bindings, and 10 to 15 are
        // id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Six layouts are included inside the view at slot 1. The three arrays run in parallel, so
        // entry n of the names, indices and layout ids describes the same include; for example,
        // the step view layout lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_details_daily_activitie_health_tips_view_v2", "item_details_daily_activitie_step_view_v2", "item_details_daily_activitie_consume_view_v2", "item_details_daily_activitie_time_view_v2", "item_details_daily_activitie_standing_view_v2", "item_details_daily_activitie_distance_view_v2"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_details_daily_activitie_health_tips_view_v2, R.layout.item_details_daily_activitie_step_view_v2, R.layout.item_details_daily_activitie_consume_view_v2, R.layout.item_details_daily_activitie_time_view_v2, R.layout.item_details_daily_activitie_standing_view_v2, R.layout.item_details_daily_activitie_distance_view_v2});
        // One layout is included inside the FrameLayout at slot 2 and stored in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"item_day_task_view_v2"},
            new int[] {3},
            new int[] {R.layout.item_day_task_view_v2});
        // Maps each view id to the slot mapBindings should put it in. For example, the view with
        // id ivMore ends up at bindings[13], which the constructor casts to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivCalendar, 12);
        sViewsWithIds.put(R.id.ivMore, 13);
        sViewsWithIds.put(R.id.vTopHead, 14);
        sViewsWithIds.put(R.id.calendarView, 15);
    }

    /**
     * Scans the inflated tree once, filling a 16-element array from sIncludes and sViewsWithIds,
     * then passes that array to the private constructor.
     */
    public ActivityDailyDetailsV2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index cast here must match the slot chosen in the static tables; a mismatch
     * fails with a ClassCastException when the screen is inflated.
     */
    private ActivityDailyDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[15]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewV2Binding) bindings[6]
            , (com.caldatro.module_home.databinding.ItemDayTaskViewV2Binding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewV2Binding) bindings[9]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewV2Binding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewV2Binding) bindings[8]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewV2Binding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewV2Binding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );

            // Registers each child binding as contained in this one, so each child treats this
            // binding as its container.
            setContainedBinding(this.consumeView);
            setContainedBinding(this.dayTaskView);
            setContainedBinding(this.distanceView);
            setContainedBinding(this.healthTipsView);
            setContainedBinding(this.standingView);
            setContainedBinding(this.stepView);
            setContainedBinding(this.timeView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);

        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of creating a new binding.
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones. This call replaces that
        // value with 0x80 and marks every child dirty, so the first executeBindings runs a full
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The write is guarded because the field-change handlers and executeBindings also touch
        // mDirtyFlags under the same lock.
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bits 0x1 to 0x40 are dropped and
                // only the refresh bit 0x80 remains.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty as
        // well.
        dayTaskView.invalidateAll();
        healthTipsView.invalidateAll();
        stepView.invalidateAll();
        consumeView.invalidateAll();
        timeView.invalidateAll();
        standingView.invalidateAll();
        distanceView.invalidateAll();
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has work. The local flags are read
        // under the lock, and the children are asked in the same order executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0; checking stops at the first child that reports
        // pending work.
        if (dayTaskView.hasPendingBindings()) {
            return true;
        }
        if (healthTipsView.hasPendingBindings()) {
            return true;
        }
        if (stepView.hasPendingBindings()) {
            return true;
        }
        if (consumeView.hasPendingBindings()) {
            return true;
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        if (standingView.hasPendingBindings()) {
            return true;
        }
        if (distanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the superclass first, then to each of the seven children, so all of
        // them observe against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        dayTaskView.setLifecycleOwner(lifecycleOwner);
        healthTipsView.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
        consumeView.setLifecycleOwner(lifecycleOwner);
        timeView.setLifecycleOwner(lifecycleOwner);
        standingView.setLifecycleOwner(lifecycleOwner);
        distanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a child's change notice into a dirty bit. localFieldId picks the child and the
        // cast, in the same order as the flag mapping below the class.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthTipsView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewV2Binding) object, fieldId);
            case 1 :
                return onChangeStandingView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewV2Binding) object, fieldId);
            case 2 :
                return onChangeDayTaskView((com.caldatro.module_home.databinding.ItemDayTaskViewV2Binding) object, fieldId);
            case 3 :
                return onChangeDistanceView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewV2Binding) object, fieldId);
            case 4 :
                return onChangeTimeView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewV2Binding) object, fieldId);
            case 5 :
                return onChangeStepView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewV2Binding) object, fieldId);
            case 6 :
                return onChangeConsumeView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewV2Binding) object, fieldId);
        }
        // Any localFieldId outside 0 to 6 is ignored and reports no change.
        return false;
    }
    /**
     * Only fieldId 0 marks the health tips child dirty, setting bit 0x1 and returning true; any
     * other fieldId returns false with no flag set. The other six handlers follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeHealthTipsView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewV2Binding HealthTipsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStandingView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewV2Binding StandingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayTaskView(com.caldatro.module_home.databinding.ItemDayTaskViewV2Binding DayTaskView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: onFieldChange(3, child, 0) arrives here and ORs in 0x8, so flags of 0x80 become
     * 0x88. With fieldId 2 it returns false and the flags stay 0x80.
     */
    private boolean onChangeDistanceView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewV2Binding DistanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewV2Binding TimeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewV2Binding StepView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumeView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewV2Binding ConsumeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit, then runs each child's pending bindings. This binding sets no view values
     * of its own, so its bits only report pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Because flags are cleared before the child calls, a change flagged while the
            // children run sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dayTaskView);
        executeBindingsOn(healthTipsView);
        executeBindingsOn(stepView);
        executeBindingsOn(consumeView);
        executeBindingsOn(timeView);
        executeBindingsOn(standingView);
        executeBindingsOn(distanceView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthTipsView
        flag 1 (0x2L): StandingView
        flag 2 (0x4L): dayTaskView
        flag 3 (0x8L): DistanceView
        flag 4 (0x10L): TimeView
        flag 5 (0x20L): StepView
        flag 6 (0x40L): ConsumeView
        flag 7 (0x80L): null
    flag mapping end*/
}
