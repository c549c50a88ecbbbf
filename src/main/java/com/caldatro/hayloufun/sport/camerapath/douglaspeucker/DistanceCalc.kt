/*
 * Declares distance operations on latitude and longitude pairs: point-to-point distance, a
 * normalized form of it, and normalized distance from point r to the edge between points a and b,
 * in two dimensions or with elevations.
 */
package com.caldatro.hayloufun.sport.camerapath.douglaspeucker

/**
 * Calculation of distances.
 *
 */
interface DistanceCalc {
    fun calcDist(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double
    fun calcNormalizedDist(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double
    fun calcNormalizedDist(dist: Double): Double
    fun calcNormalizedEdgeDistance(
        r_lat_deg: Double,
        r_lon_deg: Double,
        a_lat_deg: Double,
        a_lon_deg: Double,
        b_lat_deg: Double,
        b_lon_deg: Double
    ): Double

    fun calcNormalizedEdgeDistance3D(
        r_lat_deg: Double,
        r_lon_deg: Double,
        r_ele_m: Double,
        a_lat_deg: Double,
        a_lon_deg: Double,
        a_ele_m: Double,
        b_lat_deg: Double,
        b_lon_deg: Double,
        b_ele_m: Double
    ): Double
}
