/*
 * Small app-wide helpers: ending the whole process, measuring painted text, listing launchable
 * apps with their labels and icons, and converting dp to pixels. getLauncherApps and dpToPx read
 * the static application instance in HyApplication.mApp, so that field must be set before they are
 * called. exitApp and measureText work only from their arguments.
 */
package com.caldatro.haylou.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * app工具
 */
public final class AppUtils2 {
    /**
     * Finishes and removes every task this app owns, then kills its own process.
     */
    public static void exitApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = manager.getAppTasks();
        for (ActivityManager.AppTask task : taskList) {
            task.finishAndRemoveTask();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 根据文字大小返回长高数据
     */
    public static int[] measureText(Paint paint, String str) {
        int[] size = new int[2];
        Rect rect = new Rect();
        // The bounds cover the whole string, so the result is {width, height} in pixels of the
        // glyphs as this Paint would draw them.
        paint.getTextBounds(str, 0, str.length(), rect);
        size[0] = rect.width();
        size[1] = rect.height();
        return size;
    }

    /**
     * 获取桌面可启动的应用列表（同一包名只取一次）
     */
    public static ArrayList<AppInfo> getLauncherApps() {
        ArrayList<AppInfo> appInfos = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
        intent.addCategory("android.intent.category.LAUNCHER");
        PackageManager packageManager = HyApplication.mApp.getPackageManager();
        // Matches every activity that declares the MAIN action with the LAUNCHER category, which
        // is the set a home screen shows.
        List resolveInfos = packageManager.queryIntentActivities(intent, 0);
        Iterator iterator = resolveInfos.iterator();
        String pkgname = "";
        while (iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo) iterator.next();
            AppInfo appInfo = new AppInfo();
            appInfo.setPackageName(info.activityInfo.applicationInfo.packageName);
             // The comparison is only with the package of the previously kept entry. An app with
             // several launcher activities is collapsed only when those activities come one after
             // another in the query result.
             if(pkgname.equals(info.activityInfo.applicationInfo.packageName)){
                 continue;
             }
            pkgname = appInfo.getPackageName();
            appInfo.setAppName(info.loadLabel(packageManager).toString());
            ActivityInfo activityInfo = info.activityInfo;
            Object noIcon = null;

            Resources resourcesForApplication = null;
            try {
                // On NameNotFoundException the resources stay null, and the entry is still added,
                // with a null icon.
                resourcesForApplication = HyApplication.mApp.getPackageManager().getResourcesForApplication(activityInfo.applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到资源时不加载图标
            }

            Drawable icon;
            if (resourcesForApplication != null) {

                int iconResource = activityInfo.getIconResource();
                if (iconResource != 0) {
                    try {
                        // The density comes from getLauncherLargeIconDensity, which is the density
                        // the launcher uses for large icons, so the drawable matches home-screen
                        // icon size.
                        int density = ((ActivityManager) HyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconDensity();
                        icon = resourcesForApplication.getDrawableForDensity(iconResource, density);
                    } catch (Resources.NotFoundException e) {

                        icon = null;
                        e.printStackTrace();
                    }
                } else {
                    // An icon resource id of 0 means no icon is declared, so the entry keeps a
                    // null icon.
                    icon = (Drawable) noIcon;
                }
            } else {
                icon = (Drawable) noIcon;
            }

            appInfo.setAppIcon(icon);
            appInfos.add(appInfo);
        }
        return appInfos;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(float dp) {
        final float scale = HyApplication.mApp.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) ((dp) * scale + 0.5f);
    }
}
