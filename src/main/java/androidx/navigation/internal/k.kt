/*
 * Dispatches one argument to one of two handlers chosen by the tag given at construction. Tag 7
 * hands a SQLite connection to the DAO's sleep-table loader and returns that call's result. Every
 * other tag treats the target as a language-sync fragment that reacts to a sync state.
 */
package androidx.navigation.internal

import androidx.sqlite.SQLiteConnection

import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

/**
 * Single-argument callback; [tag] selects which handler runs for [target].
 */
class k(@JvmField val target: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (tag) {
            7 -> CalendarHistoryRecordDao_Impl.executeLoadSleepTable(target as CalendarHistoryRecordDao_Impl, value as SQLiteConnection)
            else -> {
                val fragment = target as SynLanguageFragment
                val state = value as SyncLangState?
                when (state) {
                    SyncLangState.SUCCESS -> showToastWithDuration(fragment.getString(R.string.device_setting_success), true)
                    SyncLangState.FAILURE -> showToastWithDuration(fragment.getString(R.string.device_data_empty), true)
                    else -> {}
                }
                // The screen is finished for both terminal states after the toast has been shown,
                // so a null or any other state leaves it open with no message.
                if (state == SyncLangState.SUCCESS || state == SyncLangState.FAILURE) {
                    fragment.requireActivity().finish()
                }
                Unit
            }
        }
    }
}
