package res;

/**
 * The R drawable ids that the code reads through this class.
 */
public final class Drawables {

    public static final int map_current_dot = R.drawable.map_current_dot;
    public static final int map_start_dot = R.drawable.map_start_dot;
    public static final int sport_ic_sport_path_start = R.drawable.sport_ic_sport_path_start;

    private Drawables() {
    }
}
