package androidx.camera.core.impl;

/** The app's shared string step: a formatted part, then a tail, onto a StringBuilder. */
public final class f {
    public static void f(String format, Object[] args, StringBuilder sb, String tail) {
        sb.append(String.format(format, args));
        sb.append(tail);
    }
}
