/*
 * Routes a one-argument callback to a handler picked by kind. Kind 13 turns a network response of
 * max-MET records into Vo2MaxTable rows, stores and merges them, and posts them to the view
 * model's LiveData. Every other kind deletes the STEP rows for a MAC address through a raw SQLite
 * connection. Target and argument are cast inside each branch, so a mismatched pair throws
 * ClassCastException.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.AppDatabase
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.time.YearMonth
import java.util.Date

// Shared callback: [kind] selects which handler runs on [target] with the invoked argument.
class ActionDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            13 -> {
                val viewModel = target as MaxMetViewModel
                val response = p1 as ApiLsResponse<*>
                // Null data gives a null list. Each recordTime is multiplied by 1000 to get the
                // milliseconds Date expects, so 1700000000 becomes 1700000000000.
                @Suppress("UNCHECKED_CAST")
                val maxMetList = response.data as List<MaxMetDetailsBean.MaxMetDetailsList>?

                val vo2MaxList = maxMetList?.map { maxMetData ->
                    Vo2MaxTable(Date(maxMetData.recordTime * 1000), maxMetData.maxMet)
                }

                if (!vo2MaxList.isNullOrEmpty()) {
                    AppDatabase.getDatabase().vo2MaxDao().insertList(vo2MaxList)
                    Vo2MaxRepository.mergeRecords(vo2MaxList)
                }
                // An empty list is still posted so observers see an empty result, while null data
                // posts nothing.
                if (vo2MaxList != null) {
                    viewModel.vo2MaxListLiveData.postValue(vo2MaxList)
                }

                LogUtil.f(viewModel.tag, "queryLatestMaxMetData 网络 $response")
            }




            else -> {
                val macAddress = target as String
                val connection = p1 as SQLiteConnection
                // The MAC address is bound as a parameter, and finally closes the statement even
                // when step throws.
                val statement = connection.prepare("DELETE FROM STEP WHERE MAC_ADDRESS = (?)")
                try {
                    statement.bindText(1, macAddress)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        return Unit
    }
}
