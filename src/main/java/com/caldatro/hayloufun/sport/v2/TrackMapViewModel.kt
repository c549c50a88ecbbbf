/*
 * Holds the state of a track map screen: the route, the latest load error, the track path bean and
 * a channel of one-off events, each exposed as a read-only flow. A route comes from importing a
 * GPX URI, or, for a recorded track, from a route cached as a parcel file, with an import of the
 * track file itself as GPX when that cache fails. Imported routes pass through applyRouteSegments,
 * which closes gaps between segments, splits segments at interior break points, renumbers
 * positions and recomputes distance, ascent and descent before publishing. sendTrackToDevice needs
 * both the route and the track path loaded first; it flattens the points, pushes them once the
 * device is connected and reports the outcome on the event channel through PushResultCollector.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.animation.c
import com.google.common.base.n
import com.google.maps.android.SphericalUtil
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.hayloufun.sport.routes.GpxRouteImporter
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.hayloufun.sport.routes.Route
import com.caldatro.hayloufun.sport.routes.RouteSegment
import com.caldatro.hayloufun.sport.routes.normalizePositions
import com.caldatro.hayloufun.sport.routes.toLatLngs
import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import com.caldatro.hayloufun.sport.v2.bean.TrackLoadError
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.TrackRouteBean
import com.brarivia.protocol.data.bean.LatlngPoint
import rf.LogExporter
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Loading and pushing run in viewModelScope, so they are cancelled when the view model is cleared;
 * routeLoader does every GPX import.
 */
class TrackMapViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val routeLoader: GpxRouteImporter
) : BaseViewModel(application) {

    /**
     * Null until a route loads; written by applyRouteSegments, or directly from the parcel cache
     * in loadTrackPath.
     */
    private val _route = MutableStateFlow<Route?>(null)
    val routeState = _route.asStateFlow()

    /**
     * Nothing in this class resets it to null, so a later successful load leaves an earlier error
     * in place.
     */
    private val _loadError = MutableStateFlow<TrackLoadError?>(null)
    val loadErrorState = _loadError.asStateFlow()

    /**
     * Set by loadTrackPath only after the track file is found to exist; sendTrackToDevice refuses
     * to push without it.
     */
    private val _trackPath = MutableStateFlow<TrackPathBean?>(null)
    val trackPathFlow = _trackPath.asStateFlow()
    /**
     * Buffered, so send from coroutines and trySend from sendTrackToDevice do not wait for a
     * collector until the buffer fills; receiveAsFlow hands each event to just one collector.
     */
    val eventChannel = Channel<TrackEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    val uriFlow = MutableStateFlow<Uri?>(null)

    /**
     * Publishes to routeState only on success: any exception thrown here reaches the caller's
     * catch, and routeState keeps whatever it held before.
     */
    private fun applyRouteSegments(route: Route){
        var normalizedSegments = normalizePositions(route.name, route.segments)
        if (normalizedSegments.isNotEmpty()) {
            val bridgedSegments = ArrayList<RouteSegment>()
            bridgedSegments.add(normalizedSegments.first())
            // previousPoint holds the last segment added to bridgedSegments; a bridge only
            // prepends, so its tail is still the original segment's tail.
            var previousPoint = normalizedSegments.first()
            normalizedSegments.drop(1).forEach { segment ->
                val previousTail = previousPoint.routePoints.lastOrNull()
                val currentHead = segment.routePoints.firstOrNull()
                // If this segment's first point differs in latitude or longitude from the previous
                // segment's last point, a copy of that last point is prepended to the start of this
                // segment, with type and name cleared. Example: A=[p1,p2] and B=[p3,p4] with p2≠p3
                // give B=[p2,p3,p4].
                previousPoint = if (previousTail != null
                    && currentHead != null
                    && (previousTail.latitude != currentHead.latitude
                            || previousTail.longitude != currentHead.longitude)
                ) {
                    segment.copy(
                        routePoints = listOf(previousTail.copy(type = null, name = null)) + segment.routePoints,
                    )
                } else {
                    segment
                }
                bridgedSegments.add(previousPoint)
            }
            normalizedSegments = bridgedSegments
        }

        val expandedSegments = ArrayList<RouteSegment>()
        // Positions count up from the first segment's position, and a split segment takes one
        // position per chunk. Example: segments at 3 and 4, with the first split into two chunks,
        // come out as 3, 4 and 5.
        var position = normalizedSegments.firstOrNull()?.position ?: 0
        // End point of the last segment or chunk emitted, used to prepend a connecting point to
        // the next chunk.
        var previousEndPoint: Point? = null
        // The previous segment's last point, kept only when it carries a type.
        var lastTypedPoint: Point? = null
        normalizedSegments.forEach { segment ->
            val points =
                if (lastTypedPoint != null && lastTypedPoint == segment.routePoints.firstOrNull()) {
                    segment.routePoints.mapIndexed { index, point ->
                        if (index == 0) {
                            point.copy(type = null, name = null)
                        } else {
                            point
                        }
                    }
                } else {
                    segment.routePoints
                }
            // A typed point anywhere except the last position marks an interior break; a typed
            // last point alone does not split the segment.
            val hasMiddleBreakPoint = points.size > 1 && points.dropLast(1).any { it.type != null }

            if (hasMiddleBreakPoint) {
                // split the points right after every break point
                val splitPointsList: List<List<Point>> = when {
                    points.isEmpty() -> emptyList()
                    points.size == 1 -> listOf(listOf(points[0]))
                    else -> {
                        val chunks = ArrayList<List<Point>>()
                        // Each break index is the index just after a typed point. Example: five
                        // points typed at 1 and 3 give [2, 4]; with points.size appended, the loop
                        // cuts [0,2), [2,4) and [4,5), so each typed point ends its chunk.
                        val breakIndices = (0 until points.size - 1)
                            .filter { points[it].type != null }
                            .map { it + 1 }
                        var previousIndex = -1
                        (breakIndices + points.size).forEach { index ->
                            val start = maxOf(0, previousIndex)
                            val count = index - start
                            if (start + count <= points.size) {
                                val chunk = ArrayList<Point>(count)
                                for (offset in 0 until count) {
                                    chunk.add(points[start + offset])
                                }
                                chunks.add(chunk)
                            }
                            previousIndex = index
                        }
                        chunks
                    }
                }
                splitPointsList.forEach { splitPoints ->
                    val startPoint = splitPoints.first().copy(type = null, name = null)
                    val endPoint = splitPoints.last().copy(type = null, name = null)
                    // Points are compared with type and name cleared. When the previous end
                    // differs, it is prepended to this chunk's start. There is nothing to prepend
                    // before the first chunk.
                    val mergedPoints = if (previousEndPoint == startPoint) {
                        splitPoints
                    } else {
                        listOfNotNull(previousEndPoint) + splitPoints
                    }
                    // Ascent and descent for each chunk come from n.a over the merged points, so
                    // they include any prepended connecting point; a null result leaves both null.
                    val stats = n.a(mergedPoints)
                    expandedSegments.add(
                        RouteSegment(
                            startPoint = startPoint,
                            endPoint = endPoint,
                            position = position++,
                            routePoints = mergedPoints,
                            ascent = stats?.ascent,
                            descent = stats?.descent,
                        )
                    )
                    // Updated per chunk, so the next chunk is compared against this chunk's end.
                    previousEndPoint = endPoint
                }
            } else {
                // With no interior break the segment is kept whole, and only its position is
                // replaced.
                expandedSegments.add(segment.copy(position = position++))
            }
            // Set after every segment, split or not, so the next segment's first chunk is compared
            // against this segment's end point.
            previousEndPoint = expandedSegments.last().endPoint
            // last() throws NoSuchElementException for a segment with no points; both loaders
            // catch it and report a GPX load error.
            val tailPoint = expandedSegments.last().routePoints.last()
            lastTypedPoint = if (tailPoint.type == null) null else tailPoint
        }

        val allPoints = expandedSegments.flatMap { it.routePoints }
        // Connecting points sit next to the point they copy in the flattened list, so they add
        // zero length; the gap between segments is still counted once.
        val calculatedDistance = SphericalUtil.computeLength(toLatLngs(allPoints))
        // computeLength gives 0 for fewer than two points; negative values are clamped to 0.
        val totalDistance = if (calculatedDistance < 0.0) 0.0 else calculatedDistance
        val stats = n.a(allPoints)
        _route.value = route.copy(
            totalDistance = totalDistance,
            ascent = stats?.ascent ?: route.ascent,
            descent = stats?.descent ?: route.descent,
            segments = expandedSegments,
        )
    }


    /**
     * 加载 GPX 导航路线
     */
    internal fun loadGpxRoute(uri: Uri, name: String) {
        viewModelScope.launch {
            try {
                val route = routeLoader.importGpx(uri, name, false)
                applyRouteSegments(route)
                // The logged count is route.segments.size as imported, before any segment is
                // split.
                LogExporter.writeLog("${AppGlobals.getLogTag(this)} GPX route loaded: ${route.name}, points: ${route.segments.size}")
            } catch (e: Exception) {
                LogExporter.writeLog("${AppGlobals.getLogTag(this)} Failed to load GPX: ${e.message}", 6)
                // Failures from the import and from applyRouteSegments both end up here, and the
                // previously loaded route stays published.
                _loadError.value = TrackLoadError.GPXLoadError(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Checks that the track file exists and publishes the bean, then prefers a route cached as a
     * parcel at routeFilePath. Only when that cache fails does it import the track file as GPX
     * through the app's FileProvider.
     */
    internal fun loadTrackPath(data: TrackPathBean){
        viewModelScope.launch {
            try {
                val file = File(data.filePath)
                if (!file.isFile) {
                    _loadError.value = TrackLoadError.FileNotFound
                    return@launch
                }
                // Published before any route loads, so sendTrackToDevice can see a track path
                // while routeState is still null or holds an older route.
                _trackPath.value = data

                val cachedRoute = runCatching {
                    val routeFilePath = data.routeFilePath
                    val cached = if (routeFilePath != null) {
                        val routeFile = File(routeFilePath)
                        // A missing or zero-length cache file counts as no cache.
                        if (routeFile.isFile && routeFile.length() != 0L) {
                            (if (routeFile.exists()) {
                                try {
                                    val total = routeFile.readBytes()
                                    val obtain = Parcel.obtain()
                                    try {
                                        // unmarshall leaves the read position at the end of the
                                        // data, so it is rewound to 0 before reading.
                                        obtain.unmarshall(total, 0, total.size)
                                        obtain.setDataPosition(0)
                                        // Classes are resolved with Route's class loader; any read
                                        // failure is printed and treated as no cache.
                                        val river = obtain.readParcelable<Parcelable>(Route::class.java.classLoader)
                                        river
                                    } finally {
                                        // The parcel is recycled on every path, including failed
                                        // reads.
                                        obtain.recycle()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                                null
                            }) as Route?
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // No cache path, an unreadable parcel or a parcelable that is not a Route,
                    // where the cast throws, all make runCatching fail, which sends control to the
                    // GPX import below.
                    cached ?: throw Exception("No route cache found")
                }
                cachedRoute.onSuccess {
                    // A cached route is published as read, without passing through
                    // applyRouteSegments.
                    _route.value = it
                }
                if (cachedRoute.exceptionOrNull() == null) return@launch

                // The authority must match a FileProvider declared as packageName plus
                // ".provider"; getUriForFile throws IllegalArgumentException for a file outside
                // its configured paths, and the catch below reports that as a load error.
                val uri = FileProvider.getUriForFile(
                    HyApplication.getInstance(),
                    "${HyApplication.getInstance().packageName}.provider",
                    file
                )
                val route = routeLoader.importGpx(uri, data.name, true)
                applyRouteSegments(route)
                LogExporter.writeLog("${AppGlobals.getLogTag(this)} Track path loaded: ${route.name}, points: ${route.segments.size}")
            } catch (e: Exception) {
                LogExporter.writeLog("${AppGlobals.getLogTag(this)} Failed to load track path: ${e.message}", 6)
                _loadError.value = TrackLoadError.GPXLoadError(e.message ?: "Unknown error")
            }
        }
    }

    /** Sends the loaded track, all its segments' points in order, to the watch. */
    internal fun sendTrackToDevice() {
        val route = _route.value
        val data = _trackPath.value
        if (route == null || data == null) {
            // Fails at once, with a null message, when either the route or the track path is
            // missing; trySend drops the event if the buffer is full.
            eventChannel.trySend(TrackEvent.PushToDeviceTrackFailed(null))
            return
        }
        // flatMap builds a new list, so the pushed points do not follow later changes to
        // routeState.
        sendTrackPathToDevice(route, data, ArrayList(route.segments.flatMap { it.routePoints }))
    }

    /**
     * Builds a TrackRouteBean from the route's date, distance, ascent and descent, plus the
     * track's name, and pushes it once the device is connected. The flow's Boolean result goes to
     * PushResultCollector, and an exception becomes a failure event carrying its message.
     */
    private fun sendTrackPathToDevice(route: Route, data: TrackPathBean, routePoints: ArrayList<Point>){
        viewModelScope.launch {
            requestWhenConnected(true) {
                c.c(Unit)?.setTrackNavigationRecord(
                    TrackRouteBean(
                        route.createdDate,
                        data.name,
                        route.totalDistance,
                        0,
                        route.ascent,
                        route.descent,
                        routePoints.map {
                            // Only latitude, longitude and altitude are sent, so point types and
                            // names are not pushed; a missing altitude is sent as 0.0.
                            LatlngPoint(
                                it.latitude,
                                it.longitude, altitude = it.altitude ?: 0.0
                            )
                        })
                )
            }.catch { exception ->
                eventChannel.send(TrackEvent.PushToDeviceTrackFailed(exception.message))
            }.collect(PushResultCollector(this@TrackMapViewModel))
        }
    }
}
