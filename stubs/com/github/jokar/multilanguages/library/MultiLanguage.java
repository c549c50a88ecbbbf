// Stand-in for MultiLanguages (com.github.jokar.multilanguages, not served by the registry): the
// system's own locale, whatever language the app has switched itself to.
package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguage {
    private MultiLanguage() {
    }

    public static Locale getSystemLocal(Context context) {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
