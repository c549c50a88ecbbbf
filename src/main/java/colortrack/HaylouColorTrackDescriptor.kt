package colortrack

/**
 * A track drawn in several colours on a map (the maps' addColorTrack); the maps take it as it is.
 */
class HaylouColorTrackDescriptor
