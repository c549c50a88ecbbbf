/*
 * View binding for the sleep rule layout that requires two text views to exist but stores only its
 * root ConstraintLayout. inflate expands the layout detached, adds it to the parent when asked,
 * and delegates to bind. bind verifies both views and throws if one is absent.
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

public final class ItemDetailsSleepRuleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemDetailsSleepRuleViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsSleepRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsSleepRuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_sleep_rule_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsSleepRuleViewBinding bind(@NonNull View rootView) {
        int id;
        // Looks up tvSleepState, then tvTitle; a null result breaks out with id still set to that
        // view, so the error names the first one missing.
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

            return new ItemDetailsSleepRuleViewBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, and a NullPointerException
        // is thrown instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
