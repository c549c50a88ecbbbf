package resources;

/**
 * The R string ids that the code reads through this class.
 */
public final class StringRes {

    public static final int common_cancel = R.string.common_cancel;
    public static final int common_confirm = R.string.common_confirm;

    private StringRes() {
    }
}
