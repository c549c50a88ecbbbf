/*
 * Drives the cycle, dial-plate, daily-report, reminder, sport and lookup DAOs against the database
 * of user "more", which setUp selects before taking the instance the tests use. Tests clear tables
 * before filling them. Dated rows mostly fall on whole days after monday. Each test then checks
 * which rows a query picks and in what order.
 */
package com.caldatro.lib_room

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.lib_room.table.SportTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The cycle calendar, recent dial plates, daily reports, reminders and workout filters, as their screens use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseMoreJobsTest {
    /**
     * Milliseconds in one day; rows are placed at monday plus whole multiples of it.
     */
    private val day = 86_400_000L
    private val monday = 1_709_510_400_000L // 2024-03-04 00:00 UTC
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        AppDatabase.switchUser("more")
        db = AppDatabase.getInstance()
    }

    /**
     * One calendar row, offset days after monday, with its state and whether it starts or ends a
     * period.
     */
    private fun cycleDay(offset: Int, state: Int, start: Boolean = false, end: Boolean = false) =
        PhysiologyTable(Date(monday + offset * day), state, 1, start, end)

    @Test
    fun cycleAroundADayAndPredictionsRedoneFromToday() {
        val dao = db.physiologyDao()
        dao.deleteAllData()
        // a period from day 0 to day 4, the next one predicted from day 28 to day 32
        dao.insertList((0..40).map { cycleDay(it, if (it in 0..4 || it in 28..32) 1 else 0, it == 0 || it == 28, it == 4 || it == 32) })
        assertEquals(Date(monday), dao.queryTimeSameCycleStartData(monday + 10 * day)!!.currentDate)
        // From day 10, the cycle end found is the flagged end on day 32, not the one on day 4.
        assertEquals(Date(monday + 32 * day), dao.queryTimeSameCycleEndData(monday + 10 * day)!!.currentDate)
        assertEquals(Date(monday + 28 * day), dao.queryTimeAfterStartData(monday + 10 * day)!!.currentDate)
        assertNull(dao.queryTimeBeforeStartData(monday))
        // Days 0 to 6 give seven rows, so both ends of this range are included.
        assertEquals(7, dao.loadDataBetween(monday, monday + 6 * day).size)

        // recording a new period on day 20 drops the predictions from that day on
        dao.deletePredictionGtData(monday + 20 * day)
        // Of 41 rows, 20 remain. Days 20 to 40 go, so the row on day 20 itself is removed too.
        assertEquals(20, dao.loadAllData()!!.size)
        // With the day 28 start gone, the nearest period start left is day 0.
        assertEquals(Date(monday), dao.queryMostNearlyPeriodSTime()!!.currentDate)
    }

    @Test
    fun recentDialPlatesKeepTheNewestDiyOnes() {
        val dao = db.recentDialPlateDao()
        dao.deleteAll()
        val plates = (1..4).map {
            RecentDialPlate(projectNo = "LS05", dialPlateId = "DIY$it", type = 1, updateTime = monday + it)
        } + RecentDialPlate(projectNo = "LS05", dialPlateId = "Market1", type = 0, updateTime = monday)
        dao.insertRecentDialPlate(plates, maxRecent = 10, diyMaxRecent = 2)
        // the two oldest DIY plates are dropped, ids are stored lower-case
        assertEquals(listOf("diy4", "diy3"), dao.getRecentDiyDialPlate("LS05").map { it.dialPlateId })
        // Three rows remain: the two kept DIY plates and the market plate. So the DIY limit leaves
        // type 0 plates alone.
        assertEquals(3, dao.getRecentDialPlateCount("LS05"))
        // Asked for "DIY4", the lookup finds the stored "diy4", so the id argument is matched
        // regardless of case.
        assertEquals("diy4", dao.getRecentDialPlate("LS05", "DIY4")!!.dialPlateId)
        assertEquals("diy4", dao.getNewCustomDialPlate("LS05")!!.dialPlateId)
    }

    @Test
    fun dailyReportsPagedNewestFirstAndUploadQueue() {
        val dao = db.healthAnalysisDao()
        dao.deleteAllData()
        dao.insertList((0 until 5).map {
            HealthAnalysisTable(monday + it * day, source = if (it == 4) HealthAnalysisTable.SOURCE_NET else HealthAnalysisTable.SOURCE_DEVICE,
                isUpload = if (it == 0) 1 else 0)
        }.toMutableList())
        // Newest first, page 1 holds days 4 and 3, so page 2 of size 2 holds days 2 and 1. Pages
        // count from 1.
        assertEquals(listOf(monday + 2 * day, monday + day), dao.getDataByPage(2, 2).map { it.recordDate })
        // reports from the net and already uploaded ones are not sent again
        assertEquals(setOf(monday + day, monday + 2 * day, monday + 3 * day), dao.getNotUploadData().map { it.recordDate }.toSet())
        // Only two of days 1, 2 and 3 come back, so one end of this range is excluded.
        assertEquals(2, dao.getDataByRange(monday + day, monday + 3 * day).size)
    }

    @Test
    fun remindersOfOneTypePerWatch() {
        val dao = db.reminderDao()
        dao.deleteAll("AA:BB")
        dao.deleteAll("CC:DD")
        dao.insertOrReplace(listOf(
            ReminderTable("1", "AA:BB", name = "water", reminderType = "drink"),
            ReminderTable("2", "AA:BB", name = "pill", reminderType = "medicine"),
            ReminderTable("3", "AA:BB", name = "tea", reminderType = "drink"),
            ReminderTable("4", "CC:DD", name = "water", reminderType = "drink")))
        // Only AA:BB's drink reminders come back, tea before water. CC:DD's water and the medicine
        // reminder are left out.
        assertEquals(listOf("tea", "water"), dao.loadAllByType("drink", "AA:BB").map { it.name })
        // Removes only AA:BB's drink reminders; its medicine reminder and CC:DD's drink reminder
        // stay, as the next lines check.
        dao.deleteAllByMac("drink", "AA:BB")
        assertEquals(0, dao.loadAllByType("drink", "AA:BB").size)
        assertEquals(1, dao.loadAllByType("medicine", "AA:BB").size)
        assertEquals(1, dao.loadAllByType("drink", "CC:DD").size)
    }

    @Test
    fun workoutsOfChosenTypesInAMonthAndTheLatestOfTheWatch() {
        val dao = db.sportDao()
        dao.deleteAllData()
        // Pairs of type and day offset: type 1 on days 0 and 40, type 2 on day 1, type 3 on day 2,
        // each lasting one hour.
        listOf(1 to 0, 2 to 1, 1 to 40, 3 to 2).forEach { (kind, offset) ->
            dao.insert(SportTable().apply {
                startTime = Date(monday + offset * day)
                endTime = Date(monday + offset * day + 3_600_000L)
                type = kind
                bleAddress = "AA:BB"
            })
        }
        // newest first; the other type and the next month's workout are left out
        val month = dao.getSportDataByDateAndTypeLatest(monday, monday + 30 * day, listOf(1, 2))
        assertEquals(listOf(Date(monday + day), Date(monday)), month.map { it.startTime })
        // Both type 1 workouts come back, day 40 included, so this query has no date limit.
        assertEquals(listOf(1, 1), dao.getSportDataByTypeLatest(listOf(1)).map { it.type })
        // the watch's addresses are matched without case
        assertEquals(Date(monday + 40 * day), dao.loadOneStartTimeDescByDevice(listOf("aa:bb")).single().startTime)
    }

    @Test
    fun lookupsWithNoRowAreNull() {
        // a city no row names, and the latest sleep and blood oxygen of empty tables
        assertNull(db.clockCityDao().getClockCityByName("Qzxq"))
        assertNull(db.clockCityDao().getClockCityByStartingName("Qzxq"))
        db.sleepDataDao().deleteAllData()
        assertNull(db.sleepDataDao().getSleepLatestData())
        db.spo2Dao().deleteAllData()
        assertNull(db.spo2Dao().getSpo2LatestDateDesc())
    }
}
