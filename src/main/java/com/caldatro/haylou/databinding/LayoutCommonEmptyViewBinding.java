/*
 * Abstract binding for the shared empty state layout, exposing its image view and text view. Its
 * constructor takes the root view first and the binding component last, stores both views, and
 * registers no local fields. The overloads without a component supply the default one and delegate
 * to the deprecated overloads, which inflate the layout through the base class. bind wraps an
 * existing view the same way.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LayoutCommonEmptyViewBinding extends ViewDataBinding {

    public LayoutCommonEmptyViewBinding(View root, AppCompatImageView ivRecordEmpty, AppCompatTextView tvEmpty, DataBindingComponent bindingComponent) {
        // The component is cast to Object for the base constructor, and the local field count is
        // fixed at 0.
        super((Object) bindingComponent, root, 0);
        this.ivRecordEmpty = ivRecordEmpty;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Set once in the constructor and final from then on, like the text view below.
     */
    @NonNull
    public final AppCompatImageView ivRecordEmpty;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false and root is non-null, root only determines layout parameters;
        // when true the view is added to root.
        return ViewDataBinding.<LayoutCommonEmptyViewBinding>inflateInternal(inflater, R.layout.layout_common_empty_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both parent and attachment are absent here, so the view returns detached and without
        // parent layout parameters.
        return ViewDataBinding.<LayoutCommonEmptyViewBinding>inflateInternal(inflater, R.layout.layout_common_empty_view, null, false, bindingComponent);
    }

    public static LayoutCommonEmptyViewBinding bind(@NonNull View view) {
        // Casts the base class result for the empty view layout id to this binding type, using the
        // default component.
        return (LayoutCommonEmptyViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_common_empty_view);
    }
}
