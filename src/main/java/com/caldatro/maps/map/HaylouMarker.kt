package com.caldatro.maps.map

import com.google.android.gms.maps.model.LatLng

import app.maps.api.MapMarker

/** Marker wrapper exposing route/location metadata. */
class HaylouMarker(
  private val delegate: MapMarker,
  options: HaylouMarkerOptions,
) : MapMarker {
  /**
   * These flags are read once here; later changes to the options object do not reach this marker.
   */
  val isWaypoint: Boolean = options.isWaypoint
  val isTurnByTurnWaypoint: Boolean = options.isTurnByTurnWaypoint
  val isRecentLocation: Boolean = options.isRecentLocation

  /** Current marker alpha. */
  override fun getAlpha(): Float = delegate.alpha

  override fun setAlpha(alpha: Float) {
      delegate.alpha = alpha
    }

  /** Geographic position of the marker. */
  override fun getPosition(): LatLng = delegate.position

  override fun setPosition(latLng: LatLng) {
      delegate.position = latLng
    }

  /** Visibility flag for the marker overlay. */
  override fun isVisible(): Boolean = delegate.isVisible

  override fun setVisible(visible: Boolean) {
      delegate.isVisible = visible
    }

  /** Sets the marker icon descriptor. */
  override fun setIcon(iconDescriptor: HaylouBitmapDescriptor) {
    delegate.setIcon(iconDescriptor)
  }

  /** Sets the marker icon scale. */
  override fun setIconScale(scale: Float) {
    delegate.setIconScale(scale)
  }

  /** Sets the marker rotation. */
  override fun setRotation(rotation: Float) {
    delegate.setRotation(rotation)
  }

  /** Sets the z-priority ordering hint. */
  override fun setZPriority(priority: MarkerZPriority) {
    delegate.setZPriority(priority)
  }

  /** Removes the backing delegate marker. */
  override fun remove() {
    // After this, the wrapper still forwards calls to the removed delegate.
    delegate.remove()
  }
}
