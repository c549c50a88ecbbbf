/*
 * Exposes the parts of the dialog_sport_share layout that callers use: the avatar and share
 * images, the nickname text, a lockable scroll view and the nested binding of the included
 * share-platform layout. The static factories inflate dialog_sport_share or bind an existing view
 * through ViewDataBinding. The nested binding is a separate ViewDataBinding with its own dirty
 * state, so the implementation forwards invalidation, execution and the lifecycle owner to it.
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

import com.caldatro.haylou.view.CircleImageView;
import com.caldatro.haylou.view.LockableNestedScrollView;
import com.brarivia.hayloufun.R;

public abstract class DialogSportShareBinding extends ViewDataBinding {


    @NonNull
    public final CircleImageView avatarView;
    /**
     * This is the binding of the included layout rather than a view; its root sits inside this
     * dialog's tree, and it is rebound together with this binding.
     */
    @NonNull
    public final IncludeLayoutSharePlatformBinding sharePlatformBinding;
    @NonNull
    public final AppCompatImageView shareImageView;
    @NonNull
    public final AppCompatTextView nicknameView;
    @NonNull
    public final LockableNestedScrollView scrollView;

    @NonNull
    public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSportShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sport_share,
                null, false, component);
    }

    @NonNull
    public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object component) {
        return (DialogSportShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sport_share, parent,
                attachToParent, component);
    }

    public static DialogSportShareBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_sport_share; the binding of the included layout is
        // built during that mapping.
        return (DialogSportShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_sport_share);
    }

    // one local field: the included share platform binding
    public DialogSportShareBinding(DataBindingComponent _bindingComponent, View _root, IncludeLayoutSharePlatformBinding includeLayoutSharePlatformBinding,
                                   CircleImageView avatarView, AppCompatImageView shareImageView, LockableNestedScrollView scrollView, AppCompatTextView nicknameView) {
        // The count of 1 gives onFieldChange a single local field id, 0, which the implementation
        // treats as the included binding.
        super((Object) _bindingComponent, _root, 1);

        this.sharePlatformBinding = includeLayoutSharePlatformBinding;
        this.avatarView = avatarView;
        this.scrollView = scrollView;
        this.shareImageView = shareImageView;
        this.nicknameView = nicknameView;
    }
}
