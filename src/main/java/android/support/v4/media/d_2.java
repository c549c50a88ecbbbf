package android.support.v4.media;

/** The app's shared StringBuilder steps: a number and a tail close one line into sb, and the next line starts in a new one. */
public final class d_2 {
    public static StringBuilder d(StringBuilder line, int value, String tail, StringBuilder sb, String next) {
        sb.append(line.append(value).append(tail).toString());
        return new StringBuilder(next);
    }

    /** A number and a tail close one (a digit-image prefix with its colour, as the dial elements name them). */
    public static String c(StringBuilder sb, String tail, int value) {
        return sb.append(value).append(tail).toString();
    }
}
