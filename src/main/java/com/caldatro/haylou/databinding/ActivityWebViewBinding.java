/*
 * Declares the web view screen's binding. Its inflate overloads resolve R.layout.activity_web_view
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. Three
 * final view fields are set once by a subclass through the constructor, after the parent
 * constructor has run with no observed fields.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that supply no component come through here; the default comes from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result, so the caller places the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // The cast to this type holds only for a view inflated from activity_web_view.
        return (ActivityWebViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Parameter order is linearLayout, progressBar, webView. ActivityWebViewBindingImpl passes its
     * arguments through in that same order, and a swap of the two layout-typed slots would not
     * compile since their types differ.
     */
    public ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, ProgressBar progressBar, WebView webView) {
        super((Object) _bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
