/*
 * Creates or attaches the binding for the device_include_dial_center_v4 layout and keeps direct
 * references to its views: a constraint root, an end arrow image, a dial list and three texts.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind
 * wraps a view that was already inflated. Four view fields come in through the constructor, while
 * tvMore and btnAction are looked up under the root view.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

/**
 * The view fields are final and set once in the constructor; the concrete subclass supplies the
 * binding and dirty-flag logic.
 */
public abstract class DeviceIncludeDialCenterV4Binding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivArrowsEnd;
    @NonNull
    public final RecyclerView recyclerViewDial;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView btnAction;

    /**
     * Inflate with LayoutInflater
     */
    @NonNull
    public static DeviceIncludeDialCenterV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes on the default component from DataBindingUtil, so every caller without a
        // component takes the same path to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeDialCenterV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attach false, so the root gets no layout
        // params from a parent. The cast holds only if the layout id produces this binding type;
        // otherwise a ClassCastException is thrown.
        return (DeviceIncludeDialCenterV4Binding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_dial_center_v4, null, false, component);
    }

    /**
     * Inflate with LayoutInflater & ViewGroup
     */
    @NonNull
    public static DeviceIncludeDialCenterV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag pass through unchanged; with attachToParent true, the
        // inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with LayoutInflater & ViewGroup & DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static DeviceIncludeDialCenterV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DeviceIncludeDialCenterV4Binding) ViewDataBinding
                .inflateInternal(inflater, R.layout.device_include_dial_center_v4, parent, attachToParent,
                        component);
    }


    /**
     * Bind detail xml layout with view
     */
    public static DeviceIncludeDialCenterV4Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (DeviceIncludeDialCenterV4Binding) ViewDataBinding
                .bind(DataBindingUtil.getDefaultComponent(), view,
                		R.layout.device_include_dial_center_v4);
    }

    // constructor
    public DeviceIncludeDialCenterV4Binding(DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            AppCompatImageView ivArrowsEnd,
            RecyclerView recyclerViewDial,
            TextView tvTitle) {
        // The 0 is the count of observed local fields, so nothing is watched, which fits the
        // subclass's onFieldChange returning false.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivArrowsEnd = ivArrowsEnd;
        this.recyclerViewDial = recyclerViewDial;
        this.tvTitle = tvTitle;
        // tvMore and btnAction are not constructor arguments; they are found by id in the root's
        // subtree, and findViewById returns null for an id that is not there.
        this.tvMore = _root.findViewById(R.id.tvMore);
        this.btnAction = _root.findViewById(R.id.btnAction);
    }

}
