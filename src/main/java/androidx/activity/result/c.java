package androidx.activity.result;

/** The app's shared StringBuilder steps: starts, and a value with a tail closing one. */
public final class c {
    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder f(String start, String value, String tail) {
        return new StringBuilder(start).append(value).append(tail);
    }

    public static String c(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }

    public static StringBuilder g(String start, String a, String b, String c, String d) {
        return new StringBuilder(start).append(a).append(b).append(c).append(d);
    }
}
