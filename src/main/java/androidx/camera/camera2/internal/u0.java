package androidx.camera.camera2.internal;

/** The callers' string join of two numbers between three labels, left open for more appends. */
public final class u0 {
    public static StringBuilder c(int first, int second, String label1, String label2, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }
}
