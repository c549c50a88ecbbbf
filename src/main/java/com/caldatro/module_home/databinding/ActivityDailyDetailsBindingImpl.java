/*
 * Concrete binding for activity_daily_details. It maps fifteen view slots, registers the seven
 * included section bindings as children of this one, and keeps them in step. mDirtyFlags holds one
 * bit per child plus a full-invalidate bit. Child change callbacks set their own bit,
 * invalidateAll sets the full bit and cascades to every child, and executeBindings clears the
 * flags and then runs each child's pending bindings. Lifecycle owner changes are also forwarded to
 * all children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kizitonwose.calendar.view.WeekCalendarView;
import com.brarivia.hayloufun.R;

public class ActivityDailyDetailsBindingImpl extends ActivityDailyDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bits 0x1 to 0x40 each mark a change in one child binding, and 0x80 (128) marks a full
     * invalidation. The starting value of -1 keeps the flags nonzero until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        // The includes sit under slot 1, and the three arrays line up by index. Position 0 becomes
        // slot 2 with the details-view resource, position 3 becomes slot 5 for the consume view,
        // and so on. Reordering one array without the others breaks the mapping.
        includedLayouts.setIncludes(1,
                new String[]{"item_details_daily_activitie_details_view",
                        "item_details_daily_activitie_health_tips_view", "item_details_daily_activitie_step_view",
                        "item_details_daily_activitie_consume_view", "item_details_daily_activitie_time_view",
                        "item_details_daily_activitie_standing_view", "item_details_daily_activitie_distance_view"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_details_daily_activitie_details_view,
                        R.layout.item_details_daily_activitie_health_tips_view, R.layout.item_details_daily_activitie_step_view,
                        R.layout.item_details_daily_activitie_consume_view, R.layout.item_details_daily_activitie_time_view,
                        R.layout.item_details_daily_activitie_standing_view,
                        R.layout.item_details_daily_activitie_distance_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBack, 9);
        viewIds.put(R.id.tvTitle, 10);
        viewIds.put(R.id.ivCalendar, 11);
        viewIds.put(R.id.ivMore, 12);
        // vTopHead gets slot 13 but is not passed to the superclass constructor, so it is found
        // during mapping without receiving a field.
        viewIds.put(R.id.vTopHead, 13);
        viewIds.put(R.id.calendarView, 14);
    }

    public ActivityDailyDetailsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIds));
    }

    private ActivityDailyDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by position: 5 consume, 2 details, 8 distance, 3 health tips, 7 standing,
        // 4 step, 6 time, 9 back, 11 calendar, 12 more, 10 title, and 14 the week calendar.
        super(bindingComponent, view, (WeekCalendarView) bindings[14], (ItemDetailsDailyActivitieConsumeViewBinding) bindings[5], (ItemDetailsDailyActivitieDetailsViewBinding) bindings[2], (ItemDetailsDailyActivitieDistanceViewBinding) bindings[8], (ItemDetailsDailyActivitieHealthTipsViewBinding) bindings[3], (ItemDetailsDailyActivitieStandingViewBinding) bindings[7], (ItemDetailsDailyActivitieStepViewBinding) bindings[4], (ItemDetailsDailyActivitieTimeViewBinding) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (TextView) bindings[10]);
        // Registering each child as contained makes a child's rebind request go to this binding
        // instead of being scheduled on its own. This has to happen before invalidateAll below
        // touches the children.
        setContainedBinding(this.consumeView);
        setContainedBinding(this.detailsView);
        setContainedBinding(this.distanceView);
        setContainedBinding(this.healthTipsView);
        setContainedBinding(this.standingView);
        setContainedBinding(this.stepView);
        setContainedBinding(this.timeView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised while they bind marks
            // this binding dirty again instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Children run in the same order as their include declarations.
        ViewDataBinding.executeBindingsOn(this.detailsView);
        ViewDataBinding.executeBindingsOn(this.healthTipsView);
        ViewDataBinding.executeBindingsOn(this.stepView);
        ViewDataBinding.executeBindingsOn(this.consumeView);
        ViewDataBinding.executeBindingsOn(this.timeView);
        ViewDataBinding.executeBindingsOn(this.standingView);
        ViewDataBinding.executeBindingsOn(this.distanceView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if any child does; evaluation stops at the
        // first dirty child.
        return this.detailsView.hasPendingBindings() || this.healthTipsView.hasPendingBindings() || this.stepView.hasPendingBindings() || this.consumeView.hasPendingBindings() || this.timeView.hasPendingBindings() || this.standingView.hasPendingBindings() || this.distanceView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 rather than OR-ing replaces any per-child bits, since every child is
            // invalidated immediately afterwards.
            this.mDirtyFlags = 128;
        }
        this.detailsView.invalidateAll();
        this.healthTipsView.invalidateAll();
        this.stepView.invalidateAll();
        this.consumeView.invalidateAll();
        this.timeView.invalidateAll();
        this.standingView.invalidateAll();
        this.distanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the observed children: 0 health tips, 1 standing, 2 details, 3
        // distance, 4 time, 5 step, 6 consume. For example, localFieldId 4 with fieldId 0 sets bit
        // 0x10 and returns true. Any other fieldId returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHealthTipsView((ItemDetailsDailyActivitieHealthTipsViewBinding) object, fieldId);
            case 1:
                return onChangeStandingView((ItemDetailsDailyActivitieStandingViewBinding) object, fieldId);
            case 2:
                return onChangeDetailsView((ItemDetailsDailyActivitieDetailsViewBinding) object, fieldId);
            case 3:
                return onChangeDistanceView((ItemDetailsDailyActivitieDistanceViewBinding) object, fieldId);
            case 4:
                return onChangeTimeView((ItemDetailsDailyActivitieTimeViewBinding) object, fieldId);
            case 5:
                return onChangeStepView((ItemDetailsDailyActivitieStepViewBinding) object, fieldId);
            case 6:
                return onChangeConsumeView((ItemDetailsDailyActivitieConsumeViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHealthTipsView(ItemDetailsDailyActivitieHealthTipsViewBinding binding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the section dirty; changes reported for a
        // single property are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStandingView(ItemDetailsDailyActivitieStandingViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDetailsView(ItemDetailsDailyActivitieDetailsViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDistanceView(ItemDetailsDailyActivitieDistanceViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeView(ItemDetailsDailyActivitieTimeViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStepView(ItemDetailsDailyActivitieStepViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConsumeView(ItemDetailsDailyActivitieConsumeViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so their observed values follow the same lifecycle as
        // the parent screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.detailsView.setLifecycleOwner(lifecycleOwner);
        this.healthTipsView.setLifecycleOwner(lifecycleOwner);
        this.stepView.setLifecycleOwner(lifecycleOwner);
        this.consumeView.setLifecycleOwner(lifecycleOwner);
        this.timeView.setLifecycleOwner(lifecycleOwner);
        this.standingView.setLifecycleOwner(lifecycleOwner);
        this.distanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
