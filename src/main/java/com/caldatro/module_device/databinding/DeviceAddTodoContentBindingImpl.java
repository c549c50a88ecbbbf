package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceAddTodoContentBindingImpl extends DeviceAddTodoContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the binding array size: slot 0 is the root scroll view, slot 1 is contentLayout,
        // slot 2 is the include, and slots 3 to 15 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds one include of device_calendar_header_item, whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"device_calendar_header_item"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.device_calendar_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.todoLinearlayout, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.editTodoTitle, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.editTodoRemark, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvRemarkNum, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.dateTimeLinearlayout, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.dateLinearLayout, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvDate, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivDateArrow, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.calendarView, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.timeLinearLayout, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvTime, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.repeatLinearLayout, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvRepeatTime, 15);
    }

    public DeviceAddTodoContentBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // Views are looked up once and handed to the base constructor
    private DeviceAddTodoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.contentLayout.setTag(null);
        // Registers the header as a contained binding so that its rebind requests route through
        // this binding.
        setContainedBinding(this.calendarHeaderBinding);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // setRootTag lets bind() find this instance from the root later; invalidateAll then queues
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the header keeps separate flags, so it is
                // invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        calendarHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the included one.
        if (calendarHeaderBinding.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarHeaderBinding((com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarHeaderBinding(com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding CalendarHeaderBinding, int fieldId) {
        // Example: with flags at 0, a whole-object change of the header arrives as fieldId 0, sets
        // 0x1 and returns true so a rebind is requested; any other fieldId returns false and
        // leaves the flags alone.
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
            // Flags are cleared before the header runs, so a change raised during that call sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarHeaderBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarHeaderBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
