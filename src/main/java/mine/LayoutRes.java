package mine;

import com.brarivia.hayloufun.R;

/**
 * The R layout ids that the code reads through this class.
 */
public final class LayoutRes {

    public static final int mine_activity_my_target = R.layout.mine_activity_my_target;

    private LayoutRes() {
    }
}
