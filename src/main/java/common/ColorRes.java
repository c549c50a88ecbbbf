package common;

/**
 * The R colour ids that the code reads through this class.
 */
public final class ColorRes {

    public static final int common_text_color = R.color.common_text_color;
    public static final int gray = R.color.gray;

    private ColorRes() {
    }
}
