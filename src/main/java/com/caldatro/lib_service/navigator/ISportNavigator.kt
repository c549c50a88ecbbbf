/*
 * Builds Intents for the sport record, sport type adding and sport detail screens; only
 * sportDetail takes arguments.
 */
package com.caldatro.lib_service.navigator

import android.content.Intent

interface ISportNavigator : INavigator {
    fun sportRecord(): Intent

    fun sportTypeAdd(): Intent

    fun sportDetail(openType: Int, sportId: String? = null, sportType: Int? = null): Intent
}
