package androidx.camera.core.impl;

/** The app's shared string steps: a formatted part, then a tail, onto a StringBuilder; two numbers between three labels. */
public final class f {
    public static void f(String format, Object[] args, StringBuilder sb, String tail) {
        sb.append(String.format(format, args));
        sb.append(tail);
    }

    public static String c(int first, int second, String label1, String label2, String tail) {
        return label1 + first + label2 + second + tail;
    }
}
