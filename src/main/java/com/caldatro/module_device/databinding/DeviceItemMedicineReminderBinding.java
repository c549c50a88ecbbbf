/*
 * Inflates or wraps a medicine reminder row and checks that its four required children exist. Only
 * after that check does it return a binding that holds the ConstraintLayout root. Both inflate
 * overloads pass through bind, which looks up the ids in a fixed order and stops at the first one
 * that is absent. getRoot returns that same root so that an adapter or parent can attach it.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemMedicineReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DeviceItemMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemMedicineReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens on the next lines, so the view is added at most once. When
        // attachToParent is true, parent is dereferenced and must not be null.
        View root = inflater.inflate(R.layout.device_item_medicine_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemMedicineReminderBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor. Because id still holds the last
        // id tried, the error names the first missing view; for example, it names cbState when
        // that checkbox is absent.
        missingId: {
            id = R.ViewIds.cbState;
            CheckBox cbState = ViewBindings.findChildViewById(rootView, id);
            if (cbState == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_medicine_name;
            AppCompatTextView deviceTvMedicineName = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvMedicineName == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_medicine_repeat;
            AppCompatTextView deviceTvMedicineRepeat = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvMedicineRepeat == null) {
                break missingId;
            }

            id = R.ViewIds.device_tv_medicine_time;
            AppCompatTextView deviceTvMedicineTime = ViewBindings.findChildViewById(rootView, id);
            if (deviceTvMedicineTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the view passed in is not a
            // ConstraintLayout.
            return new DeviceItemMedicineReminderBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemMedicineReminderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
