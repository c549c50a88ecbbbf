package workout.map

/**
 * A state a workout map screen applies to its map (e.g. the 3D playback camera).
 */
abstract class MapConfig
