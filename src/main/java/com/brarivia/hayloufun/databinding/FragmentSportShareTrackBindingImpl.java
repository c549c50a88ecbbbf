/*
 * Connects the track-share fragment layout to its views through the data-binding library. The
 * static table assigns 24 view IDs to slots 1 to 24. mapBindings fills a 25-slot array with the
 * root FrameLayout in slot 0, and the private constructor passes a chosen subset of slots, cast to
 * their widget types, to the superclass. With no variables or observed fields, a binding pass only
 * resets the single dirty bit.
 */
package com.brarivia.hayloufun.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class FragmentSportShareTrackBindingImpl extends FragmentSportShareTrackBinding {

    /**
     * Gives each view ID its slot in the bindings array, and the constructor's indexes must agree
     * with it. For example, R.id.groupCal is slot 20, so the first Group argument is bindings[20].
     * Some slots, such as cardView at 1 and preview at 23, are filled but not passed on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.rlMapContent, 2);
        sViewsWithIds.put(R.id.rlUserInfo, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSportTime, 6);
        sViewsWithIds.put(R.id.rlSportInfo, 7);
        sViewsWithIds.put(R.id.tvSportType, 8);
        sViewsWithIds.put(R.id.tvSportDistance, 9);
        sViewsWithIds.put(R.id.tvSportDistanceUnit, 10);
        sViewsWithIds.put(R.id.tvSportTimeTitle, 11);
        sViewsWithIds.put(R.id.tvSportPlayTime, 12);
        sViewsWithIds.put(R.id.tvSportPaceTitle, 13);
        sViewsWithIds.put(R.id.tvSportPace, 14);
        sViewsWithIds.put(R.id.tvSportPaceUnit, 15);
        sViewsWithIds.put(R.id.tvSportCalTitle, 16);
        sViewsWithIds.put(R.id.tvSportCal, 17);
        sViewsWithIds.put(R.id.tvSportCalUnit, 18);
        sViewsWithIds.put(R.id.groupPace, 19);
        sViewsWithIds.put(R.id.groupCal, 20);
        sViewsWithIds.put(R.id.llRecord, 21);
        sViewsWithIds.put(R.id.btnMapPlay, 22);
        sViewsWithIds.put(R.id.preview, 23);
        sViewsWithIds.put(R.id.llStartPlayFile, 24);
    }

    public FragmentSportShareTrackBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 25 is the top slot, 24, plus one for the root at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentSportShareTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Swapping two
        // indexes would bind the wrong view, or throw ClassCastException where the types differ.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's tag has been cleared on the line
        // above.
        setRootTag(root);
        // Starts the binding in the dirty state and schedules its first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the single dirty bit. hasPendingBindings stays true until
                // executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing it, since no variable field exists
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same monitor as invalidateAll. There are no expressions, so no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
