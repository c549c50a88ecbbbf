/*
 * Typed view holder for dialog_editname_layout: an edit field for the value, a title, two size
 * text views, and cancel and confirm text views. The static inflate methods create the layout and
 * bind wraps an existing view. Every path ends in ViewDataBinding, whose result is cast to this
 * type, so the concrete subclass stays hidden.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogEditnameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etValue;
    @NonNull
    public final TextView tvCommonCancel;
    @NonNull
    public final TextView tvCommonConfirm;
    @NonNull
    public final TextView tvCommonTitle;
    @NonNull
    public final TextView tvLimitSize;
    @NonNull
    public final TextView tvValueSize;

    /**
     * Arguments follow alphabetical field order, starting with etValue and ending with
     * tvValueSize. The 0 means no observable local fields.
     */
    public DialogEditnameLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            EditText etValue, TextView tvCommonCancel, TextView tvCommonConfirm, TextView tvCommonTitle,
            TextView tvLimitSize, TextView tvValueSize) {
        super(_bindingComponent, _root, 0);
        this.etValue = etValue;
        this.tvCommonCancel = tvCommonCancel;
        this.tvCommonConfirm = tvCommonConfirm;
        this.tvCommonTitle = tvCommonTitle;
        this.tvLimitSize = tvLimitSize;
        this.tvValueSize = tvValueSize;
    }

    @NonNull
    public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (DialogEditnameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_editname_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the caller must attach the returned root itself.
        return (DialogEditnameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_editname_layout, null, false, component);
    }

    public static DialogEditnameLayoutBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_editname_layout.
        return (DialogEditnameLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_editname_layout);
    }
}
