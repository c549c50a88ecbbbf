package com.caldatro.hayloufun.sport

import android.widget.TextView
import com.brarivia.hayloufun.R
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import android.view.View
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.util.ext.mmkv
import app.device.AppRegistry
import appserver.answerScanServiceBind
import intents.SessionIntentProvider
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** SPORT: a workout from the records opens its detail screen with its values, its heart-rate zones and VO2max level for the user's age. */
@RunWith(RobolectricTestRunner::class)
class SportDetailJobsTest {
    @Test
    fun recordOpensWithItsValues() {
        // The user (kept once loaded, process-wide) is a man of 25: his highest heart rate is 195.
        val user = UserInfoManager.instance.loadUserInfo()
        UserInfoManager.instance.setUserInfo(UserInfo("Ann", "", 1, 25))
        try { opens() } finally { UserInfoManager.instance.setUserInfo(user) }
    }

    private fun opens() {
        // The user agreed at the first start, which sets up the map providers among the rest
        // (the keep-alive scan service that agreeing binds answers with its own binder).
        val app = HyApplication.getInstance()
        answerScanServiceBind(app)
        app.protocolAgreeContinue()
        AppDatabase.switchUser("sport")
        mmkv.encode("key_unit_distance", "unit_km")
        val end = 1_700_001_800_000L
        AppDatabase.getInstance().sportDao().insert(SportTable().apply {
            startTime = Date(end - 1_800_000L)
            endTime = Date(end)
            duration = 1800
            type = 1
            distance = 5.2f
            cal = 310
            avrHeartRate = 142
            maxHeartRate = 171
            heartrate = intArrayOf(120, 142, 171, 150)
            maxMet = 50
        })
        // The record list hands the detail screen the record time (the end, in seconds).
        val intent = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)!!
            .buildRecordIntent(0, (end / 1000).toString(), 1)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals("5.20", detail.findViewById<TextView>(R.id.tv_sport_distance_value).text.toString())
        assertEquals(detail.getString(R.string.common_unit_km), detail.findViewById<TextView>(R.id.tv_sport_distance_unit).text.toString())
        assertEquals("142", detail.findViewById<TextView>(R.id.tv_average_heart_value).text.toString())
        assertEquals("171", detail.findViewById<TextView>(R.id.tv_most_heart_value).text.toString())
        assertEquals("00:30:00", detail.mItemList.first().value)
        // Zones of 195: 120 burns fat (60-70%), 142 and 150 train the lungs (70-80%), 171 is anaerobic (80-90%).
        assertEquals(listOf("0", "0", "25", "50", "25", "0"), listOf(R.id.tv_rest_percent_value, R.id.tv_decompression_percent_value,
            R.id.tv_fat_burning_percent_value, R.id.tv_lung_percent_value, R.id.tv_anaerobic_percent_value, R.id.tv_limit_percent_value)
            .map { detail.findViewById<TextView>(it).text.toString() })
        // A VO2max of 50 is "good" for a man of 25 to 29.
        val vo2max = detail.findViewById<TextView>(R.id.placed_7)
        assertEquals(View.VISIBLE, (vo2max.parent as View).visibility)
        assertEquals("50", vo2max.text.toString())
        assertEquals(detail.getString(R.string.max_met_state_3), detail.findViewById<TextView>(R.id.placed_6).text.toString())
    }
}
