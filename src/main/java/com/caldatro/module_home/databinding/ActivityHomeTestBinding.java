/*
 * Describes the activity_home_test layout as one field per button plus one text view, so code can
 * reach each control without a lookup by id. Fields are final and set once by the constructor,
 * which the concrete subclass calls with views it has found in the tree. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id. The shorter ones fill
 * in DataBindingUtil's default component, and the inflater-only form also supplies a null parent
 * with no attaching. bind covers a tree that has already been inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityHomeTestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCNDomain;
    @NonNull
    public final AppCompatButton btnClearDomain;
    @NonNull
    public final AppCompatButton btnConnected;
    @NonNull
    public final AppCompatButton btnHKDomain;
    @NonNull
    public final AppCompatButton btnSmsReq;
    @NonNull
    public final AppCompatButton btnTest;
    @NonNull
    public final AppCompatButton btnTestDomain;
    @NonNull
    public final AppCompatButton btnUpload;
    @NonNull
    public final AppCompatButton btnUploadHealthData;
    /**
     * Declared in text order of their names, Battery0, Battery100, Battery50, and the constructor
     * takes them in the same order.
     */
    @NonNull
    public final AppCompatButton btnWatchBattery0;
    @NonNull
    public final AppCompatButton btnWatchBattery100;
    @NonNull
    public final AppCompatButton btnWatchBattery50;
    @NonNull
    public final AppCompatButton btnWatchConnecting;
    @NonNull
    public final AppCompatButton btnWatchReConnect;
    @NonNull
    public final AppCompatButton btnWomanClear;
    @NonNull
    public final AppCompatButton btnWomanDetail;
    @NonNull
    public final AppCompatButton btnWomanSetting;
    @NonNull
    public final AppCompatButton btnWomanSync;
    @NonNull
    public final AppCompatButton changeTargetDate;
    @NonNull
    public final AppCompatButton insetStepDate;
    @NonNull
    public final AppCompatButton tvCloseWoman;
    /**
     * The only field typed as a plain TextView; every other field is an AppCompatButton.
     */
    @NonNull
    public final TextView tvDomain;
    @NonNull
    public final AppCompatButton tvOpenWoman;

    /**
     * All 23 view parameters are positional and all but tvDomain share one type, so two buttons
     * passed in swapped positions would still compile; the subclass has to supply them in exactly
     * this order.
     */
    public ActivityHomeTestBinding(DataBindingComponent bindingComponent, View root,
            AppCompatButton btnCNDomain, AppCompatButton btnClearDomain, AppCompatButton btnConnected,
            AppCompatButton btnHKDomain, AppCompatButton btnSmsReq, AppCompatButton btnTest,
            AppCompatButton btnTestDomain, AppCompatButton btnUpload, AppCompatButton btnUploadHealthData,
            AppCompatButton btnWatchBattery0, AppCompatButton btnWatchBattery100, AppCompatButton btnWatchBattery50,
            AppCompatButton btnWatchConnecting, AppCompatButton btnWatchReConnect, AppCompatButton btnWomanClear,
            AppCompatButton btnWomanDetail, AppCompatButton btnWomanSetting, AppCompatButton btnWomanSync,
            AppCompatButton changeTargetDate, AppCompatButton insetStepDate, AppCompatButton tvCloseWoman,
            TextView tvDomain, AppCompatButton tvOpenWoman) {
        // A local field count of 0 means no observable values are watched by this binding.
        super((Object) bindingComponent, root, 0);
        this.btnCNDomain = btnCNDomain;
        this.btnClearDomain = btnClearDomain;
        this.btnConnected = btnConnected;
        this.btnHKDomain = btnHKDomain;
        this.btnSmsReq = btnSmsReq;
        this.btnTest = btnTest;
        this.btnTestDomain = btnTestDomain;
        this.btnUpload = btnUpload;
        this.btnUploadHealthData = btnUploadHealthData;
        this.btnWatchBattery0 = btnWatchBattery0;
        this.btnWatchBattery100 = btnWatchBattery100;
        this.btnWatchBattery50 = btnWatchBattery50;
        this.btnWatchConnecting = btnWatchConnecting;
        this.btnWatchReConnect = btnWatchReConnect;
        this.btnWomanClear = btnWomanClear;
        this.btnWomanDetail = btnWomanDetail;
        this.btnWomanSetting = btnWomanSetting;
        this.btnWomanSync = btnWomanSync;
        this.changeTargetDate = changeTargetDate;
        this.insetStepDate = insetStepDate;
        this.tvCloseWoman = tvCloseWoman;
        this.tvDomain = tvDomain;
        this.tvOpenWoman = tvOpenWoman;
    }

    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when true, the
        // inflated views are added to it.
        return ViewDataBinding.<ActivityHomeTestBinding>inflateInternal(inflater, R.layout.activity_home_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the root view unattached, and the caller adds it to a
        // container.
        return ViewDataBinding.<ActivityHomeTestBinding>inflateInternal(inflater, R.layout.activity_home_test, null, false, component);
    }

    public static ActivityHomeTestBinding bind(@NonNull View view) {
        // Uses the default component and the activity_home_test layout id, then casts the result.
        return (ActivityHomeTestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_home_test);
    }
}
