/*
 * Runs UnitFormatter under Robolectric with the MMKV shadow, so the unit setting lives in an
 * in-memory store that is emptied before each test. The tests check distances under both unit
 * settings, heights in feet and inches, and the QR run penalty on a small matrix.
 */
package app.context

import android.app.Application
import app.net.ShadowMMKV
import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.zxing.qrcode.encoder.ByteMatrix
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Distances and heights follow the unit setting (key_unit_distance); the QR run penalty. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class UnitFormatterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        ShadowMMKV.store.clear()
        // The store is cleared and a fresh one is handed to CommonUtils, so a unit set in one test
        // cannot leak into the next.
        CommonUtils.mmkv = ShadowMMKV.newMMKV()
    }

    @Test
    fun distanceInKilometresOrMilesByTheUnitSetting() {
        // Nothing stored (a fresh install) reads as miles.
        assertEquals("6.21", UnitFormatter.formatDistance(10f, 0, false))
        CommonUtils.mmkv.encode("key_unit_distance", "unit_km")
        // With km set, the value stays in kilometres. Passing true asks for the rounded form
        // (1.239 gives 1.23), while false with factor 0 gives 3.0.
        assertEquals("1.23", UnitFormatter.formatDistance(1.239f, 0, true))
        assertEquals("3.0", UnitFormatter.formatDistance(3f, 0, false))
        // Bit 0 of the factor forces the rounded form.
        assertEquals("1.23", UnitFormatter.formatDistance(1.239f, 1, false))

        CommonUtils.mmkv.encode("key_unit_distance", "unit_mile")
        assertEquals("6.21", UnitFormatter.formatDistance(10f, 0, false))
        // A negative distance shows as 0.00.
        assertEquals("0.00", UnitFormatter.formatDistance(-1f, 0, true))
    }

    @Test
    fun heightInFeetAndInchesCarriesTwelveInchesIntoAFoot() {
        val foot = app.getString(com.brarivia.hayloufun.R.string.common_height_unit_foot)
        val inch = app.getString(com.brarivia.hayloufun.R.string.common_height_unit_inch)
        // 170 cm is about 66.9 inches, or 5 ft 7 in. 182.5 cm is about 71.85 inches, which rounds
        // to 5 ft 12 in and must carry into 6 ft 0 in.
        assertEquals("5 $foot 7 $inch", UnitFormatter.formatHeightFeetInches(170f))
        assertEquals("6 $foot 0 $inch", UnitFormatter.formatHeightFeetInches(182.5f))
    }

    @Test
    fun runPenaltyCountsRunsOfFiveOrMore() {
        val matrix = ByteMatrix(8, 2)
        // Row 0: seven 1s then one 0; row 1 alternates.
        for (x in 0 until 8) {
            matrix.set(x, 0, if (x < 7) 1 else 0)
            matrix.set(x, 1, x % 2)
        }
        // Row 0's run of seven scores 3 + (7 - 5) = 5. The alternating row scores nothing, and
        // each column has only two cells, so the vertical count is 0.
        assertEquals(3 + 2, UnitFormatter.countRunPenalty(matrix, true))
        assertEquals(0, UnitFormatter.countRunPenalty(matrix, false))
    }
}
