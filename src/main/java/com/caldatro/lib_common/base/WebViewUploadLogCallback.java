/*
 * A WebView ValueCallback that casts each value to String and passes it to
 * WebViewActivity.noopUploadLogCallback.
 */
package com.caldatro.lib_common.base;

import android.webkit.ValueCallback;

public final class WebViewUploadLogCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        WebViewActivity.noopUploadLogCallback((String) obj);
    }
}
