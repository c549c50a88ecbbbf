/*
 * Abstract binding for device_add_music_layout that exposes thirteen views as final fields and
 * offers static factories to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.device_add_music_layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated forms,
 * which take the component explicitly. The constructor only stores the views it is given, so the
 * concrete subclass decides which view goes into each field.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceAddMusicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout clContent;
    /**
     * Typed as a plain View, so callers get no typed access to the children of this view.
     */
    @NonNull
    public final View includeBleError;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAddMusic;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMusicTitle;
    @NonNull
    public final android.widget.LinearLayout llShadeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlEmptyView;
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final com.caldatro.lib_common.view.ProgressButton tvAddMusic;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvMusicCount;
    @NonNull
    public final android.widget.TextView tvSelect;

    public DeviceAddMusicLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull android.widget.LinearLayout clContent
        , @NonNull View includeBleError
        , @NonNull android.widget.LinearLayout llAdd
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat llAddMusic
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat llMusicTitle
        , @NonNull android.widget.LinearLayout llShadeView
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.RelativeLayout rlEmptyView
        , @NonNull com.caldatro.lib_common.base.TitleBarLayout titleBar
        , @NonNull com.caldatro.lib_common.view.ProgressButton tvAddMusic
        , @NonNull android.widget.TextView tvDelete
        , @NonNull android.widget.TextView tvMusicCount
        , @NonNull android.widget.TextView tvSelect
        ) {
        // A local field count of 0 means nothing in this layout is registered for change tracking.
        super((Object) bindingComponent, root, 0);
        this.clContent = clContent;
        this.includeBleError = includeBleError;
        this.llAdd = llAdd;
        this.llAddMusic = llAddMusic;
        this.llMusicTitle = llMusicTitle;
        this.llShadeView = llShadeView;
        this.recyclerView = recyclerView;
        this.rlEmptyView = rlEmptyView;
        this.titleBar = titleBar;
        this.tvAddMusic = tvAddMusic;
        this.tvDelete = tvDelete;
        this.tvMusicCount = tvMusicCount;
        this.tvSelect = tvSelect;
    }
    /**
     * Uses the default component; when attachToRoot is true the inflated view is added to root.
     */
    @NonNull
    public static DeviceAddMusicLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the binding mapper returns this type for device_add_music_layout.
     */
    @Deprecated
    @NonNull
    public static DeviceAddMusicLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceAddMusicLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_music_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so LayoutInflater ignores the root view's layout_ attributes.
     */
    @NonNull
    public static DeviceAddMusicLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceAddMusicLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceAddMusicLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_add_music_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the layout id is fixed, so the view must come from
     * device_add_music_layout.
     */
    @NonNull
    public static DeviceAddMusicLayoutBinding bind(@NonNull android.view.View view) {
        return (DeviceAddMusicLayoutBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.device_add_music_layout);
    }
}
