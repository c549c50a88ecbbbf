/*
 * Abstract binding for the I/O test layout that exposes its four buttons, an input field, a scroll
 * view and a text view. The constructor stores all seven views as given and registers no local
 * fields. The inflate overloads without a component fall back to the default binding component and
 * delegate to the deprecated overloads, which inflate the layout through the base class, while
 * bind wraps an already inflated view. Every exposed view field is final, so references are fixed
 * at construction.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LayoutTestIoBinding extends ViewDataBinding {

    public LayoutTestIoBinding(DataBindingComponent bindingComponent, View root, Button btnCommit, Button btnClose, Button btnClear, Button btnPause, EditText etCode, ScrollView scrollview, TextView textView41) {
        // The component is passed up as a plain Object with a local field count of 0.
        super((Object) bindingComponent, root, 0);
        // Each view argument is stored unchanged, in the same order as the parameters.
        this.btnCommit = btnCommit;
        this.btnClose = btnClose;
        this.btnClear = btnClear;
        this.btnPause = btnPause;
        this.etCode = etCode;
        this.scrollview = scrollview;
        this.textView41 = textView41;
    }

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnPause;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ScrollView scrollview;

    /**
     * Kept under its layout id name, textView41.
     */
    @NonNull
    public final TextView textView41;

    @NonNull
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's root and attachToRoot choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false contributes only layout parameters; with true
        // the inflated view is added to root.
        return ViewDataBinding.<LayoutTestIoBinding>inflateInternal(inflater, R.layout.layout_test_io, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the result is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<LayoutTestIoBinding>inflateInternal(inflater, R.layout.layout_test_io, null, false, bindingComponent);
    }

    public static LayoutTestIoBinding bind(@NonNull View view) {
        // Wraps an existing view through the default component and casts the result to this
        // binding type.
        return (LayoutTestIoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_test_io);
    }
}
