package app.callbacks

import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.formatInt
import com.caldatro.haylou.utils.stripTime
import com.caldatro.haylou.utils.subtractDays
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.bean.YMWDGStressBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import stress.StressCalculator
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Date

// Shared callback: [kind] selects which handler runs on [target] with the invoked argument.
class ActionDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and p1 to the types its kind expects. A mismatched pair throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            0 -> {
                val fragment = target as StressDetailsWeekFragment
                val result = p1 as StressDetailsBean?
                val data = ArrayList<YMWDGStressBean>()
                val averageStress = result?.total?.avgPressure
                // When the result is null, min and max show 0 and the chart gets an empty list.
                var minStress = 0
                var maxStress = 0

                if (result != null) {
                    minStress = result.total.minPressure
                    maxStress = result.total.maxPressure
                    // The week runs from the Monday on or before the selected date. Seven days are
                    // filled forward from it, since subtractDays(-i) moves i days later.
                    val weekStart = java.util.Date.from(
                        fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                            .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    )
                    for (i in 0..6) {
                        val day = weekStart.subtractDays(-i).stripTime()
                        data += fragment.viewModel.summarizeSpo2Day(result.list, day)
                    }
                }

                fragment.mBinding.m.text = 0.formatInt()
                fragment.mBinding.n.text = ""
                fragment.mBinding.h.l.text = ""
                fragment.mBinding.i.k.text = minStress.formatInt()
                fragment.mBinding.i.h.text = maxStress.formatInt()
                fragment.mBinding.i.n.text = (averageStress ?: 0).formatInt()

                val stressList = result?.list
                if (stressList != null) {
                    // Four level percentages are expected, indexed 0 to 3. They are truncated to
                    // whole numbers so the chart matches the labels.
                    val levels = StressCalculator.computeLevelPercentages(
                        stressList.map { it.avgPressure },
                    )
                    fragment.mBinding.j.i.text = levels[0].toInt().toString()
                    fragment.mBinding.j.j.text = levels[1].toInt().toString()
                    fragment.mBinding.j.k.text = levels[2].toInt().toString()
                    fragment.mBinding.j.l.text = levels[3].toInt().toString()
                    fragment.mBinding.j.h.list = levels.map { it.toInt().toDouble() }
                }

                fragment.mBinding.o.setData(data, true)
            }









            9 -> {
                val viewModel = target as WomanHealthViewModel
                LogUtil.b(
                    viewModel.tag,
                    "更新日历 updateAllCalendar ",
                )
                // Predictions are loaded for a window one year either side of the current month.
                // They run in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                val start = YearMonth.now().minusYears(1)
                val end = YearMonth.now().plusYears(1)
                PredictionManger.getInstance().loadPredictionMonths(start, end, viewModel.viewModelScope)
            }




            13 -> {
                val viewModel = target as MaxMetViewModel
                val response = p1 as ApiLsResponse<*>
                @Suppress("UNCHECKED_CAST")
                val maxMetList = response.data as List<MaxMetDetailsBean.MaxMetDetailsList>?

                val vo2MaxList = maxMetList?.map { maxMetData ->
                    Vo2MaxTable(Date(maxMetData.recordTime * 1000), maxMetData.maxMet)
                }

                // Nothing is written to the database for a null or empty list. An empty list is
                // still posted, so observers see that no records came back.
                if (!vo2MaxList.isNullOrEmpty()) {
                    AppDatabase.getDatabase().vo2MaxDao().insertList(vo2MaxList)
                    Vo2MaxRepository.mergeRecords(vo2MaxList)
                }
                if (vo2MaxList != null) {
                    // postValue is used so this can run off the main thread. A null list is not
                    // posted.
                    viewModel.vo2MaxLiveData.postValue(vo2MaxList)
                }

                LogUtil.f(viewModel.tag, "queryLatestMaxMetData 网络 $response")
            }




            else -> {
                val macAddress = target as String
                val connection = p1 as SQLiteConnection
                // Removes every STEP row for the given MAC address. The statement is closed in
                // finally, even if binding or stepping throws.
                val statement = connection.prepare("DELETE FROM STEP WHERE MAC_ADDRESS = (?)")
                try {
                    statement.bindText(1, macAddress)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        // Branches without their own return give Unit.
        return Unit
    }
}
