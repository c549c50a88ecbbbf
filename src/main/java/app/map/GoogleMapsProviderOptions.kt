/*
 * Maps custom map-type numbers to styles; the empty default means no custom types.
 */
package app.map

data class GoogleMapsProviderOptions(
    val customMapTypes: Map<Int, GoogleMapStyle> = emptyMap()
)
