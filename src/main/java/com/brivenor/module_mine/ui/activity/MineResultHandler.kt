/*
 * Receives one result value and applies it to a screen or view model, switching on the fixed kind
 * given at construction. Each branch casts target and result to the types its kind expects, so a
 * mismatch throws ClassCastException when the callback runs. Kind 2 returns whatever
 * onTotalUpdated returns, and every other branch returns Unit. Any kind not listed falls to the
 * else branch, which takes the result as a LocalDate for WomanHealthViewModel.
 */
package com.brivenor.module_mine.ui.activity


import androidx.lifecycle.viewModelScope

import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_device.v2.SubmitQAEventState
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel

import java.time.LocalDate
import java.time.YearMonth

import kotlin.jvm.functions.Function1

class MineResultHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // A null result is passed on as a nullable SportRecordTotal.
            2 -> return (target as SportRecordActivity).onTotalUpdated(result as SportRecordTotal?)

            5 -> {
                val fragment = target as ContactListFragment
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Nothing>?
                val contacts = fragment.contacts
                // The result must be non-null, or the !! below throws.
                contacts.clear()
                // Because the list is cleared before this check, an empty result empties the shown
                // contacts. Index colours are assigned only when contacts were added.
                if (list!!.isNotEmpty()) {
                    contacts.addAll(list)
                    ContactListFragment.assignIndexColors(contacts)
                }
                // The adapter is refreshed every time, even with an empty list.
                fragment.adapter.setList(contacts)
                return Unit
            }

            7 -> {
                val viewModel = target as FeedbackViewModel
                // trySend never suspends. If the channel cannot accept the event, it is dropped
                // rather than waited on.
                viewModel.eventChannel.trySend(SubmitQAEventState.SubmitQAEventSuccess)
                // Records a true SURVEY_TEMPLATE flag after the success event is offered.
                WatchDataHelper.putData("SURVEY_TEMPLATE", java.lang.Boolean.TRUE)
                return Unit
            }

            else -> {
                val viewModel = target as WomanHealthViewModel
                // YearMonth.from keeps only the year and month, so any day in a month loads that
                // one month. The loading runs in viewModelScope, which ties it to the view model's
                // lifetime.
                val monthWeek = result as LocalDate
                LogUtil.a("更新日历  updateOneMonthCalendar 触发真实更新")
                // The same date's month is passed as both the first and the last month.
                PredictionManger.instance.loadPredictionMonths(
                    YearMonth.from(monthWeek),
                    YearMonth.from(monthWeek),
                    viewModel.viewModelScope
                )
                return Unit
            }
        }
    }
}
