/*
 * Gives typed access to the nine views of the dialog_clock_custom_reminder layout: seven day
 * checkboxes and two text views for cancel and submit. Callers get an instance from one of the
 * static inflate methods, which inflate the layout and cast what ViewDataBinding returns, or from
 * bind on a view already inflated from that layout. The fields are final and set once by the
 * constructor, so a binding keeps pointing at the views of the one tree it was made for.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogClockCustomReminderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbReminderFriday;
    @NonNull
    public final AppCompatCheckBox cbReminderMonday;
    @NonNull
    public final AppCompatCheckBox cbReminderSaturday;
    @NonNull
    public final AppCompatCheckBox cbReminderSunday;
    @NonNull
    public final AppCompatCheckBox cbReminderThursday;
    @NonNull
    public final AppCompatCheckBox cbReminderTuesday;
    @NonNull
    public final AppCompatCheckBox cbReminderWednesday;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Checkboxes arrive in alphabetical order of field name, with Friday first and Wednesday
     * seventh, not in weekday order. A subclass must pass its views in exactly this order. The 0
     * passed up tells ViewDataBinding there are no observable local fields.
     */
    public DialogClockCustomReminderBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatCheckBox checkboxFriday, AppCompatCheckBox checkboxMonday, AppCompatCheckBox checkboxSaturday,
            AppCompatCheckBox checkboxSunday, AppCompatCheckBox checkboxThursday, AppCompatCheckBox checkboxTuesday,
            AppCompatCheckBox checkboxWednesday, AppCompatTextView tvCancel, AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, 0);
        this.cbReminderFriday = checkboxFriday;
        this.cbReminderMonday = checkboxMonday;
        this.cbReminderSaturday = checkboxSaturday;
        this.cbReminderSunday = checkboxSunday;
        this.cbReminderThursday = checkboxThursday;
        this.cbReminderTuesday = checkboxTuesday;
        this.cbReminderWednesday = checkboxWednesday;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated tree
        // is not added to it.
        return (DialogClockCustomReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_custom_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no parent layout parameters.
        return (DialogClockCustomReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_custom_reminder, null, false, component);
    }

    public static DialogClockCustomReminderBinding bind(@NonNull View view) {
        // Wraps an existing view, which must have been inflated from dialog_clock_custom_reminder.
        return (DialogClockCustomReminderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clock_custom_reminder);
    }
}
