// Stand-in for Stetho (com.facebook.stetho, not served by the registry): Chrome DevTools debugging
// bridge of debug builds. A host tool, not rebuilt: initializing it enables nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
