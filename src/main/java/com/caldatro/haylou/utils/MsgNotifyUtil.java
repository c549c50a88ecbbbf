/*
 * Makes sure the app's notification listener, MsgNotifyService, is running in this process, and
 * otherwise cycles its component off and back on. It first scans the running services for that
 * component under this process's pid and stops if it finds it. Only when the listener permission
 * is granted does it disable and re-enable the component, logging each step and catching any
 * exception.
 */
package com.caldatro.haylou.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.MsgNotifyService;

import java.util.List;
import java.util.Objects;

import logging.ALog;

public final class MsgNotifyUtil {

    /**
     * Every step reads HyApplication.mApp, so it has to be set before this is called.
     */
    public static void ensureCollectorRunning() {
        ALog.info("MsgNotifyUtil", "ensureCollectorRunning ============");
        ComponentName collectorComponentName = new ComponentName(HyApplication.mApp, MsgNotifyService.class);//Notification收集类
        boolean collectorRunning = false;
        ActivityManager manager = (ActivityManager) HyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponentName)) {
                // A matching service in another process does not count, so the toggle below still
                // runs.
                if (service.pid == Process.myPid()) {
                    collectorRunning = true;
                    break;
                }
            }
        }
        if (collectorRunning) {
            ALog.info("MsgNotifyUtil", "collectorRunning ========");
            return;
        }
        try {
            boolean isEnable = PermissionHelper.isNotificationListenerEnabled(HyApplication.mApp);
            ALog.info("MsgNotifyUtil", "toggleNotificationListenerService isEnable: " + isEnable);
            // Without listener permission the method returns here, skipping both the toggle and
            // the finish log.
            if (isEnable) {
                ComponentName thisComponent = new ComponentName(HyApplication.mApp, MsgNotifyService.class);
                // The component is disabled and then enabled, in that order, so it ends up
                // enabled; DONT_KILL_APP keeps this process alive through both changes.
                PackageManager pm = HyApplication.mApp.getPackageManager();
                //禁用
                pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                //开启
                pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                return;
            }
            ALog.info("MsgNotifyUtil", "toggleNotificationListenerService finish");
        } catch (Exception e) {
            ALog.error("MsgNotifyUtil", "toggleNotificationListenerService exception: " + Objects.toString(e));
        }
    }

}
