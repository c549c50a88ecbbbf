/*
 * Abstract data-binding class for activity_my_track_path. It exposes the search field, the bottom
 * bar with its input-track button, the list, the title bar, and the binding of an included
 * empty-view layout. Its static factories inflate or bind the layout through ViewDataBinding,
 * which hands back the concrete subclass produced by the data-binding mapper.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.databinding.LayoutCommonEmptyViewBinding;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityMyTrackPathBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnInputTrack;

    /**
     * This is the binding of an included layout rather than a plain view, so it carries its own
     * pending bindings and lifecycle owner, which the subclass forwards to it.
     */
    @NonNull
    public final LayoutCommonEmptyViewBinding emptyView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarLayout titleBar;

    public ActivityMyTrackPathBinding(DataBindingComponent _bindingComponent, View _root,
             TextView btnInputTrack,
             LayoutCommonEmptyViewBinding emptyView,
             EditText etSearch,
             LinearLayout llBottom,
             RecyclerView recyclerView,
             TitleBarLayout titleBar) {
        // One local field is declared; the subclass registers emptyView as that field so that
        // changes in the included binding reach onFieldChange.
        super((Object) _bindingComponent, _root, 1);
        this.btnInputTrack = btnInputTrack;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityMyTrackPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTrackPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTrackPathBinding>inflateInternal(inflater, R.layout.activity_my_track_path, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTrackPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTrackPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere.
        return ViewDataBinding.<ActivityMyTrackPathBinding>inflateInternal(inflater, R.layout.activity_my_track_path, null, false, component);
    }

    public static ActivityMyTrackPathBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_my_track_path layout for the mapper to
        // return this type.
        return (ActivityMyTrackPathBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_track_path);
    }
}
