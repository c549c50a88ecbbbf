/*
 * Serves clicks on three screens through one listener, with mode choosing the branch and owner and
 * data cast to the types that branch needs. Mode 0 confirms deleting a drink reminder, mode 1
 * copies the raise-wrist-screen checkbox into the settings view model, and any other mode opens a
 * web page on night sleep duration for a sleep total. Owner and data must be paired to suit the
 * mode, because a mismatch only shows up as a ClassCastException when the click happens.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.web.h5.H5UrlProvider;

import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_device.databinding.DeviceSettingBinding;
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment;
import com.brarivia.hayloufun.R;
import com.brarivia.protocol.data.bean.Reminder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

public final class DeviceSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;

    public DeviceSettingClickListener(int i, Object owner, Object data) {
        this.mode = i;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object data = this.data;
        Object owner = this.owner;
        if (i == 0) {
            DrinkReminderListActivity.onDeleteConfirmed((DrinkReminderListActivity) owner, (Reminder) data, view);
        } else if (i != 1) {
            Pair[] pairs = new Pair[1];
            SleepDetailsBean.SleepDetailsTotal sleepDetailsTotal = (SleepDetailsBean.SleepDetailsTotal) data;
            SleepDetailsMonthFragment.Companion companion = SleepDetailsMonthFragment.Companion;
            WebViewActivity.WebViewLauncher webViewLauncher = WebViewActivity.Companion;
            SleepDetailsMonthFragment sleepDetailsMonthFragment = (SleepDetailsMonthFragment) owner;
            FragmentActivity requireActivity = sleepDetailsMonthFragment.requireActivity();
            String string = sleepDetailsMonthFragment.getString(R.string.home_sleep_time_night);
            // The page address is the H5 base URL followed by a fixed template path; concat adds
            // no separator of its own.
            String concat = H5UrlProvider.getBaseUrl().concat("/template/sleep-index-desc/sleep-duration-desc.html");
            Integer totalMinutes = sleepDetailsTotal.getTotalMinutes();
            // The sleep total's minutes go to the page as its one parameter, named totalMinutes;
            // being a boxed Integer, the value can be null.
            pairs[0] = new Pair<>("totalMinutes", totalMinutes);
            WebViewActivity.WebViewLauncher.open(webViewLauncher, requireActivity, string, concat, MapsKt.p(pairs), 16);
        } else {
            DeviceSettingFragment deviceSettingFragment = (DeviceSettingFragment) owner;
            DeviceSettingBinding deviceSettingBinding = (DeviceSettingBinding) data;
            KProperty<Object>[] kPropertyArr = DeviceSettingFragment.delegatedProperties;
            // The checkbox is read when the click is handled, so the view model gets the checked
            // state as it stands at that moment.
            deviceSettingFragment.getViewModel().setRaiseWristScreen(deviceSettingBinding.cbRaiseWristScreen.isChecked());
        }
    }
}
