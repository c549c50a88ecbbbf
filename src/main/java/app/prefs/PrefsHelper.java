/*
 * Static wrapper over one private shared-preferences file of the application, fetched again on
 * each call. Every write uses commit, so it is stored synchronously on the calling thread and its
 * success result is discarded. The application instance must exist before any method here runs.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.caldatro.haylou.app.HyApplication;

public final class PrefsHelper {
    public static void removeBindDeviceInfo() {
        remove("bind_device_info1");
        remove("bind_device_info2");
    }

    public static void clearLoginInfo() {
        // Token, password and area code are overwritten with empty strings rather than removed, so
        // later reads return the empty string instead of a caller's default; only the weight load
        // time is removed.
        setLoginToken("");
        putString("sp_pwd", "");
        putString("area_code", "");
        remove("weight_load_time");
    }

    public static SharedPreferences getPreferences() {
        return HyApplication.mApp.getSharedPreferences("haylou_sp_common", 0);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    /**
     * The numbered variants are plain aliases of the unnumbered methods and behave the same.
     */
    public static int getInt2(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void putInt2(String key, int value) {
        putInt(key, value);
    }

    public static void putString2(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static String getString5(String key, String defValue) {
        return getString(key, defValue);
    }

    public static int getWeight() {
        // Falls back to 55 when no weight has been stored.
        return getInt("weight", 55);
    }

    public static void setLoginToken(String token) {
        putString("login_token", token);
    }

    public static int getMtuSize() {
        // Returns 0 when no MTU size has been stored.
        return getInt("mtu_size", 0);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }
}
