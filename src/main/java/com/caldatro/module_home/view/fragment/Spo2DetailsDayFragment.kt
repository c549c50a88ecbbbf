/*
 * Shows one day of blood-oxygen readings as 48 half-hour min/max columns. The user can pick a day
 * in SelectMonthCalendarActivity or step by a day with the arrows. Every change of day goes
 * through updateDateView, which sets the arrows and the date label and then asks the shared
 * Spo2ViewModel to load that day. The dayData observer groups the returned readings into chart
 * columns. A Room LiveData on the latest SpO2 record calls updateDateView again whenever it emits,
 * so the shown day is reloaded as new readings are stored.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.caldatro.AppDatabase
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBinding
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class Spo2DetailsDayFragment: BaseDetailsFragment(R.layout.fragment_spo2_details_day) {
    internal val mBinding by viewBinding(FragmentSpo2DetailsDayBinding::bind)

    private val viewModel: Spo2ViewModel by activityViewModels()
    /**
     * Internal so that Spo2TimeValueUpdater, which is handed this fragment, can reach it together
     * with mBinding.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    private val today: LocalDate = LocalDate.now()

    private var isFirstLoad = true

    /**
     * The calendar returns the chosen day as a Serializable extra. A missing result, or one that
     * is not a LocalDate, leaves the selection unchanged.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ (it.data?.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) as? LocalDate)?.let { date -> selectedDate = date; updateDateView(date) } }

    override fun initView() {
        bindBar(mBinding.barLayoutBinding,R.mipmap.ic_details_bar_spo2,R.string.home_describe_spo2,H5UrlProvider.getBloodOxygenDescUrl(),
            null,
            R.color.color_BB2034
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            activityLauncher.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java)
                .putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                .putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SPO2_TYPE)
            )
        }

        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            updateDateView(selectedDate)
        }

        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusDays(1)
            updateDateView(selectedDate)
        }
        updateDateView(selectedDate)

        mBinding.spo2Chart.setCurrentType(0)
        mBinding.spo2Chart.selectListener = Spo2TimeValueUpdater(this)


        // Reloads the selected day, not today, so a day the user has navigated to stays in view
        // when a new record arrives.
        AppDatabase.getInstance().spo2Dao().getSpo2LatestLiveData()
            .observe(viewLifecycleOwner) {
                updateDateView(selectedDate)
            }

        viewModel.dayData.observeState(viewLifecycleOwner) { onSuccess { data ->
                // One (min, max, time) per half hour of the day, the chart's 48 day columns.
                val dayStart = selectedDate.atStartOfDay(ZoneId.systemDefault())
                val chartData = ArrayList((0 until 48).map { slot ->
                    val values = data.items.filter { (it.hour * 60 + it.min) / 30 == slot }.map { it.spo2 }
                    Triple(values.minOrNull() ?: 0, values.maxOrNull() ?: 0, Date.from(dayStart.plusMinutes(slot * 30L).toInstant()))
                })
                with(mBinding) {
                    spo2Chart.setDataAndAnimate(chartData, true)
                }
        } }
    }

    /**
     * Day version of the arrow rules, comparing the selected day with the account's creation day
     * and today, followed by a load for the start of the selected day in the device zone.
     */
    private fun updateDateView(selectedDate: LocalDate){
        // Account creation time is stored in seconds
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneId.systemDefault()
        ).toLocalDate()
        // Compares the creation day with today rather than the selected day. An account created
        // today hides both arrows.
        if(date == today){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (selectedDate < today && selectedDate > date){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (selectedDate >= today){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if(selectedDate <= date){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        mBinding.topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(
            R.string.home_yyyyMMDD)))
        viewModel.loadDayData(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().let(Date::from))
    }

    companion object
}
