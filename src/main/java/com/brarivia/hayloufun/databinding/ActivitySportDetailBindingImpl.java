/*
 * Wires the sport detail screen's inflated views into typed fields and keeps five included child
 * bindings in step with this one. The static tables tell mapBindings where each view goes:
 * included layouts land in slots 2 to 6 under the container in slot 1, and id-matched views fill
 * slots 7 to 35. The private constructor hands those slots to the base class, links the children,
 * tags the root and calls invalidateAll last. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all five children, while onFieldChange
 * sets one bit of mDirtyFlags per child.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binds the sport detail layout. It has 36 view slots and five included sub-layouts, declares no
 * variables, and has no own binding expressions.
 */
public class ActivitySportDetailBindingImpl extends ActivitySportDetailBinding {

    /**
     * Shared by all instances; tells mapBindings which child bindings to create for included
     * layouts and which slots they take.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot its view takes in the array that mapBindings returns; an id not
     * found in the inflated tree leaves its slot null.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 36 is the largest slot used below (35) plus one. mapBindings receives the same
        // number, so both must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Parent slot 1 holds the five includes, and the three arrays are read by position. For
        // example, index 3 pairs the name layout_sport_detail_pace with slot 5 and
        // R.layout.layout_sport_detail_pace. The pace layout appears twice, at slots 3 and 5, so
        // two separate pace bindings are created.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sport_detail_heart", "layout_sport_detail_pace", "layout_sport_detail_speed", "layout_sport_detail_pace", "layout_sport_detail_vo2max"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.brarivia.hayloufun.R.layout.layout_sport_detail_heart,
                com.brarivia.hayloufun.R.layout.layout_sport_detail_pace,
                com.brarivia.hayloufun.R.layout.layout_sport_detail_speed,
                com.brarivia.hayloufun.R.layout.layout_sport_detail_pace,
                com.brarivia.hayloufun.R.layout.layout_sport_detail_vo2max});
        // Slots 0 and 1 are absent from this map; those two views reach their slots by view tag
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_no_distance, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.fl_path_view, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rl_mapView, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.v_top_bg, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.cl_share, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_back, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_share, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_more, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_mode, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivPlay, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.scroll_view, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.view_shader, 18);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.fl_content, 19);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.vlayout_data, 20);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_sport_distance_value, 21);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_sport_distance_unit, 22);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_sport_complete_time, 23);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rv_sport_data, 24);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_photo, 25);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_name, 26);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_sport_type, 27);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_feedback, 28);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llFeedback2, 29);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_feedback2, 30);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rl_title, 31);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_title_back, 32);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_title_share, 33);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_title_delete, 34);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.viewSpace, 35);
    }

    /**
     * Walks the inflated tree once to fill the 36-slot array, then hands it to the private
     * constructor.
     */
    public ActivitySportDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order: the second argument is
     * slot 19, and the image views run 12, 15, 14, 7. If a slot holds a different view class,
     * construction fails here with a ClassCastException, so a layout edit that changes a view's
     * class must also change its cast.
     */
    private ActivitySportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (com.brarivia.hayloufun.databinding.LayoutSportDetailHeartBinding) bindings[2]
            , (com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding) bindings[3]
            , (com.brarivia.hayloufun.databinding.LayoutSportDetailSpeedBinding) bindings[4]
            , (com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding) bindings[5]
            , (com.brarivia.hayloufun.databinding.LayoutSportDetailVo2maxBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.caldatro.hayloufun.sport.view.SportDetailScrollView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[35]
            );
        // Clears the binding tag left on this view after mapping; the slot-1 container gets the
        // same treatment below.
        this.contentFrame.setTag(null);
        // Links each included child to this binding as its container, so a child's rebind request
        // is routed through this binding.
        setContainedBinding(this.heartLayout);
        setContainedBinding(this.paceLayout);
        setContainedBinding(this.speedLayout);
        setContainedBinding(this.altPaceLayout);
        setContainedBinding(this.vo2maxLayout);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns this instance
        // instead of creating another.
        setRootTag(root);
        // Runs last because it reaches every child field; it schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x20 alone, the flag tied to no child. The
                // per-child bits are set only by the onChange handlers below.
                mDirtyFlags = 0x20L;
        }
        heartLayout.invalidateAll();
        paceLayout.invalidateAll();
        speedLayout.invalidateAll();
        altPaceLayout.invalidateAll();
        vo2maxLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The children are asked only when
        // this binding has nothing pending, and the first child that reports work stops the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heartLayout.hasPendingBindings()) {
            return true;
        }
        if (paceLayout.hasPendingBindings()) {
            return true;
        }
        if (speedLayout.hasPendingBindings()) {
            return true;
        }
        if (altPaceLayout.hasPendingBindings()) {
            return true;
        }
        if (vo2maxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; the value is not stored, and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding, so observers inside the children
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        heartLayout.setLifecycleOwner(lifecycleOwner);
        paceLayout.setLifecycleOwner(lifecycleOwner);
        speedLayout.setLifecycleOwner(lifecycleOwner);
        altPaceLayout.setLifecycleOwner(lifecycleOwner);
        vo2maxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child whose change arrived, and ids outside 0 to 4 return false
        // with nothing marked dirty. For example, id 2 with fieldId 0 casts the object to the
        // vo2max binding, sets 0x4 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewDataDetailSpeedPace((com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding) object, fieldId);
            case 1 :
                return onChangeMViewVo2maxPace((com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding) object, fieldId);
            case 2 :
                return onChangeMViewVo2maxVo2Max((com.brarivia.hayloufun.databinding.LayoutSportDetailVo2maxBinding) object, fieldId);
            case 3 :
                return onChangeMViewDataDetailHeart((com.brarivia.hayloufun.databinding.LayoutSportDetailHeartBinding) object, fieldId);
            case 4 :
                return onChangeMViewDataDetailSpeed((com.brarivia.hayloufun.databinding.LayoutSportDetailSpeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewDataDetailSpeedPace(com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding MViewDataDetailSpeedPace, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id leaves the flags untouched and
        // returns false. The other four handlers keep the same rule with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewVo2maxPace(com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBinding MViewVo2maxPace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewVo2maxVo2Max(com.brarivia.hayloufun.databinding.LayoutSportDetailVo2maxBinding MViewVo2maxVo2Max, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewDataDetailHeart(com.brarivia.hayloufun.databinding.LayoutSportDetailHeartBinding MViewDataDetailHeart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewDataDetailSpeed(com.brarivia.hayloufun.databinding.LayoutSportDetailSpeedBinding MViewDataDetailSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that lands during this pass
            // sets a fresh bit and stays pending. No bit is read because this binding has no
            // expressions of its own. The children run in a fixed order, heart first and vo2max
            // last.
            mDirtyFlags = 0;
        }
        executeBindingsOn(heartLayout);
        executeBindingsOn(paceLayout);
        executeBindingsOn(speedLayout);
        executeBindingsOn(altPaceLayout);
        executeBindingsOn(vo2maxLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDataDetailSpeedPace
        flag 1 (0x2L): viewVo2maxPace
        flag 2 (0x4L): viewVo2maxVo2Max
        flag 3 (0x8L): viewDataDetailHeart
        flag 4 (0x10L): viewDataDetailSpeed
        flag 5 (0x20L): null
    flag mapping end*/
}
