/*
 * Copies string resource ids into static fields of one class, each named exactly as its R entry,
 * so other code reads them from here. The values are fixed when the class loads, and nothing is
 * computed.
 */
package res;

/**
 * The R string ids that the code reads through this class.
 */
public final class Strings {

    public static final int dialog_title = R.string.dialog_title;
    public static final int ota_update_dialog_title = R.string.ota_update_dialog_title;
    public static final int ota_update_dialog_content0 = R.string.ota_update_dialog_content0;
    public static final int ota_update_dialog_content1 = R.string.ota_update_dialog_content1;
    /**
     * Each sport_* id keeps its resource name unchanged, including the trailing 2 of
     * sport_run_walk_sport2.
     */
    public static final int sport_ball_sport = R.string.sport_ball_sport;
    public static final int sport_dance_sport = R.string.sport_dance_sport;
    public static final int sport_fight_sport = R.string.sport_fight_sport;
    public static final int sport_ice_sport = R.string.sport_ice_sport;
    public static final int sport_indoor_sport = R.string.sport_indoor_sport;
    public static final int sport_other_sport = R.string.sport_other_sport;
    public static final int sport_outdoor_sport = R.string.sport_outdoor_sport;
    public static final int sport_run_walk_sport2 = R.string.sport_run_walk_sport2;
    public static final int sport_swim_sport = R.string.sport_swim_sport;

    /**
     * The private constructor stops instances being made, because the class only holds static ids.
     */
    private Strings() {
    }
}
