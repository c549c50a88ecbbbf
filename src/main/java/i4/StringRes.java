/*
 * Gathers ten R.string ids as static int constants, so that the location permission, background
 * location, BLE and settings texts are referenced through one class.
 */
package i4;

import com.brarivia.hayloufun.R;

/**
 * The R string ids that the code reads through this class.
 */
public final class StringRes {

    /**
     * Each field takes the value of the R.string id of the same name, so renaming a resource means
     * renaming both sides.
     */
    public static final int common_background_fine_location_content = R.string.common_background_fine_location_content;
    public static final int common_background_location_content = R.string.common_background_location_content;
    public static final int common_background_location_content_1 = R.string.common_background_location_content_1;
    public static final int common_background_location_title = R.string.common_background_location_title;
    public static final int common_ble_location_content = R.string.common_ble_location_content;
    public static final int common_ble_location_title = R.string.common_ble_location_title;
    public static final int common_cancel = R.string.common_cancel;
    public static final int common_goto_open = R.string.common_goto_open;
    public static final int common_goto_setting = R.string.common_goto_setting;
    public static final int common_gps_permission_title = R.string.common_gps_permission_title;

    /**
     * The private constructor keeps this a constant holder that is never instantiated.
     */
    private StringRes() {
    }
}
