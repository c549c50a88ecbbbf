package com.caldatro.module_home.view.fragment

import app.prefs.PrefsHelper

/**
 * The max-MET screens' stored best value and its date, in the app's preferences.
 */
object PrefersHelper {
    const val KEY_MAX_MET_VALUE = "key_max_met_value"
    const val KEY_MAX_MET_DATE = "key_max_met_date"

    fun getData(key: String, defValue: String): String = PrefsHelper.getString(key, defValue) ?: defValue
}
