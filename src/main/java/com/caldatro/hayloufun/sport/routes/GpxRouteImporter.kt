/*
 * Imports a GPX file from a Uri as a Route on the IO dispatcher, and checks whether a TrackConfig
 * holds track points.
 */
package com.caldatro.hayloufun.sport.routes

import android.net.Uri
import app.model.TrackConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GpxRouteImporter(val provider: AppApplicationProvider) {
    suspend fun importGpx(uri: Uri, defaultRouteName: String, preferTrack: Boolean): Route =
        withContext(Dispatchers.IO) { ConvertGpxToRoute(this@GpxRouteImporter, uri, defaultRouteName, preferTrack).invoke() }

    companion object GpxTrackValidator {
        /**
         * Looks only at the first section: it must have items for a true result, and later
         * sections are not checked.
         */
        fun hasTrackSegments(config: TrackConfig): Boolean =
            !config.sections.isNullOrEmpty() && config.sections[0].items.isNotEmpty()
    }
}
