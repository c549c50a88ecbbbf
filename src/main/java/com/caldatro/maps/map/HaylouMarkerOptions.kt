package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng

/** Marker options with route-specific metadata. */
class HaylouMarkerOptions : Cloneable<HaylouMarkerOptions> {
  var latLng: LatLng? = null
  /**
   * Defaults to the midpoint on both axes.
   */
  var anchor: Pair<Float, Float> = Pair(0.5f, 0.5f)
  var alpha: Float = 1f
  var draggable: Boolean = false
  var flat: Boolean = false
  var rotation: Float = 0f
  var isWaypoint: Boolean = false
  var isTurnByTurnWaypoint: Boolean = false
  /**
   * Read once by HaylouMarker when the marker is built.
   */
  var isRecentLocation: Boolean = false
  var iconDescriptor: HaylouBitmapDescriptor? = null
  var iconScale: Float = 1f
  var zPriority: MarkerZPriority = MarkerZPriority.DEFAULT

  /**
   * A new options object. latLng, iconDescriptor and anchor are shared references rather than deep
   * copies.
   */
  override fun clone(): HaylouMarkerOptions =
    HaylouMarkerOptions().also { copy ->
      copy.latLng = latLng
      copy.iconDescriptor = iconDescriptor
      copy.iconScale = iconScale
      copy.anchor = anchor
      copy.alpha = alpha
      copy.draggable = draggable
      copy.flat = flat
      copy.rotation = rotation
      copy.zPriority = zPriority
      copy.isWaypoint = isWaypoint
      copy.isTurnByTurnWaypoint = isTurnByTurnWaypoint
      copy.isRecentLocation = isRecentLocation
    }

  /** Builder hook for the marker position. */
  fun position(latLng: LatLng): HaylouMarkerOptions = this.also { this.latLng = latLng }

  /** Builder hook for marker anchor coordinates. */
  fun anchor(u: Float, v: Float): HaylouMarkerOptions = this.also { anchor = Pair(u, v) }

  /** Builder hook for marker alpha. */
  fun alpha(alpha: Float): HaylouMarkerOptions = this.also { this.alpha = alpha }

  /** Builder hook for marker drag support. */
  fun draggable(draggable: Boolean): HaylouMarkerOptions = this.also { this.draggable = draggable }

  /** Builder hook for flat markers. */
  fun flat(flat: Boolean): HaylouMarkerOptions = this.also { this.flat = flat }

  /** Builder hook for marker rotation. */
  fun rotation(rotation: Float): HaylouMarkerOptions = this.also { this.rotation = rotation }

  /** Marks the marker as a generic waypoint. */
  fun isWaypoint(value: Boolean): HaylouMarkerOptions = this.also { this.isWaypoint = value }

  /** Marks the marker as a turn-by-turn waypoint. */
  fun isTurnByTurnWaypoint(value: Boolean): HaylouMarkerOptions =
    this.also { this.isTurnByTurnWaypoint = value }

  /** Marks the marker as a recent-location entry. */
  fun isRecentLocation(value: Boolean): HaylouMarkerOptions =
    this.also { this.isRecentLocation = value }

  /** Builder hook for the marker icon descriptor. */
  fun icon(iconDescriptor: HaylouBitmapDescriptor): HaylouMarkerOptions =
    this.also { this.iconDescriptor = iconDescriptor }

  /** Builder hook for the marker icon scale. */
  fun iconScale(scale: Float): HaylouMarkerOptions = this.also { this.iconScale = scale }

  /** Builder hook for marker z-priority ordering. */
  fun zPriority(zPriority: MarkerZPriority): HaylouMarkerOptions = this.also { this.zPriority = zPriority }
}
