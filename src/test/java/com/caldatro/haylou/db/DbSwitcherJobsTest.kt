/*
 * Robolectric tests of per-user storage and of the health helpers. logIn runs the login's insert
 * task, after which AppDatabase and HealthDatabase open files named after the user id, so each
 * test logs in first and gets its own data. Heart rate day summaries go in through HealthDbHelper,
 * and raw heart records go through HealthDatabase's DAO. The tests check that users are kept apart
 * and that a user's data comes back after switching away and back. They also check reads since a
 * given time, the sleep upload flags, the purge of old raw records, and the clearing of all
 * tables.
 */
package com.caldatro.haylou.db

import app.error.AlertHandler
import app.prefs.PrefsHelper
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.fitcloud.FcHealthDataManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_room.dao.InsertUserInfoListTask
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.original.HealthDatabase
import entity.HeartRateRecord2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The logged-in user's own databases, and the health helpers' reads and purges that the screens use. */
@RunWith(RobolectricTestRunner::class)
class DbSwitcherJobsTest {
    /**
     * The number of milliseconds in one day.
     */
    private val day = 86_400_000L
    /** The day key that the app stores a day's record under (its start in China time). */
    private val today = DateUtils2.getDayStart(System.currentTimeMillis()).time

    /** What the login does with the user info that the server returns (LoginViewModel's success handler). */
    private fun logIn(userId: String) {
        val model = LoginViewModel(RuntimeEnvironment.getApplication())
        InsertUserInfoListTask(1, AlertHandler<UserInfoBean>(), model).invoke(UserInfoBean(userId = userId, nickName = userId))
        // The model must hold the user after the task runs, which shows the login's success path
        // was taken.
        assertEquals(userId, model.userInfo.value!!.userId)
    }

    /**
     * Reads every raw heart record for that MAC address, from time 0 up to Long.MAX_VALUE.
     */
    private fun rawHeart(mac: String) = HealthDatabase.getInstance().heartRateDao().queryByRange(0, 0, Long.MAX_VALUE, mac)

    @Test
    fun eachLoggedInUserHasOwnDatabases() {
        logIn("A")
        assertEquals("A", PrefsHelper.getString("login_user_id_str", "0"))
        HealthDbHelper.saveHeartRateData(HeartRateDataTable(Date(today), "AA:BB", intArrayOf(60, 0, 90)))
        HealthDatabase.getInstance().heartRateDao().insertAll(arrayListOf(HeartRateRecord2(timeStamp = today, macAddress = "AA:BB", heart = 60)))
        // The handle to A's raw database is kept so the test can check that switching users closes
        // it.
        val rawOfA = HealthDatabase.getInstance()

        logIn("B")
        assertFalse(rawOfA.isOpen)
        assertEquals("haylou_db_B", AppDatabase.dbName)
        assertEquals("health_db_B", HealthDatabase.databaseName)
        // B sees neither A's summary nor A's raw record.
        assertNull(HealthDbHelper.getHeartRateDataByDate(Date()))
        assertEquals(0, rawHeart("AA:BB").size)

        logIn("A")
        val heart = HealthDbHelper.getHeartRateDataByDate(Date())!!
        // worked out from the slots when saved; 0 is a slot with no reading
        assertEquals(listOf(60, 90, 75), listOf(heart.minHeartRate, heart.maxHeartRate, heart.averageHeartRate))
        assertEquals(1, rawHeart("AA:BB").size)
    }

    @Test
    fun recordsSinceTheLastUploadForTheHomeScreen() {
        logIn("C")
        // Four days of one reading each: today 70, then 71, 72 and 73 going back.
        for (i in 0..3) HealthDbHelper.saveHeartRateData(HeartRateDataTable(Date(today - i * day), "AA:BB", intArrayOf(70 + i)))
        // from two and a half days back (in seconds) up to today's start, today left out
        assertEquals(listOf(71, 72), HealthDbHelper.getHeartRateRecordsSince((today - 5 * day / 2) / 1000)
            .map { it!!.items!![0] }.sorted())

        val dao = AppDatabase.getInstance().sleepDataDao()
        dao.insert(SleepDataTable().apply { recordDate = Date(today - 10 * day); totalMinutes = 400; update = 1 })
        dao.insert(SleepDataTable().apply { recordDate = Date(today - day); totalMinutes = 420 })
        // an older night changed since its upload goes again
        val sleep = HealthDbHelper.getSleepRecordsSince((today - 2 * day) / 1000)
        // The 10-day-old night comes back despite the 2-day cutoff because its update flag is set.
        assertEquals(listOf(420, 400), sleep.map { it.totalMinutes })
        HealthDbHelper.markSleepDataUploaded(sleep)
        // Once marked as uploaded, the old night drops out, but the night inside the window is
        // still returned.
        assertEquals(listOf(420), HealthDbHelper.getSleepRecordsSince((today - 2 * day) / 1000).map { it.totalMinutes })
    }

    @Test
    fun oldRawRecordsPurgedAndAllClearedOnLogout() {
        logIn("D")
        val now = System.currentTimeMillis()
        HealthDatabase.getInstance().heartRateDao().insertAll(arrayListOf(
            HeartRateRecord2(timeStamp = now - 61 * day, macAddress = "AA:BB", heart = 60),
            HeartRateRecord2(timeStamp = now - day, macAddress = "AA:BB", heart = 70)))
        // The purge removes the 61-day-old record and keeps the one from 1 day back.
        FcHealthDataManager.deleteOldHealthData()
        assertEquals(listOf(70), rawHeart("AA:BB").map { (it as HeartRateRecord2).heart })

        HealthDbHelper.saveHeartRateData(HeartRateDataTable(Date(today), "AA:BB", intArrayOf(70)))
        assertEquals(70, HealthDbHelper.getHeartRateDataByDate(Date())!!.maxHeartRate)
        // After clearing, today's summary is gone as well.
        HealthDbHelper.clearAllTablesAndWeight()
        assertNull(HealthDbHelper.getHeartRateDataByDate(Date()))
    }
}
