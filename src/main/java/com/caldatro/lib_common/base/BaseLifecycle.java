package com.caldatro.lib_common.base;

import android.content.Context;

/**
 * Hooks for implementers: attach a context, create, and release.
 */
public interface BaseLifecycle {



    /**
     * 绑定上下文
     *
     * @param context 上下文
     */
    void attach(Context context);


    void onCreate();


    void release();

    /** Called when the application terminates; nothing by default. */
    default void onTerminate() {
    }


}
