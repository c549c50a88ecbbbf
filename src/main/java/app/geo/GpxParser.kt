/*
 * Turns a parsed GPX DOM into a list of TrackPoint values, one per trkpt element, in document
 * order. Each point takes lat and lon from attributes, the first time child as text, and speed,
 * cad and hr from a TrackPointExtension inside extensions. Optional parts that are missing or
 * unreadable become empty or zero, while bad coordinates stop the whole parse.
 */
package app.geo

import org.w3c.dom.Document
import org.w3c.dom.Element

object GpxParser {

    data class TrackPoint(
        val lat: Double,
        val lon: Double,
        val time: String,
        val speed: Double,
        val cadence: Double,
        val heartRate: Int
    )

    fun parseTrackPoints(doc: Document): ArrayList<TrackPoint> {
        val pointList = ArrayList<TrackPoint>()
        /**
         * The tag search covers the whole document at any depth, so points from every track and
         * segment end up in one flat list.
         */
        val trkptNodes = doc.getElementsByTagName("trkpt")
        for (i in 0 until trkptNodes.length) {
            val trkpt = trkptNodes.item(i) as Element
            val lat = trkpt.getAttribute("lat").toDouble()
            val lon = trkpt.getAttribute("lon").toDouble()
            // A point without a time element gets an empty string.
            val time = trkpt.getElementsByTagName("time").item(0)?.textContent ?: ""

            // Missing extensions or unparsable values fall back to zero
            val (speed, cadence, heartRate) = run {
                // return@run leaves only this block with zeros for the point; the loop carries on.
                val extensions = trkpt.getElementsByTagName("extensions").item(0) as? Element ?: return@run Triple(0.0, 0.0, 0)
                val tpe = extensions.getElementsByTagName("TrackPointExtension").item(0) as? Element ?: return@run Triple(0.0, 0.0, 0)
                val speed = tpe.getElementsByTagName("speed").item(0)?.textContent?.toDoubleOrNull() ?: 0.0
                val cadence = tpe.getElementsByTagName("cad").item(0)?.textContent?.toDoubleOrNull() ?: 0.0
                // hr is read as a whole number, so a value like "72.5" becomes 0.
                val heartRate = tpe.getElementsByTagName("hr").item(0)?.textContent?.toIntOrNull() ?: 0
                Triple(speed, cadence, heartRate)
            }

            pointList.add(
                TrackPoint(
                    lat = lat,
                    lon = lon,
                    time = time,
                    speed = speed,
                    cadence = cadence,
                    heartRate = heartRate
                )
            )
        }
        return pointList
    }
}
