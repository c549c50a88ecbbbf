package ids;

import com.brarivia.hayloufun.R;

/**
 * The R layout ids that the code reads through this class.
 */
public final class LayoutIds {

    public static final int sport_manage_filter_pop_item = R.layout.sport_manage_filter_pop_item;

    private LayoutIds() {
    }
}
