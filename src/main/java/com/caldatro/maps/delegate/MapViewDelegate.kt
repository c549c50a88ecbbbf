package com.caldatro.maps.delegate

import android.os.Bundle
import android.view.View

import com.caldatro.maps.callback.OnMapReadyCallback
import com.caldatro.maps.map.HaylouMap

/**
 * The lifecycle methods must be forwarded from the host Activity or Fragment, as with the Google
 * Maps MapView.
 */
interface MapViewDelegate {
    val view: View

    fun onLowMemory()

    val providerName:String

    /**
     * Sets a callback that's invoked when the map is ready to be used.
     *
     * @param callback The callback to use.
     */
    fun getMapAsync(callback: OnMapReadyCallback)

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    /**
     * outState is never null here. The Bundle in onCreate is null on first creation.
     */
    fun onSaveInstanceState(outState: Bundle)

    fun setInitialMapTypeHint(mapType: Int)

    /**
     * Sets a callback that's invoked when the map has been fully loaded.
     *
     * @param callback The callback to use.
     */
    fun setOnMapLoadedCallback(callback: HaylouMap.OnMapLoadedCallback?)

}
