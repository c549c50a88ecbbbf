/*
 * Builds the binding for a settings row under a RelativeLayout root. The row holds a checkbox
 * switch, a left icon, a right icon, a right container, a title and a value text. inflate builds
 * the tree and hands it to bind. bind checks all six children in a fixed order and throws on the
 * first one missing, so a binding exists only for a complete row. getRoot returns that same
 * RelativeLayout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemSettingV4Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public static DeviceItemSettingV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemSettingV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the attach step below requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.device_item_setting_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemSettingV4Binding bind(@NonNull View rootView) {
        int id;
        // Six ids are checked in the order cbSwitch, ivLeft, iv_right_icon, rightContainer,
        // tvTitle, tvValue. If only tvValue is absent, the first five succeed and id ends as
        // tvValue for the message.
        missingId: {
            id = R.ViewIds.cbSwitch;
            AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cbSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.ivLeft;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.ViewIds.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.ViewIds.rightContainer;
            // findChildViewById searches the root's descendants, not only its direct children. A
            // view nested inside rightContainer would therefore still be found by a later lookup.
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tvValue;
            // Each declared type must match, so a tvValue that is not an AppCompatTextView throws
            // ClassCastException here.
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed to bind is a
            // RelativeLayout.
            return new DeviceItemSettingV4Binding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resource name instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DeviceItemSettingV4Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
