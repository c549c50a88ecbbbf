package res;

/**
 * The R colour ids that the code reads through this class.
 */
public final class Colors {

    public static final int color_5438DC = R.color.color_5438DC;
    public static final int color_ff7964 = R.color.color_ff7964;

    private Colors() {
    }
}
