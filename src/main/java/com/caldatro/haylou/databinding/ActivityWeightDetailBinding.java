/*
 * Declares the weight detail screen's binding. The inflate overloads and bind all resolve
 * R.layout.activity_weight_detail through ViewDataBinding. Twelve final fields give typed access
 * to the views callers work with, among them the user row, the message tip, the score and fat rate
 * text views, and a CircularWeightView. A subclass resolves these views and passes them to the
 * constructor, which stores each one once after the parent constructor has run with no observed
 * fields.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.curve.CircularWeightView;
import com.brarivia.hayloufun.R;

public abstract class ActivityWeightDetailBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards to the deprecated overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeightDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWeightDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_detail, null, false, component);
    }
    public static ActivityWeightDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_weight_detail; the cast holds only for such
        // a view.
        return (ActivityWeightDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_detail);
    }
    @NonNull
    public final ConstraintLayout clMsgTip;
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final AppCompatImageView headLeft;
    /**
     * headRight is typed as a ConstraintLayout while headLeft is an image view, so code handling
     * both header ends must use their own types.
     */
    @NonNull
    public final ConstraintLayout headRight;
    @NonNull
    public final AppCompatImageView ivMoreUser;
    @NonNull
    public final AppCompatImageView ivUserAvatar;
    @NonNull
    public final AppCompatTextView tvBodyScoreValue;
    @NonNull
    public final AppCompatTextView tvMyFatRateValue;
    @NonNull
    public final AppCompatTextView tvUserNike;
    @NonNull
    public final AppCompatTextView tvWeightMsg;
    @NonNull
    public final AppCompatTextView tvWeightMsgCount;
    @NonNull
    public final CircularWeightView weightView;
    /**
     * Arguments arrive in alphabetical field order, not layout order.
     * ActivityWeightDetailBindingImpl must pass its slots in exactly this sequence, because
     * several parameters share a type and a swap would still compile.
     */
    public ActivityWeightDetailBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clMsgTip, ConstraintLayout clUser, AppCompatImageView headLeft, ConstraintLayout headRight, AppCompatImageView ivMoreUser, AppCompatImageView ivUserAvatar, AppCompatTextView tvBodyScoreValue, AppCompatTextView tvMyFatRateValue, AppCompatTextView tvUserNike, AppCompatTextView tvWeightMsg, AppCompatTextView tvWeightMsgCount, CircularWeightView weightView) {
        super((Object) _bindingComponent, _root, 0);
        this.clMsgTip = clMsgTip;
        this.clUser = clUser;
        this.headLeft = headLeft;
        this.headRight = headRight;
        this.ivMoreUser = ivMoreUser;
        this.ivUserAvatar = ivUserAvatar;
        this.tvBodyScoreValue = tvBodyScoreValue;
        this.tvMyFatRateValue = tvMyFatRateValue;
        this.tvUserNike = tvUserNike;
        this.tvWeightMsg = tvWeightMsg;
        this.tvWeightMsgCount = tvWeightMsgCount;
        this.weightView = weightView;
    }
}
