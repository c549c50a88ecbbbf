/*
 * Static helpers that close a resource in try-with-resources style, find the Application context
 * with reflective fallbacks, turn Chinese characters into pinyin syllables through lookup tables,
 * and report whether a location provider is on. getContext caches whatever it finds in the static
 * application field, which later calls and other code read.
 */
package com.caldatro.haylou.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import chinese.CharIndex;
import pinyin.PinyinTable;

public final class CommonUtils {
    /**
     * A null resource is ignored. When th is null, a failure while closing propagates. When th is
     * not null, a close failure is attached to th as suppressed. Anything that escapes is rethrown
     * through sneakyThrow, checked exceptions included.
     */
    public static final void closeQuietly(final AutoCloseable resource, Throwable th) {
        if (resource == null) {
            return;
        }
        try {
            if (th == null) {
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    if(service != ForkJoinPool.commonPool()){
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                // The close failure becomes a suppressed exception, so the caller's original
                // throwable stays the primary one.
                try {
                    resource.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable th3) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(th3);
        }
    }

    // 不包装直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    /**
     * Returns the cached application if there is one. Otherwise it tries
     * ActivityThread.currentApplication and then AppGlobals.getInitialApplication through
     * reflection, caches the first non-null result, and throws IllegalStateException if both give
     * nothing.
     */
    public static Context getContext() {
        Application ctx = CommonUtils.application;
        if (ctx == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThread.getMethod("currentApplication", new Class[]{});
                Object invoke = currentApplication.invoke(null, new Object[]{});
                if (invoke != null) {
                    Application appContext = (Application) invoke;
                    CommonUtils.application = appContext;
                    return appContext;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class<?> appGobal = Class.forName("android.app.AppGlobals");
                Method gApplication = appGobal.getMethod("getInitialApplication");
                Object invoke2 = gApplication.invoke(null, new Object[]{});
                if (invoke2 != null) {
                    Application appContext = (Application) invoke2;
                    CommonUtils.application = appContext;
                    return appContext;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is reached only when both reflective lookups failed or returned null.
            throw new IllegalStateException("ContextHolder is not initialed, it is recommend to init with application context.");
        }
        return ctx;
    }

    /**
     * Null or empty input is returned unchanged, and any exception yields an empty string. For
     * example, "ab" comes back as "ab" because neither character is in the mapped range.
     */
    public static String toPinyin(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        try {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            while (i < str.length()) {
                char ch = str.charAt(i);
                // A character in 19968..40869 is mapped only when CharIndex gives it a positive
                // code. 12295 is handled on its own and becomes "LING".
                if ((19968 <= ch && ch <= 40869 && CharIndex.charToCode(ch) > 0) || 12295 == ch) {
                    if (ch == 12295) {
                        sb.append("LING");
                    } else {
                        // The CharIndex code is used as an index into the PinyinTable syllable
                        // array.
                        sb.append(PinyinTable.syllables[CharIndex.charToCode(ch)]);
                    }
                } else {
                    sb.append(String.valueOf(ch));
                }
                if (i != str.length() - 1) {
                    sb.append("");
                }
                i++;
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true if either the GPS provider or the network provider is enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isOpenGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isOpenNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isOpenGps || isOpenNet;
    }
}
