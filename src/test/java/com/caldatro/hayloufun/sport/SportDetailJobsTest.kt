package com.caldatro.hayloufun.sport

import android.widget.TextView
import com.brarivia.hayloufun.R
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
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

/** SPORT: a workout from the records opens its detail screen with its values. */
@RunWith(RobolectricTestRunner::class)
class SportDetailJobsTest {
    @Test
    fun recordOpensWithItsValues() {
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
    }
}
