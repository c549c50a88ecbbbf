package baselib;

import com.brarivia.hayloufun.R;

/**
 * The R string ids that the code reads through this class.
 */
public final class BaseStrings {

    public static final int home_max_met_view_unit = R.string.home_max_met_view_unit;

    private BaseStrings() {
    }
}
