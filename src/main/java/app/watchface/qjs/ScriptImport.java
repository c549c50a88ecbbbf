/*
 * Describes one import line of the generated script; two instances are equal when their names
 * match, ignoring case.
 */
package app.watchface.qjs;

import androidx.annotation.Nullable;

public final class ScriptImport {
    public String alias;
    public String name;
    public String path;
    public ScriptImport(){};

    /**
     * p is placed under /support_script/qjs/, so p "label" gives /support_script/qjs/label.
     */
    public ScriptImport(String fn, String p) {
        name = fn;
        path = "/support_script/qjs/".concat(p);
    };

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof ScriptImport) {
            if (name == null ? ((ScriptImport) obj).name == null : name.equalsIgnoreCase(((ScriptImport) obj).name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (name == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < name.length(); i++) {
            // Uppercasing and then lowercasing each char keeps the hash in step with
            // equalsIgnoreCase, so Label and LABEL hash alike.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return h;
    }
}
