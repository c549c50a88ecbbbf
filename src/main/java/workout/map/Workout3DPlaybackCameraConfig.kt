/*
 * Holds the camera settings for 3D workout playback: marker position and distance, camera
 * altitude, pitch and bearing, a move flag and the workout duration. hashCode and toString are
 * overridden so they also include a markerAltitude fixed at 0.0 and a cameraPosition fixed at
 * null, neither of which is a constructor property. The hash combines fields with the usual
 * multiply-by-31 chain.
 */
package workout.map

import com.google.android.gms.maps.model.LatLng

data class Workout3DPlaybackCameraConfig(
    val markerPosition: LatLng,
    val markerDistance: Double,
    val cameraAltitude: Double,
    val cameraPitch: Double,
    val cameraBearing: Double,
    val isMovePosition: Boolean,
    val workoutDurationMillis: Long,
) : MapConfig() {

    // markerAltitude 恒为 0.0、cameraPosition 恒为 null，仍计入 hashCode/toString
    override fun hashCode(): Int {
        var result = markerPosition.hashCode()
        result = result * 31 + 0.0.hashCode()
        result = result * 31 + markerDistance.hashCode()
        // The bare multiply stands for the null cameraPosition, whose hash contributes 0.
        result = result * 31
        result = result * 31 + cameraAltitude.hashCode()
        result = result * 31 + cameraPitch.hashCode()
        result = result * 31 + cameraBearing.hashCode()
        result = result * 31 + isMovePosition.hashCode()
        result = result * 31 + workoutDurationMillis.hashCode()
        return result
    }

    override fun toString(): String =
        "Workout3DPlaybackCameraConfig(markerPosition=$markerPosition, markerAltitude=0.0, " +
            "markerDistance=$markerDistance, cameraPosition=null, cameraAltitude=$cameraAltitude, " +
            "cameraPitch=$cameraPitch, cameraBearing=$cameraBearing, isMovePosition=$isMovePosition, " +
            "workoutDurationMillis=$workoutDurationMillis)"
}
