package app.watchface.qjs;

import androidx.annotation.Nullable;

public final class ScriptImport {
    public String alias;
    public String name;
    public String path;
    public ScriptImport(){};

    /**
     * Path is always under "/support_script/qjs/", so p is relative, e.g. "x.js" becomes
     * "/support_script/qjs/x.js".
     */
    public ScriptImport(String fn, String p) {
        name = fn;
        path = "/support_script/qjs/".concat(p);
    };

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only name matters, compared ignoring case; alias and path are not compared.
        if (obj instanceof ScriptImport) {
            if (((ScriptImport) obj).name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
