/*
 * Loads a recorded run from the local database and plays its track back as a moving 3D camera.
 * PlaybackTrackUseCase emits progress steps, and onProgress maps each step to a distance along
 * cameraPath. It then publishes a Workout3DPlaybackCameraConfig on cameraConfigFlow. Several
 * properties are second names for the same flow or list, such as playButtonVisibility for
 * cameraReadyFlow, so writes through either name are shared. cameraPath has to be set before
 * progress arrives, or the first step pauses playback with a DataError reason.
 */
package com.caldatro.hayloufun.sport.playtrack

import android.app.Application
import android.location.Location
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportRunningData
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import com.caldatro.lib_common.sport.SportSuperType
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.hayloufun.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.File
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import workout.map.Workout3DPlaybackCameraConfig

/** State of the track playback screen: the run, its track, the camera frames and the recording file. */
class SportPlayTrackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each error carries the string the screen shows. NOT_SUPPORTED is sent when the run is not in
     * the sport table.
     */
    enum class MapPlaybackError(@StringRes val errorMessageRes: Int) {
        NOT_SUPPORTED(R.string.sport_no_track),
        NO_CAMERA_PATH(R.string.operation_failed),
    }

    data class PlaybackSportType(val type: Int, val isOutdoor: Boolean)

    /** The track as cumulative distances (metres) along its points. */
    class TrackPath(val points: List<LatLng>) {
        /**
         * distances[0] stays 0, and each later entry adds that segment's length in metres. Points
         * 100 m and then 150 m apart give [0, 100, 250].
         */
        val distances = DoubleArray(points.size)
        init {
            val result = FloatArray(1)
            for (i in 1 until points.size) {
                Location.distanceBetween(points[i - 1].latitude, points[i - 1].longitude, points[i].latitude, points[i].longitude, result)
                distances[i] = distances[i - 1] + result[0]
            }
        }
        /**
         * An empty track has no last entry, so its length is 0.
         */
        val length get() = distances.lastOrNull() ?: 0.0

        /** Position and heading at [distance] metres along the track. */
        fun at(distance: Double): Pair<LatLng, Double> {
            // Takes the first point whose running distance reaches the target, and turns index 0
            // or "none" into 1 so a previous point exists. With [0, 100, 250] and 175 m, i is 2.
            val i = distances.indexOfFirst { it >= distance }.let { if (it <= 0) 1 else it }.coerceAtMost(points.size - 1)
            // A one-point track clamps i to 0, and its only point is returned with heading 0.
            if (i <= 0) return points.first() to 0.0
            val a = points[i - 1]
            val b = points[i]
            val span = distances[i] - distances[i - 1]
            // With 175 m, f is (175−100)/150 = 0.5. A zero-length segment between duplicate points
            // takes its end, with no division by zero.
            val f = if (span > 0) ((distance - distances[i - 1]) / span).coerceIn(0.0, 1.0) else 1.0
            val result = FloatArray(2)
            // result[1] is the initial bearing from a to b in degrees. The position itself is a
            // straight blend of latitude and longitude.
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
            return LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f) to result[1].toDouble()
        }
    }

    val sportData = MutableLiveData<SportRunningData?>()
    var sportRunningData: SportRunningData? = null
    val pathBuffer = ArrayList<LatlngPoint>()
    val trackPoints = ArrayList<LatLng>()
    val latLngs: MutableList<LatLng> get() = trackPoints
    var trackDistance = 0f
    var zoom = 18.5f
    var cameraPath: TrackPath? = null
    val playbackSource: TrackPath? get() = cameraPath

    val playbackUseCase = PlaybackTrackUseCase()
    /**
     * The spare buffer slot lets tryEmit return at once from loadSportById.
     */
    val errorFlow = MutableSharedFlow<MapPlaybackError>(extraBufferCapacity = 1)
    val playbackErrors = errorFlow
    /**
     * With replay 1, a map that starts collecting late still gets the last bounds.
     */
    val boundsFlow = MutableSharedFlow<LatLngBounds>(replay = 1)
    val mapBounds = boundsFlow
    val cameraReadyFlow = MutableStateFlow(false)
    val playButtonVisibility = cameraReadyFlow
    val cameraConfigFlow = MutableStateFlow<Workout3DPlaybackCameraConfig?>(null)
    val currentKey = cameraConfigFlow
    val pauseEvents = playbackUseCase.pauseRequests
    val pauseState = MutableSharedFlow<PlaybackPauseState>(extraBufferCapacity = 1)
    val sportType = MutableStateFlow<PlaybackSportType?>(null)
    /**
     * The same cache-directory file name is used every time.
     */
    val videoPath: String = File(application.cacheDir, "temp_sport_playback.mp4").absolutePath

    init {
        viewModelScope.launch {
            playbackUseCase.pauseFlow.collect {
                // Only an unpause whose reason is PlayFinish becomes Active.
                if (!it.pause && it.reason == PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PlayFinish) {
                    pauseState.emit(PlaybackPauseState.Active)
                }
            }
        }
        viewModelScope.launch {
            playbackUseCase.progressFlow.collect { onProgress(it) }
        }
    }

    /** Looks the run up by its id (start time in seconds) in the local sport table. */
    suspend fun loadSportById(sportId: String) {
        val table = withContext(Dispatchers.IO) {
            // The id is in seconds, so "42" looks up 42000 ms. A non-numeric id looks up 0.
            AppDatabase.getInstance().sportDao().getSportForRecordTime((sportId.toLongOrNull() ?: 0L) * 1000)
        }
        if (table == null) {
            errorFlow.tryEmit(MapPlaybackError.NOT_SUPPORTED)
        } else {
            // postValue delivers on the main thread whichever thread runs this.
            sportData.postValue(table.toSportRunningData())
        }
    }

    suspend fun startTrackLoading(data: SportRunningData) {
        initSportRunningData(data)
        if (cameraPath != null) {
            val bean = SportTypeManager.getSportTypeData(data.sportType)
            sportType.value = PlaybackSportType(
                data.sportType,
                bean.superType != SportSuperType.INDOOR && !SportTypeManager.isNoDistance(data.sportType)
            )
        }
    }

    /** The path the camera follows; null for a track with no length. */
    internal fun loadCameraPath(bounds: LatLngBounds, points: List<LatlngPoint>): TrackPath? {
        if (points.size < 2) return null
        // Points that all sit at one spot give length 0, so the result is null.
        return TrackPath(points.map { LatLng(it.latitude, it.longitude) }).takeIf { it.length > 0.0 }
    }

    fun startPlayback() {
        cameraReadyFlow.value = false
        playbackUseCase.startPlayback()
    }

    /** Turns a progress step into the camera frame the screen draws. */
    private fun onProgress(value: PlaybackTrackUseCase.PlaybackProgress) {
        // Steps before any progress, or with an empty total, are ignored.
        if (value.total <= 0 || value.progress <= 0) return
        val path = cameraPath ?: run {
            playbackUseCase.pause(PlaybackTrackUseCase.WorkoutPlaybackPauseReason.DataError)
            return
        }
        // 30 of 120 on a 2000 m path gives a fraction of 0.25, which is 500 m.
        val fraction = (value.progress.toDouble() / value.total).coerceAtMost(1.0)
        val distance = fraction * path.length
        val (position, bearing) = path.at(distance)
        // Camera height that shows about 500 px of map at the track's zoom level.
        val altitude = 156543.03 * 500 / 2.0.pow(zoom.toDouble())
        cameraConfigFlow.value = Workout3DPlaybackCameraConfig(
            markerPosition = position,
            markerDistance = distance,
            cameraAltitude = altitude,
            cameraPitch = 45.0,
            cameraBearing = bearing,
            isMovePosition = trackDistance > 500,
            workoutDurationMillis = (fraction * value.durationMillis).toLong(),
        )
    }
}
