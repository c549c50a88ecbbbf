package com.google.common.base;

/**
 * The base of the watch-face push callbacks (DialSendCallbackAdapter, OnlineZipSyncCallback) that
 * QjsWatchfaceBuilder holds as its pendingFuture while a push runs.
 */
public abstract class c {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    /** The push is ready to start. */
    public abstract void b();
}
