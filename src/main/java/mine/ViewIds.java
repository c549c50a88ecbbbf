package mine;

import com.brarivia.hayloufun.R;

/**
 * The R view ids that the code reads through this class.
 */
public final class ViewIds {

    public static final int include_ble_error = R.id.include_ble_error;
    public static final int rlDistance = R.id.rlDistance;
    public static final int rlTrainDuration = R.id.rlTrainDuration;
    public static final int rlWeight = R.id.rlWeight;
    public static final int rl_cal = R.id.rl_cal;
    public static final int rl_step = R.id.rl_step;
    public static final int titleBar = R.id.titleBar;

    private ViewIds() {
    }
}
