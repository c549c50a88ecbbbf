package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Abstract base class for the binding of a view.
 *
 * @see ViewDataBinding
 */
public abstract class DeviceAddMedicineReminderBinding extends ViewDataBinding {

    /**
     * Views are assigned once in the constructor and marked non-null, so callers can use them
     * directly.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final EditText editText;
    /**
     * This is a nested binding, not a view. Its views are reached through its own fields, and its
     * root sits inside this layout.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includeTitle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView recipeName;

    /**
     * Inflates the binding layout with the default binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach) {
        // Uses the default component, which is null unless set through DataBindingUtil.
        // shouldAttach true adds the root to viewGroup; false takes only layout params from it.
        return inflate(inflater, viewGroup, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout with the given binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout.
     * @param viewGroup    The optional parent of the inflated layout.
     * @param shouldAttach If true, the inflated layout is attached to <code>viewGroup</code>.
     * @param unbinder     The binding component, or null.
     * @return The binding instance for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean shouldAttach, @Nullable final Object unbinder) {
        // The Object component is passed through unchanged. The cast to this type holds because
        // the layout id is device_add_medicine_reminder.
        return ViewDataBinding.<DeviceAddMedicineReminderBinding>inflateInternal(inflater, R.layout.device_add_medicine_reminder, viewGroup, shouldAttach, unbinder);
    }

    /**
     * Inflates the binding layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, root layout params are not applied until the view joins a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param unbinder The binding component, or null.
     * @return The binding instance for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object unbinder) {
        // The result is detached. The caller must add its root to a view tree.
        return ViewDataBinding.<DeviceAddMedicineReminderBinding>inflateInternal(inflater, R.layout.device_add_medicine_reminder, null, false, unbinder);
    }

    /**
     * Bind a view instance to this data binding object.
     *
     * @param view The view instance. Should not be null.
     * @return The binding instance for a view instance.
     */
    public static DeviceAddMedicineReminderBinding bind(@NonNull final View view) {
        // view must be the root of device_add_medicine_reminder. The layout id selects the binding
        // class created for it.
        return (DeviceAddMedicineReminderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_medicine_reminder);
    }

    public DeviceAddMedicineReminderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final ConstraintLayout container, @NonNull final ConstraintLayout contentView, @NonNull final EditText editText, @NonNull final DeviceIncludeTitleBinding includeTitle, @NonNull final ImageView imageView, @NonNull final AppCompatTextView recipeName) {
        // 1 reserves one observable local field slot in the base class, unlike the other layouts
        // here, which pass 0. Changing it must match the slots the implementation registers.
        super((Object) bindingComponent, root, 1);
        this.container = container;
        this.contentView = contentView;
        this.editText = editText;
        this.includeTitle = includeTitle;
        this.imageView = imageView;
        this.recipeName = recipeName;
    }
}
