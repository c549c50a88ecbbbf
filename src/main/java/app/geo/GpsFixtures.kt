/*
 * Holds static helpers for GPS data: trimming leading dashes from a string, testing a flag bit in
 * a manufacturer hex string, and passing a track point through GpsFixtureManager before appending
 * it to a list. The two apply methods follow the same steps and differ only in point type. Each
 * call to either one appends exactly one point, corrected or not.
 */
package app.geo

import com.caldatro.gps.GpsFixtureManager
import com.caldatro.gps.GpsSignal
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.lib_room.table.LatlngPoint

open class GpsFixtures {
    companion object {
        /**
         * Removes at most two leading dashes: "--5" and "-5" both give "5", "---5" gives "-5", and
         * null is returned unchanged.
         */
        @JvmStatic
        fun stripDashes(s: String?): String? =
            if (s != null && s.startsWith("--")) s.substring(2)
            else if (s != null && s.startsWith("-")) s.substring(1)
            else s

        // Checks bit 3 of the fifth byte of the manufacturer hex string
        @JvmStatic
        fun isFlagSetInManufacturer(len: Int, manufacturerHex: String): Boolean =
            len == 2 && manufacturerHex.substring(8, 10).let { LanguageHandler.hexStringToInt(it).and(8) == 8 }

        // A zero latitude from the fixture means no correction, so the point is kept as is
        @JvmStatic
        fun applyFixtureToLatlng(
            target      : ArrayList<LatlngPoint>,
            track       : LatlngPoint,
            timestamp   : Long,
            accuracy    : Float,
            fixtureSignal: GpsSignal
        ) {
            // The first two entries of the returned array are read as the corrected latitude and
            // longitude.
            val calibrated: DoubleArray = GpsFixtureManager
                .getInstance()
                .doGpsFixture(track.latitude, track.longitude, 0.0, timestamp, accuracy, 5.0, fixtureSignal)
            if (calibrated[0] == 0.0) {
                target.add(track)
            } else {
                // copy replaces only latitude and longitude, keeping every other field of track.
                val corrected = track.copy(
                    latitude  = calibrated[0],
                    longitude = calibrated[1]
                )
                target.add(corrected)
            }
        }

        /**
         * Same steps as applyFixtureToLatlng, for route Point values.
         */
        @JvmStatic
        fun applyFixtureToPoint(
            target      : ArrayList<Point>,
            track       : Point,
            timestamp   : Long,
            accuracy    : Float,
            fixtureSignal: GpsSignal
        ) {
            val calibrated: DoubleArray = GpsFixtureManager
                .getInstance()
                .doGpsFixture(track.latitude, track.longitude, 0.0, timestamp, accuracy, 5.0, fixtureSignal)
            // Zero latitude again means the original point is kept.
            if (calibrated[0] == 0.0) {
                target.add(track)
            } else {
                val corrected = track.copy(
                    latitude  = calibrated[0],
                    longitude = calibrated[1]
                )
                target.add(corrected)
            }
        }
    }

}
