/*
 * Abstract data-binding class for the item_feedback_question_title layout. It exposes three
 * TextViews and static factories that inflate or bind that layout. The two non-deprecated inflate
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id; bind wraps a root that is already inflated,
 * using the same layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemFeedbackQuestionTitleBinding extends ViewDataBinding {
    @NonNull public final TextView tvOptional;
    @NonNull public final TextView tvReddot;
    @NonNull public final TextView tvTitle;

    /**
     * The caller supplies the binding component, and attachToParent decides whether the new root
     * is added to parent.
     */
    @NonNull @Deprecated public static ItemFeedbackQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ItemFeedbackQuestionTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_question_title, parent, attachToParent, obj);
    }
    @NonNull
    public static ItemFeedbackQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated public static ItemFeedbackQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a view tree itself.
        return (ItemFeedbackQuestionTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_question_title, null, false, obj);
    }
    @NonNull
    public static ItemFeedbackQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public ItemFeedbackQuestionTitleBinding(DataBindingComponent bindingComponent, View root, TextView tvOptional, TextView tvReddot, TextView tvTitle) {
        // The 0 is the number of observable local fields this binding tracks, and this class
        // declares none.
        super((Object) bindingComponent, root, 0);
        this.tvOptional = tvOptional;
        this.tvReddot = tvReddot;
        this.tvTitle = tvTitle;
    }
    /**
     * Looks up the binding registered for this layout id and applies it to a view that is already
     * inflated.
     */
    public static ItemFeedbackQuestionTitleBinding bind(@NonNull View root) {
        return (ItemFeedbackQuestionTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.item_feedback_question_title);
    }
}
