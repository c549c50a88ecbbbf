package androidx.camera.camera2.internal.compat.workaround;

/** The app's shared string step: a formatted part and a tail onto a StringBuilder, handing back the next format argument. */
public final class c {
    public static Object c(String format, Object[] args, StringBuilder sb, String tail, int next) {
        sb.append(String.format(format, args));
        sb.append(tail);
        return Integer.valueOf(next);
    }
}
