/*
 * Fills the track playback screen's binding from 22 slots: slot 0 is the root ConstraintLayout,
 * and slots 1 to 21 come from the id table. The private constructor passes the views to the base
 * in its parameter order, then clears the root's tag, stores the binding on the root and schedules
 * a rebind. With no variables or expressions, invalidateAll and executeBindings only set and clear
 * a single dirty bit.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivitySportPlayTrackBindingImpl extends ActivitySportPlayTrackBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id lands in its numbered slot; an id missing from the inflated tree leaves that
        // slot null, and the matching base field then receives null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlMapView, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivBack, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivPhoto, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvName, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportTime, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btnPlay, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportType, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportDistance, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportDistanceUnit, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportTimeTitle, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportPlayTime, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportPaceTitle, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportPace, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportPaceUnit, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportCalTitle, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportCal, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportCalUnit, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.groupPace, 18);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.groupCal, 19);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlSlogan, 20);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivSportSlogan, 21);
    }

    public ActivitySportPlayTrackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is one more than the highest slot, 21, in the table above, so adding an id means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivitySportPlayTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots. The first argument is btnPlay from
        // slot 6 as an AppCompatImageView, and the two Groups are passed as slot 19 (groupCal)
        // before slot 18 (groupPace). The text views also jump about; for example, slot 16
        // (tvSportCal) comes right after slot 4 (tvName).
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, which tracks no field, so hasPendingBindings returns true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
