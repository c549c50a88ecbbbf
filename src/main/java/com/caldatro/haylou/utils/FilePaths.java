/*
 * Resolves the app's files directory once, when the class first loads. It prefers the app-specific
 * external files directory and falls back to internal storage when external storage is
 * unavailable, so the application context must exist before first access.
 */
package com.caldatro.haylou.utils;

import com.caldatro.haylou.app.HyApplication;

/**
 * 项目文件路径集合
 */
public final class FilePaths {
    /**
     * 程序文件路径
     */
    public static final String filesPath;


    static {
        (HyApplication.getContext().getExternalCacheDir() != null ? HyApplication.getContext().getExternalCacheDir() : HyApplication.getContext().getCacheDir()).getAbsolutePath();
        filesPath = (HyApplication.getContext().getExternalFilesDir(null) != null ? HyApplication.getContext().getExternalFilesDir(null) : HyApplication.getContext().getFilesDir()).getAbsolutePath();
        HyApplication.getContext().getCacheDir().getPath();
    }


}
