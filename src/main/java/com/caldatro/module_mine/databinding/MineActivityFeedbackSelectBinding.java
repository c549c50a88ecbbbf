/*
 * Abstract binding for the feedback-select layout; it has no view fields. It offers static inflate
 * overloads that reach ViewDataBinding.inflateInternal with this layout's id, and bind for a view
 * that was already inflated.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class MineActivityFeedbackSelectBinding extends ViewDataBinding {
    /**
     * The component stays an Object here, and the local-field count comes from the caller and
     * passes through unchanged.
     */
    public MineActivityFeedbackSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component and inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, its layout params apply to the inflated view; attachToRoot true also adds the
     * view to that parent.
     */
    @NonNull
    public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated Object-component overload, reached from the three-argument form.
     */
    @NonNull
    @Deprecated
    public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityFeedbackSelectBinding>inflateInternal(inflater, R.layout.mine_activity_feedback_select, root, attachToRoot, component);
    }

    /**
     * Deprecated overload reached from the one-argument form, with the parent set to null and
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineActivityFeedbackSelectBinding>inflateInternal(inflater, R.layout.mine_activity_feedback_select, null, false, component);
    }

    /**
     * Uses the default component and casts the base bind result to this type.
     */
    public static MineActivityFeedbackSelectBinding bind(@NonNull View view) {
        return (MineActivityFeedbackSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_feedback_select);
    }
}
