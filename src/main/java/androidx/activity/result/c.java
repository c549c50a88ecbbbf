package androidx.activity.result;

/** The app's shared StringBuilder starts. */
public final class c {
    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder f(String start, String value, String tail) {
        return new StringBuilder(start).append(value).append(tail);
    }
}
