package androidx.camera.camera2.internal.compat.workaround;

/** The app's shared steps: a formatted part and a tail onto a StringBuilder, handing back the next format argument; a hash step. */
public final class c {
    public static Object c(String format, Object[] args, StringBuilder sb, String tail, int next) {
        sb.append(String.format(format, args));
        sb.append(tail);
        return Integer.valueOf(next);
    }

    /** One step of a data class's hash: the hash so far plus a field's, times the multiplier. */
    public static int b(int field, int hashSoFar, int multiplier) {
        return (hashSoFar + Integer.hashCode(field)) * multiplier;
    }
}
