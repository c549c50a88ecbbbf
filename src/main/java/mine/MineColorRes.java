package mine;

import com.brarivia.hayloufun.R;

/**
 * The R colour ids that the code reads through this class.
 */
public final class MineColorRes {

    public static final int mine_text_color_unconnected0 = R.color.mine_text_color_unconnected0;
    public static final int mine_text_color_unconnected1 = R.color.mine_text_color_unconnected1;

    private MineColorRes() {
    }
}
