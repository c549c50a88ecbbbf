/*
 * Routes one argument to a handler picked by the tag. Tags 3 and 7 pass the value unchanged to
 * setValue on a view model field. Tag 12 turns a step record into day details for a fragment. Tag
 * 13 stores and logs a response in a model's yearly data. Any other tag only calls onPrepare on a
 * command task and ignores the value. Each branch ends in Unit, so the callback's result carries
 * nothing.
 */
package androidx.navigation.internal

import app.util2.HealthDetailsMapper

import com.brivenor.module_mine.viewmodel.AccountAndSecurityModel
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_device.search.viewmodel.AddDeviceGroupViewModel
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.protocol.youcy.task.UteCmdTask

import java.time.LocalDate
import java.time.ZoneId

/**
 * Single-argument callback; [tag] selects which handler runs for [target].
 */
class m(@JvmField val target: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (tag) {
            3 -> {
                (target as AccountAndSecurityModel).unBindAccountResult.setValue(value.uncheckedCast())
                Unit
            }
            7 -> {
                (target as AddDeviceGroupViewModel).groupLiveData.setValue(value.uncheckedCast())
                Unit
            }
            12 -> {
                val fragment = target as StepDetailsDayFragment
                val table = value as StepDataTable?
                if (table != null) {
                    val recordDate = table.recordDate
                    val date = if (recordDate != null) {
                        // A record with no date yields null, which never equals today, so it is
                        // ignored just like a null table.
                        recordDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    } else {
                        null
                    }
                    // Only today's record refreshes the day view
                    if (date == LocalDate.now()) {
                        // firstLoad is cleared only when a record dated today arrives, and before
                        // the details are published.
                        fragment.firstLoad = false
                        val details = HealthDetailsMapper.stepToDetails(table)
                        fragment.viewModel.dayData.setValue(ApiSuccessResponse(details))
                    }
                }
                Unit
            }
            13 -> {
                val model = target as Spo2ViewModel
                // The cast to ApiLsResponse runs first, so a value of any other type fails with
                // ClassCastException before anything is stored or logged.
                val response = value as ApiLsResponse<*>
                model.yearData.setValue(response.uncheckedCast())
                LogUtil.log(model.tag, "getSpo2YearData 网络$response")
                Unit
            }
            else -> {
                (target as UteCmdTask).onPrepare()
                Unit
            }
        }
    }
}

// Lets the expected LiveData type decide the response's type argument.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
