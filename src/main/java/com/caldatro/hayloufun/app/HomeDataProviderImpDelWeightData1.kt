/*
 * Holds a private suspend method that fetches the weight DAO from the app database.
 */
package com.caldatro.hayloufun.app

import com.caldatro.AppDatabase

class HomeDataProviderImpDelWeightData1 {

    private suspend fun invokeSuspend() {
        AppDatabase.getInstance().weightDao()

    }

}
