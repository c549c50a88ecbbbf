/*
 * Map event that carries an integer distance tagged with a string key.
 */
package workout.map

data class DistanceChangedEvent(
    val key: String,
    val distance: Int,
) : MapEvent2()
