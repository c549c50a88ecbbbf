/*
 * View binding for the sleep record layout that checks for three required text views but keeps
 * only the root ConstraintLayout. inflate inflates without attaching and then adds the root to the
 * parent itself when asked. Both inflate overloads end in bind, which either returns the binding
 * or throws naming the first missing view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemDetailsSleepRecordViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDetailsSleepRecordViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsSleepRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsSleepRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_details_sleep_record_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsSleepRecordViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before its check, in the order tvSleepState, tvTitle, tvWakeMood, so
        // after a break id names the first view not found.
        missingId: {
            id = R.id.tvSleepState;
            TextView tvSleepState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWakeMood;
            TextView tvWakeMood = ViewBindings.findChildViewById(rootView, id);
            if (tvWakeMood == null) {
                break missingId;
            }

            // The text views that were found are not kept; only the root is stored.
            return new ItemDetailsSleepRecordViewBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
