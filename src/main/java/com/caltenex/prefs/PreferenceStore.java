/*
 * Wraps one SharedPreferences file named crp, opened in private mode, behind a lazily created
 * static instance. getInstance builds that instance from CRPBleHelper's app context on first use,
 * and init can be called earlier with any context. Every put and clear goes through one shared
 * editor and commits at once.
 */
package com.caltenex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltenex.ble.util.CRPBleHelper;

public class PreferenceStore {

    public static PreferenceStore instance;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("crp", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            // Defers to init, whose locked second null check stops two threads from each building
            // a store.
            init(CRPBleHelper.getAppContext());
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        // commit writes synchronously and returns only after the write; its boolean result is not
        // used.
        editor.commit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The second parameter is the default returned when the key is absent, not a value to store.
     */
    public String getString(String key, String value) {
        return prefs.getString(key, value);
    }

    public boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void clear() {
        // clear followed by commit removes every key in the crp file, not only keys this class
        // wrote.
        editor.clear();
        editor.commit();
    }
}
