/*
 * View binding, not data binding, for the device_host layout. inflate builds the view tree and
 * then hands it to bind. bind confirms that the content, include_ble_error and titleBar children
 * exist before wrapping the root. The binding keeps only the root LinearLayout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public final class DeviceHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DeviceHostBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceHostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so that the parent supplies
        // layout parameters, and is then added by hand. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.device_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceHostBinding bind(@NonNull View rootView) {
        // each required child is looked up in turn; the first missing one is reported
        int id;
        // The labeled block lets each failed lookup jump to one shared error path, with id still
        // holding the child that could not be found.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.include_ble_error;
            View includeBleError = ViewBindings.findChildViewById(rootView, id);
            if (includeBleError == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new DeviceHostBinding((LinearLayout) rootView);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
