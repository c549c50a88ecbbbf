/*
 * Holds the concrete view binding for the dynamic DIY dial screen. Static tables give each tagged
 * view and the included preview layout a fixed slot index, and the constructor passes the resolved
 * views up to the parent binding. The included preview binding is handled as a child: the
 * lifecycle owner, invalidation, pending-state checks and bind passes are all forwarded to it. A
 * single mDirtyFlags word, guarded by this object's monitor, records whether a rebind is due. Bit
 * 0x1 marks a change reported by the included binding and bit 0x2 marks a full invalidation.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView;
import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public class DeviceFragmentDiyDialDynamicBindingImpl extends DeviceFragmentDiyDialDynamicBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 29 covers slots 0 to 28, because 28 is the highest index used below plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1 hosts device_layout_dynamic_preview, and that included layout's own
        // binding takes slot 2.
        sIncludes.setIncludes(1, new String[]{"device_layout_dynamic_preview"},
                new int[]{2}, new int[]{R.layout.device_layout_dynamic_preview});
        // Maps each view id to its slot so the matching views can be handed to the constructor.
        // Slots 3 to 28 come after the two slots taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_textview6, 3);
        sViewsWithIds.put(R.id.target, 4);
        sViewsWithIds.put(R.id.clEditView, 5);
        sViewsWithIds.put(R.id.tv_my_custom_dial, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.customFl, 8);
        sViewsWithIds.put(R.id.recycler_View_custom, 9);
        sViewsWithIds.put(R.id.emptyLayout, 10);
        sViewsWithIds.put(R.id.ct_root, 11);
        sViewsWithIds.put(R.id.tv_ope, 12);
        sViewsWithIds.put(R.id.tvStyle, 13);
        sViewsWithIds.put(R.id.flStyle, 14);
        sViewsWithIds.put(R.id.recyclerViewStyle, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.llImage, 17);
        sViewsWithIds.put(R.id.select_pic, 18);
        sViewsWithIds.put(R.id.selectPicByAi, 19);
        sViewsWithIds.put(R.id.device_textview40, 20);
        sViewsWithIds.put(R.id.flColor, 21);
        sViewsWithIds.put(R.id.recyclerviewTimeColor, 22);
        sViewsWithIds.put(R.id.widgetSelector1, 23);
        sViewsWithIds.put(R.id.widgetSelector2, 24);
        sViewsWithIds.put(R.id.widgetSelector3, 25);
        sViewsWithIds.put(R.id.widgetSelector4, 26);
        sViewsWithIds.put(R.id.bgView, 27);
        sViewsWithIds.put(R.id.btnComfirm, 28);
    }

    /**
     * Keeps nothing itself, because the parent class holds every view reference.
     */
    public DeviceFragmentDiyDialDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                                                    BlurView bgView, ProgressButton btnComfirm, FrameLayout customFl, TextView deviceTextview6, LinearLayout flColor, DeviceLayoutDynamicPreviewBinding includeDynamic, RecyclerView recyclerViewCustom, RecyclerView recyclerViewStyle, RecyclerView recyclerViewTimeColor, ImageView selectPic, ImageView selectPicByAi, BlurTarget target, TextView tvOpe, TextView tvStyle, WidgetSelectorView widgetSelector1, WidgetSelectorView widgetSelector2, WidgetSelectorView widgetSelector3, WidgetSelectorView widgetSelector4) {
        super(bindingComponent, root, bgView, btnComfirm, customFl, deviceTextview6, flColor, includeDynamic, recyclerViewCustom, recyclerViewStyle, recyclerViewTimeColor, selectPic, selectPicByAi, target, tvOpe, tvStyle, widgetSelector1, widgetSelector2, widgetSelector3, widgetSelector4);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included binding, so its observers follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        previewBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports every variable id as handled and keeps no value, so any caller gets true whatever it
     * passes.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes bit 0x2 and replaces any pending bits. The included binding is
                // invalidated next, so the following pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        previewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Counts as pending if this binding has a bit set or the included binding still has work. A
     * caller waiting on this binding therefore also waits on the child.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A matching change sets bit 0x1 and returns true, which tells the framework a rebind is
     * needed. Any other local field or property id is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only local field 0 (the included preview layout) is observed; field id 0 means "all properties"
        if (localFieldId != 0) {
            return false;
        }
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
            // The flags are cleared under the lock before binding starts. A change reported while
            // the child binds then sets its bit again, leaving a pass pending instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // No local expressions are evaluated here, so the pass only rebinds the included preview
        // layout.
        executeBindingsOn(previewBinding);
    }

    /* flag mapping
        flag 0 (0x1L): includeDynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
