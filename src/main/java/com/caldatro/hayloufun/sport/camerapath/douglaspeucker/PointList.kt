/*
 * Declares an indexed sequence of coordinates with optional elevation, whose points can be marked
 * and later removed together in one call.
 */
package com.caldatro.hayloufun.sport.camerapath.douglaspeucker

interface PointList {
    fun size(): Int
    fun isMarkedForRemoval(index: Int): Boolean
    fun markForRemoval(index: Int)
    fun removePointsMarkedForRemoval()
    fun shouldKeep(index: Int): Boolean
    fun getLat(index: Int): Double
    fun getLon(index: Int): Double
    fun getEle(index: Int): Double
    fun is3D(): Boolean
}
