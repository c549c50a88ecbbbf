/*
 * Builds map marker descriptors from Android resources, pairing each kind of marker with fixed
 * color, dimension or drawable ids. Activity dots and personal heat map dots are kept in
 * per-instance maps keyed by a string of their parameters, so repeated requests with equal
 * arguments return the same descriptor object. Every other method creates a new descriptor on each
 * call. Neither map has eviction or locking, so each grows by one entry per distinct parameter
 * combination for the life of the factory.
 */
package com.caldatro.maps.map

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.brarivia.hayloufun.R

class HaylouBitmapDescriptorFactory(private val context: Context) {
    private val activityMapDotCache = mutableMapOf<String, HaylouBitmapDescriptor>()
    fun forActivityMapDot(@ColorRes tintColor: Int, isSelected: Boolean): HaylouBitmapDescriptor {
        // The key joins the color resource id and the selection flag with a space, so tint 5
        // selected gives "5 true". Because the boolean is always the last token, distinct pairs
        // get distinct keys.
        val key = "$tintColor $isSelected"
        val cached = activityMapDotCache[key]
        if (cached != null) {
            return cached
        }
        // A descriptor is created only on a cache miss and then stays cached for the lifetime of
        // this factory.
        val descriptor = HaylouActivityDotDescriptor(context, tintColor, isSelected)
        activityMapDotCache[key] = descriptor
        return descriptor
    }

    fun forCurrentLocationDot(): HaylouBitmapDescriptor {
        // The current-location dot goes through the vector path and is not cached.
        return fromVectorDrawableResource(R.drawable.ic_current_location)
    }

    fun forFlag(line1: String, line2: String): HaylouBitmapDescriptor {
        return HaylouFlagDescriptor(
            context,
            android.R.color.black,
            android.R.color.white,
            line1,
            line2,
        )
    }

    fun forGhostLocationDebugDot(): HaylouBitmapDescriptor {
        // This delegates to the activity dot cache with an unselected flag, so repeated calls
        // return the same descriptor.
        return forActivityMapDot(R.color.ghost_location_debug_dot_color, false)
    }

    fun forGhostLocationDot(): HaylouBitmapDescriptor {
        return fromVectorDrawableResource(R.drawable.ic_ghost_location)
    }

    fun forLabelMarker(
        @ColorRes backgroundColor: Int,
        @ColorRes textColor: Int,
        text: String,
        showEnd: Boolean = true,
    ): HaylouBitmapDescriptor {
        return HaylouLabelDescriptor(context, backgroundColor, textColor, text, showEnd)
    }

    fun forLapMapDot(number: Int): HaylouBitmapDescriptor {
        return HaylouActivityNumberDotDescriptor(
            context,
            android.R.color.white,
            R.color.lap_dot_color,
            number,
        )
    }

    fun forLocationBackground(): HaylouBitmapDescriptor {
        return HaylouLocationBackgroundDescriptor(context)
    }

    fun forLocationForeground(): HaylouBitmapDescriptor {
        return HaylouLocationForegroundDescriptor(context, R.color.current_location_dot_color)
    }

    fun forMyLocation(): HaylouBitmapDescriptor {
        return HaylouMyLocationDescriptor(context)
    }

    private val heatMapMapDotCache = mutableMapOf<String, HaylouBitmapDescriptor>()

    fun forPersonalHeatMapDot(@ColorRes tintColor: Int, @DimenRes radius: Int, isSelected: Boolean): HaylouBitmapDescriptor {
        // The key order is tint, selection, then radius, giving for example "5 false 7". Radius is
        // a dimension resource id, not a pixel value.
        val key = "$tintColor $isSelected $radius"
        var descriptor = heatMapMapDotCache[key]
        if (descriptor == null) {
            descriptor = HaylouPersonalHeatMapDotDescriptor(context, tintColor, radius, isSelected)
            heatMapMapDotCache[key] = descriptor
        }
        return descriptor
    }

    fun forRulerStartDot(): HaylouBitmapDescriptor {
        return HaylouActivityDotDescriptor(context, R.color.ruler_start_dot_color, false, R.color.ruler_start_dot_border_color, R.dimen.ruler_start_dot_marker_inner_radius)
    }

    fun forTopRouteClusterMarker(isLargeMarker: Boolean): HaylouBitmapDescriptor {
        return HaylouTopRoutesMarkerDotDescriptor(context, R.color.lap_dot_color, 255, isLargeMarker)
    }

    fun forTopRouteNormalClusterMarker(@ColorRes activityColorResId: Int): HaylouBitmapDescriptor {
        return HaylouTopRoutesMarkerDotDescriptor(context, activityColorResId, 128)
    }

    fun fromResource(@DrawableRes resourceId: Int): HaylouBitmapDescriptor {
        return HaylouBitmapResourceDescriptor(context, resourceId)
    }

    fun fromVectorDrawableResource(@DrawableRes resourceId: Int): HaylouBitmapDescriptor {
        // This differs from fromResource only in the flag stored on the descriptor. That flag
        // takes part in the data class's equality.
        return HaylouBitmapResourceDescriptor(context, resourceId, true)
    }
}
