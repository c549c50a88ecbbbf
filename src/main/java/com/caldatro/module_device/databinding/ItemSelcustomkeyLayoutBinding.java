/*
 * View binding for item_selcustomkey_layout, whose root must be a LinearLayout. bind checks
 * imgStatus, imgType, llEditKey and tvType in that order and throws a NullPointerException naming
 * the first one it cannot find. Only the root is kept as a field. inflate never lets the inflater
 * attach the view; it adds the view to the parent itself and then binds it.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemSelcustomkeyLayoutBinding implements ViewBinding {
    @NonNull @Override public final View getRoot() {
        return rootLayout;
    }
    @NonNull public final LinearLayout rootLayout;

    public ItemSelcustomkeyLayoutBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull public static ItemSelcustomkeyLayoutBinding bind(@NonNull View root) {
        // id tracks the first missing child view for the error message
        int id = R.ViewIds.imgStatus;
        if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
            id = R.ViewIds.imgType;
            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.ViewIds.llEditKey;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.ViewIds.tvType;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        // The cast throws ClassCastException if the root is not a LinearLayout.
                        return new ItemSelcustomkeyLayoutBinding((LinearLayout) root);
                    }
                }
            }
        }
        // Reached with id still set to the lookup that returned null. For example, if imgStatus
        // and imgType exist but llEditKey does not, the message names llEditKey.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @NonNull public static ItemSelcustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching while parent still supplies layout
        // params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_selcustomkey_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull public static ItemSelcustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
