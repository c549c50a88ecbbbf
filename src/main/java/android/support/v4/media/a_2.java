package android.support.v4.media;

/** The app's shared StringBuilder start: a label, a number, a tail. */
public final class a_2 {
    public static StringBuilder d(long value, String label, String tail) {
        return new StringBuilder(label).append(value).append(tail);
    }
}
