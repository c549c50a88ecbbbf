/*
 * Listener for requests asking the app to supply weather or assistant location.
 */
package com.brarivia.protocol.callback

interface OnRequestWeatherCallback {

    fun onRequestWeather()

    fun onRequestAssistantLocation()
}
