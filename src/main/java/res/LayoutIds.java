package res;

/**
 * The R layout ids that the code reads through this class.
 */
public final class LayoutIds {

    public static final int item_device_view = R.layout.item_device_view;
    public static final int item_sport_record_list_view = R.layout.item_sport_record_list_view;
    public static final int item_sport_record_view = R.layout.item_sport_record_view;
    public static final int sport_activity_sport_start = R.layout.sport_activity_sport_start;

    private LayoutIds() {
    }
}
