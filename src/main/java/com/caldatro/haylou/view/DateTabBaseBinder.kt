/*
 * Abstract binder that listens for date ranges and makes each subclass build a DataTabView adapter
 * typed to its own ViewDataBinding.
 */
package com.caldatro.haylou.view

import androidx.databinding.ViewDataBinding
import animators.DateRangeListener
import java.util.Date

abstract class DateTabBaseBinder<V : ViewDataBinding>() : DateRangeListener {

    abstract fun createAdapter(): DataTabView.DataTabAdapter<V>

    companion object {
        fun checkDateRange(tde: TabDateEnum?, startDate: Date, endDate: Date) {
        }
    }
}
