/*
 * Builds Google Maps views and prepares the Maps SDK. createMapView merges the caller's options
 * with the defaults, copies each set value into GoogleMapOptions, and wraps them in a delegate
 * that also receives this provider. A map type that has a style registered in providerOptions is
 * created as a normal map. initialize stores the context, deletes certain SDK data files once (a
 * preferences flag records that this was done), and then initializes the SDK.
 */
package app.map

import android.content.Context
import app.maps.BaseMapProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.caldatro.maps.google.delegate.GoogleMapViewDelegate
import com.caldatro.maps.map.HaylouMapOptions
import java.io.File

class GoogleMapProvider(val providerOptions: GoogleMapsProviderOptions) : BaseMapProvider(0) {

    override fun createMapView(context: Context, options: HaylouMapOptions): GoogleMapViewDelegate {
        val o = options.merge(HaylouMapOptions.DEFAULTS)
        val googleOptions = com.google.android.gms.maps.GoogleMapOptions().apply {
            // Each option below is applied only when it is non-null in the merged result, so a
            // null leaves the SDK's own setting in place.
            o.mapType?.toInt()?.let {
                mapType(
                    if (providerOptions.customMapTypes[it] != null) {
                        GoogleMap.MAP_TYPE_NORMAL
                    } else {
                        it
                    }
                )
            }
            o.minZoomPreference?.let { minZoomPreference(it.toFloat()) }
            o.maxZoomPreference?.let { maxZoomPreference(it.toFloat()) }
            // Passing null starts from an empty builder, so only the fields set in cameraPosition
            // reach the initial camera.
            o.cameraPosition?.mergeCameraOptions(null)?.let { camera(it) }
            o.zoomControlsEnabled?.let { zoomControlsEnabled(it) }
            o.compassEnabled?.let { compassEnabled(it) }
            o.mapToolbarEnabled?.let { mapToolbarEnabled(it) }
            o.uiZoomGestures?.let { zoomGesturesEnabled(it) }
            o.uiScrollGestures?.let { scrollGesturesEnabled(it) }
            o.uiRotateGestures?.let { rotateGesturesEnabled(it) }
            o.uiTiltGestures?.let { tiltGesturesEnabled(it) }
            o.zOrderOnTop?.let { zOrderOnTop(it) }
            o.useViewLifecycle?.let { useViewLifecycleInFragment(it) }
            o.liteMode?.let { liteMode(it) }
        }
        return GoogleMapViewDelegate(context, googleOptions, this)
    }

    override fun initialize(context: Context) {
        // This is stored before either step that can fail, so the context is set even if cleanup
        // or SDK initialization throws.
        this.context = context
        try {
            // Deletes these Maps SDK data files once; the "fixed" flag marks it as done
            val sharedPreferences = context.getSharedPreferences("google_bug_154855417", 0)
            if (!sharedPreferences.contains("fixed")) {
                val zoomTablesFile = File(context.filesDir, "ZoomTables.data")
                val clientParametersFile = File(context.filesDir, "SavedClientParameters.data.cs")
                val serverParametersFile = File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data." + context.packageName
                )
                val serverParametersFileV1 = File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data.v1." + context.packageName
                )
                // delete() returns false for a missing file instead of throwing, so files that
                // never existed do not stop the flag from being written.
                zoomTablesFile.delete()
                clientParametersFile.delete()
                serverParametersFile.delete()
                serverParametersFileV1.delete()
                val editor = sharedPreferences.edit()
                editor.putBoolean("fixed", true)
                editor.apply()
            }
        } catch (e: Exception) {
        }
        // Any cleanup failure is swallowed above, so SDK initialization is still attempted.
        try {
            MapsInitializer.initialize(context)
        } catch (ex: Exception) {
            // An initialization failure is only printed, and initialize returns normally.
            ex.printStackTrace()
        }
    }

}
