/*
 * On click, requests the location permissions listed by PermissionHelper through XXPermissions and
 * hands the outcome to a WeatherPermissionCallback built with this fragment and the p_changed flag
 * given at construction.
 */
package com.caldatro.module_device.setting.fragment;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.caldatro.haylou.utils.PermissionHelper;

import java.util.Arrays;

public final class WeatherPermissionClickListener implements View.OnClickListener {
    public final SynWeatherFragment fragment;
    public final boolean p_changed;

    public WeatherPermissionClickListener(SynWeatherFragment fragment, boolean z) {
        this.fragment = fragment;
        this.p_changed = z;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = PermissionHelper.getLocationPermissions();
        SynWeatherFragment fragment = this.fragment;
        // The copied array is passed as the varargs permission list.
        XXPermissions.with(fragment).permission(Arrays.copyOf(permissions, permissions.length)).unchecked()
                .request(new WeatherPermissionCallback(fragment, p_changed));
    }
}
