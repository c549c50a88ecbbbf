/*
 * Hosts a map view made by a provider inside a FrameLayout, passes lifecycle calls on to it, and
 * holds back map work until the map is ready. Each constructor picks a provider from the options
 * (the context-only constructor passes null), creates the delegate view and adds it to fill the
 * frame. getMapAsync asks the delegate for the map only once and queues any later callbacks. When
 * the map arrives, it stores the map, applies the configured map type and runs the queued
 * callbacks. executeCallback sends camera moves and padding updates through this path. Padding is
 * kept in mapPadding and applied through the shared companion helper.
 */
package com.caldatro.maps.map

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible
import app.maps.api.MapViewHost
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import app.maps.MapProviders
import com.brarivia.hayloufun.R

/** Map host owns provider view creation and map-ready callback dispatch. */
class HaylouMapView : FrameLayout, MapViewHost {
  /**
   * When true, both touch and hover interception return true, so child views, the provider map
   * included, stop getting those events.
   */
  var clicksDisabled: Boolean = false
  /**
   * When true, each intercepted touch asks the parent to stop intercepting, so gestures stay on
   * the map inside scrolling parents.
   */
  var touchInterceptionEnabled: Boolean = false
  var options: HaylouMapOptions?
  val mapPadding: Rect = Rect(0, 0, 0, 0)
  /**
   * Set only by moveCamera so that resetLastCameraUpdate can replay it; null until the first move.
   */
  private var lastCameraUpdate: HaylouCameraUpdate? = null
  private val delegate: MapViewHost
  private var map: HaylouMap? = null
  /**
   * Non-null only while a delegate request is pending; callbacks that arrive meanwhile wait here,
   * and the list is cleared once the map comes.
   */
  private var mapReadyCallbacks: MutableList<MapReadyCallback>? = null

  override fun getProviderName(): String = delegate.providerName

  override fun getView(): View = delegate.view

  constructor(context: Context) : super(context) {
    // The options given to the delegate here are a different instance from the one stored in
    // options.
    delegate = MapProviders.resolveProvider(null).createMapView(context, HaylouMapOptions())
    options = HaylouMapOptions()
    addView(delegate.view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    val options = HaylouMapOptions.createFromAttributes(context, attrs)
    this.options = options
    delegate = MapProviders.resolveProvider(options.mapsProvider).createMapView(context, options)
    addView(delegate.view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    val options = HaylouMapOptions.createFromAttributes(context, attrs)
    this.options = options
    delegate = MapProviders.resolveProvider(options.mapsProvider).createMapView(context, options)
    addView(delegate.view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
  }

  constructor(context: Context, options: HaylouMapOptions) : super(context) {
    this.options = options
    delegate = MapProviders.resolveProvider(options.mapsProvider).createMapView(context, options)
    addView(delegate.view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
  }

  fun moveCamera(update: HaylouCameraUpdate) {
    // The update is recorded only when the callback runs, so a move requested before the map is
    // ready is stored once the map arrives.
    executeCallback { map ->
      lastCameraUpdate = update
      map.moveCamera(update)
    }
  }

  override fun setInitialMapTypeHint(mapType: Int) {
    delegate.setInitialMapTypeHint(mapType)
  }

  override fun getMapAsync(callback: MapReadyCallback) {
    // There are three cases: if the map exists, the callback runs at once; if a request is
    // pending, the callback is queued unless the same instance is already queued; otherwise this
    // call starts the single delegate request.
    val existingMap = map
    if (existingMap != null) {
      callback.onMapReady(existingMap)
      return
    }
    val callbacks = mapReadyCallbacks
    if (callbacks != null) {
      if (!callbacks.contains(callback)) callbacks.add(callback)
      return
    }
    mapReadyCallbacks = mutableListOf(callback)
    delegate.getMapAsync { readyMap ->
      map = readyMap
      // Applied before the queued callbacks run, so they see the configured map type.
      options?.mapType?.let { readyMap.setMapType(it, null) }
      mapReadyCallbacks?.forEach { pending -> pending.onMapReady(readyMap) }
      // Clearing after dispatch sends later calls down the existing-map path instead of into a
      // queue.
      mapReadyCallbacks = null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

  override fun onInterceptHoverEvent(event: MotionEvent): Boolean = clicksDisabled

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    if (touchInterceptionEnabled) parent.requestDisallowInterceptTouchEvent(true)
    return clicksDisabled
  }

  override fun onStart() = delegate.onStart()

  override fun onResume() = delegate.onResume()

  override fun onStop() = delegate.onStop()

  override fun onPause() = delegate.onPause()

  override fun onDestroy() = delegate.onDestroy()

  override fun onSaveInstanceState(outState: Bundle) = delegate.onSaveInstanceState(outState)

  override fun onLowMemory() = delegate.onLowMemory()

  /**
   * Only the bottom edge changes; the other edges are used as mapPadding currently holds them.
   */
  fun setBottomMapPadding(bottomPadding: Int) {
    mapPadding.bottom = bottomPadding
    updateMapPadding()
  }

  fun resetLastCameraUpdate() {
    // Does nothing if moveCamera has never run.
    val lastCameraUpdate = lastCameraUpdate ?: return
    executeCallback { map -> map.moveCamera(lastCameraUpdate) }
  }

  override fun setOnMapLoadedCallback(callback: HaylouMap.OnMapLoadedCallback?) {
    delegate.setOnMapLoadedCallback(callback)
  }

  /**
   * Runs the callback at once when the map exists, and otherwise defers it through getMapAsync.
   */
  private fun executeCallback(callback: MapReadyCallback) {
    map?.let {
      callback.onMapReady(it)
      return
    }
    getMapAsync(callback)
  }

  private fun updateMapPadding() {
    // No credit view is passed, so the credit height adds nothing and no credit margin is set,
    // even with the flag on.
    executeCallback { map ->
      updateMapPaddingWithDefaults(
        resources, map, mapPadding.top, mapPadding.bottom,
        compassTopPadding, resources.getDimensionPixelSize(R.dimen.maps_provider_four_dp),
        null, addCreditHeightToBottomPadding = true,
      )
    }
  }

  private val compassTopPadding: Int
    get() = resources.getDimensionPixelOffset(R.dimen.maps_default_padding)

  companion object {
    @JvmStatic
    fun updateMapPaddingWithDefaults(
      resources: Resources, map: HaylouMap, paddingTop: Int, paddingBottom: Int,
      compassTopMargin: Int, amapLogoLeftMargin: Int, mapCreditTextView: TextView?,
      addCreditHeightToBottomPadding: Boolean,
    ) {
      // The credit height uses the laid-out height and falls back to the font's top-to-bottom
      // extent when the view is not measured yet; for example, height 0 with fontMetrics top -30
      // and bottom 8 gives 38.
      val creditHeight = if (addCreditHeightToBottomPadding && mapCreditTextView != null && mapCreditTextView.isVisible) {
        mapCreditTextView.height.takeIf { it != 0 }
          ?: mapCreditTextView.paint.fontMetricsInt.let { it.bottom - it.top }
      } else 0
      // The credit text sits above the map's bottom padding through its bottom margin.
      val params = mapCreditTextView?.layoutParams as? ViewGroup.MarginLayoutParams
      if (params != null) {
        params.bottomMargin = paddingBottom
        mapCreditTextView?.layoutParams = params
      }
      // AMap gets the caller's top padding plus its own compass, logo and attribution margins; any
      // other provider uses compassTopMargin as its top padding instead.
      val isAmap = map.providerName == "AMap"
      val horizontal = if (isAmap) resources.getDimensionPixelSize(R.dimen.map_padding_horizontal_amap)
      else resources.getDimensionPixelSize(R.dimen.map_padding_horizontal_googlemap)
      // The bottom padding also covers the credit text; for example, 100 plus a credit height of
      // 38 gives 158.
      map.setPadding(horizontal, if (isAmap) paddingTop else compassTopMargin, horizontal, paddingBottom + creditHeight)
      if (isAmap) {
        resources.getDimensionPixelSize(R.dimen.map_compass_padding_horizontal_mapbox).also {
          map.uiSettings.updateCompassMargins(it, compassTopMargin, it, null)
        }
        // The logo and attribution margins both start from the same left margin and are spaced
        // apart by two dimension resources.
        val logoMargin = amapLogoLeftMargin + resources.getDimensionPixelSize(R.dimen.maps_provider_four_dp)
        val attributionMargin = amapLogoLeftMargin + resources.getDimensionPixelSize(R.dimen.maps_provider_ninety_two_dp)
        map.uiSettings.updateLogoMargins(logoMargin, null, null, null)
        map.uiSettings.updateAttributionMargins(attributionMargin, null, null, null)
      }
    }
  }
}
