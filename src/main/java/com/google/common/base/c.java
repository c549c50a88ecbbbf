package com.google.common.base;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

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

    /** A piece of RequestSigner's payload as Base64 of its UTF-8 bytes (Base64.DEFAULT, line-wrapped). */
    public static String c(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }
}
