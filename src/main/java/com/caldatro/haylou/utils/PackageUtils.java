package com.caldatro.haylou.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    public static String decodeUnicode(String unicode) {
        String str = unicode;
        if (unicode == null) {
            return null;
        }
        System.out.println("src: " + str);
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char acter = str.charAt(i);
            int escapeEnd = i + 6;
            // The escapeEnd check runs first. It guarantees that i+5 is in range, so charAt(i + 1)
            // cannot overflow the string.
            if (escapeEnd > str.length() || acter != '\\' || str.charAt(i + 1) != 'u') {
                builder.append(str.charAt(i));
                i++;
            } else {
                try {
                    int codePoint = Integer.parseInt(str.substring(i + 2, escapeEnd), 16);
                    builder.append((char) codePoint);
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
                i = escapeEnd;
            }
        }
        return builder.toString();
    }

    /**
     * Returns null if the package name is empty, if no package info is found, or if the package is
     * not installed.
     */
    public static String getVersionName(Context mContext) {
        String packageName = mContext.getPackageName();
        try {
            if (!CharsetUtil.isEmpty(packageName)) {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" for an empty package name or a package that cannot be found; otherwise it returns
     * the label text.
     */
    public static String getAppName(Application myApp, String packageName) {
        if (CharsetUtil.isEmpty(packageName)) {
            return "";
        }
        PackageManager packageManager = myApp.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 128)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
