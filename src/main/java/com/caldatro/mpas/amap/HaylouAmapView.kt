/*
 * Wraps an AMap MapView in a FrameLayout and overlays an inflated compass view in its top-end
 * corner. Only the two-argument constructor creates the map and compass; after the one-argument
 * constructor mapView is never set and the compass methods do nothing. Callers pass the map
 * rotation to updateCompassView, which turns the compass and shows it for any nonzero angle.
 */
package com.caldatro.mpas.amap

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import b5.b_2
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView

@SuppressLint("ViewConstructor")
class HaylouAmapView : FrameLayout {
    private var compassView: View? = null
    lateinit var mapView: MapView
        private set
    private var compassViewVisible: Boolean = false
    private var compassOnClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, amapOptions: AMapOptions) : this(context) {
        val view = MapView(context, amapOptions)
        // -1 is MATCH_PARENT, so the map fills this layout.
        addView(view, FrameLayout.LayoutParams(-1, -1))
        this.mapView = view
        val compassView = LayoutInflater.from(context)
            .inflate(b_2.view_map_compass, this, false)
        // Compass sits in the top-end corner, hidden until the map is rotated
        addView(compassView, LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        compassView.visibility = View.GONE
        // The handler is read at click time, so a listener set later still applies.
        compassView.setOnClickListener { compassOnClick?.invoke() }
        this.compassView = compassView
    }

    /**
     * Fills indices 0 to 3 of margins, which must hold at least four entries, with left, top,
     * right and bottom margins. It returns without writing if there is no compass.
     */
    fun getCompassMargins(margins: IntArray) {
        val compassView = compassView ?: return
        val layoutParams = compassView.layoutParams
        val lp = layoutParams as? FrameLayout.LayoutParams
        margins[0] = lp?.leftMargin ?: 0
        margins[1] = lp?.topMargin ?: 0
        margins[2] = lp?.rightMargin ?: 0
        margins[3] = lp?.bottomMargin ?: 0
    }

    fun setOnCompassClickListener(onClick: () -> Unit) {
        compassOnClick = onClick
    }

    fun updateCompassMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = compassView?.layoutParams
        val lp = layoutParams as? FrameLayout.LayoutParams
        lp?.setMargins(left, top, right, bottom)
        compassView?.layoutParams = lp
    }

    fun updateCompassView(rotationAngle: Float, fromUser: Boolean = false) {
        // When fromUser is true the compass keeps its rotation, but visibility still follows the
        // angle, so 0f hides it.
        if (!fromUser) {
            compassView?.rotation = rotationAngle
        }
        updateCompassViewVisible(rotationAngle != 0f)
    }

    fun updateCompassViewVisible(isVisible: Boolean) {
        compassViewVisible = isVisible
        // Showing runs at once and hiding after 1500 ms. Each runnable reads the field when it
        // runs, so a show request within that delay overrides a pending hide.
        postDelayed({
            compassView?.visibility = if (compassViewVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }, if (isVisible) 0L else 1500L)

    }

}
