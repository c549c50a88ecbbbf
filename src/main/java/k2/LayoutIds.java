package k2;

import com.brarivia.hayloufun.R;

/**
 * The R layout ids that the code reads through this class.
 */
public final class LayoutIds {

    public static final int base_pop__layout_item = R.layout.base_pop__layout_item;

    private LayoutIds() {
    }
}
