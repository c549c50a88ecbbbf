/*
 * Imports a track from a content Uri. It first reverse-geocodes the route's first point to a city
 * on the IO dispatcher. It then copies the content into a gpx file in trackDir and writes the
 * Route, marshalled through a Parcel, to a .route file with the same name_timestamp stem. Next it
 * adds a TrackPathBean to tracks, saves the whole list as JSON under TrackPath_Json when it
 * differs from the stored value, publishes the list and sends AddTrackSuccess. If writing the
 * route file fails, both files are deleted and the coroutine returns before any of that state
 * changes.
 */
package com.caldatro.hayloufun.sport.v2

import android.net.Uri
import android.os.Parcel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.routes.Route
import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBeanList
import com.caldatro.haylou.utils.getAddressGeocoder
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.base.LatlngPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MyTrackViewModel.addTrackPathBean(
    name: String,
    uri: Uri,
    route: Route,
) {
    viewModelScope.launch {
        val dir = trackDir
        /**
         * 反编码地址
         */
        val city = withContext(Dispatchers.IO) {
            // If the route has no segment or its first segment has no points, the city is an empty
            // string, as it is when the geocoder returns null.
            val firstPoint = route.segments.firstOrNull()
                ?.routePoints
                ?.firstOrNull() ?: return@withContext ""
            getAddressGeocoder(LatlngPoint(firstPoint.latitude, firstPoint.longitude)) ?: ""
        }
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp keeps repeated imports under one name apart, e.g. name Run
        // becomes Run_<millis>.gpx and Run_<millis>.route.
        val file = File(dir, "${name}_$timestamp.gpx")
        HyApplication.getContext().contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        val routeFile = File(dir, "${name}_$timestamp.route")
        // The Parcel comes from the pool and is recycled in the finally block, both on success and
        // on the early return after a failed write.
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(route, 0)
            // The route file holds only these raw parcel bytes, with nothing written before or
            // after them.
            val bytes = parcel.marshall()
            try {
                FileOutputStream(routeFile).use { fos ->
                    fos.write(bytes)
                }
            } catch (e: IOException) {
                // A failed write is logged and no entry is added.
                e.printStackTrace()
                routeFile.delete()
                file.delete()
                return@launch
            }
        } finally {
            parcel.recycle()
        }

        val bean = TrackPathBean(
            name = name,
            filePath = file.absolutePath,
            fileSize = file.length(),
            city = city,
            routeFilePath = routeFile.absolutePath,
            distance = route.totalDistance
        )

        // A new list is built and assigned, so tracks is replaced rather than changed in place;
        // the full list, not a filtered view, is what gets saved.
        val newTracks = tracks.toMutableList()
        newTracks.add(bean)
        tracks = newTracks
        val list = TrackPathBeanList(tracks)
        val json = GsonUtils.toJson(list)
        if (CommonUtils.mmkv.decodeString("TrackPath_Json") != json) {
            CommonUtils.mmkv.encode("TrackPath_Json", json)
        }
        // Sets the shown list to the full list directly, without the search filter that updateList
        // would reapply.
        mutablePathList.value = list
        events.trySend(TrackEvent.AddTrackSuccess)
    }
}
