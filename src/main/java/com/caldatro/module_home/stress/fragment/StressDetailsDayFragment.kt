/*
 * Shows one day's stress readings as a time-of-day chart under a date header whose arrows move
 * back or forward a day. Every date change goes through bindDate. It sets the arrows' visibility
 * from the account creation date and today, then asks StressViewModel to load that day. The
 * dayData observer turns the result into chart columns. The ViewModel is scoped to the activity,
 * so sibling fragments share its loaded data.
 */
package com.caldatro.module_home.stress.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.StressFragmentDetailsDayBinding
import stress2.StressChartData
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class StressDetailsDayFragment : BaseDetailsFragment(R.layout.stress_fragment_details_day) {
    private val mBinding by viewBinding(StressFragmentDetailsDayBinding::bind)
    internal val viewModel: StressViewModel by activityViewModels()

    /**
     * The date on screen. Arrow clicks change it, and the dayData observer uses it to stamp each
     * reading.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Set once when the fragment is created, so it stays the same if the fragment lives past
     * midnight.
     */
    private val today = LocalDate.now()
    /**
     * Cleared by the first result that dayLauncher receives.
     */
    var isLoading = true

    companion object {}

    override fun initView() {

        bindStressBar(this, mBinding.barLayout, H5UrlProvider.getStressDescUrl())
        mBinding.includedTopTitle.time.setOnClickListener(::onViewClicked)
        mBinding.includedTopTitle.arrowsStart.setOnClickListener(::onViewClicked)
        mBinding.includedTopTitle.arrowsEnd.setOnClickListener(::onViewClicked)
        // This first bindDate both labels the header and starts the first load.
        bindDate(selectedDate)
        mBinding.spo2Chart.setCurrentType(0)
        mBinding.spo2Chart.onItemSelected = { time, _ ->
            Log.d("selectDate", "Selected time: $time")
        }
        val weightLiveData: MutableLiveData<WeightChartEntity> = HealthDbHelper.weightChartLiveData
        AppDatabase.getDatabase().stressDao().getSpo2LatestLiveData().observe(viewLifecycleOwner){

        }
        // Each reading of the day is one column at its time of day; an error clears the chart.
        viewModel.dayData.observeState(viewLifecycleOwner) {
            onSuccess {
                // The same pressure value is passed three times. Each reading's hour and min are
                // placed on selectedDate in the device zone, so hour 9, min 5 becomes 09:05 of
                // that day.
                mBinding.spo2Chart.setChartData(ArrayList(it.items.map { item ->
                    StressChartData(item.pressure, item.pressure, item.pressure, Date.from(selectedDate.atTime(item.hour, item.min).atZone(ZoneId.systemDefault()).toInstant()))
                }), true)
            }
            onError { _, _ ->
                mBinding.spo2Chart.setChartData(null, true)
            }
        }
    }


    private val dayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The first result only clears isLoading and returns early.
            if (isLoading) {
                isLoading = false
                return@registerForActivityResult
            }
        }

    /**
     * Moves one day with no bounds check of its own. It relies on bindDate hiding each arrow at
     * its limit.
     */
    private fun onViewClicked(view: View) {
        when (view) {
            mBinding.includedTopTitle.arrowsStart -> {
                selectedDate = selectedDate.minusDays(1)
                bindDate(selectedDate)
            }
            mBinding.includedTopTitle.arrowsEnd -> {
                selectedDate = selectedDate.plusDays(1)
                bindDate(selectedDate)
            }
        }
    }

    internal fun bindDate(date: LocalDate) {
        // The stored value is multiplied by 1000, so it is taken as seconds. A missing value
        // decodes as 0, which puts createDate around the epoch and leaves the back arrow shown.
        val createTimestamp = CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000
        // Converted in the device zone, as loadDayData below uses.
        val createDate = Instant.ofEpochMilli(createTimestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        // The first matching branch wins. Example: created on the 1st and today is the 10th. The
        // 5th shows both arrows, the 10th shows only back, and the 1st shows only forward. An
        // account created today hides both.
        when{
            createDate == today -> {
                mBinding.includedTopTitle.arrowsStart.visibility = View.GONE
                mBinding.includedTopTitle.arrowsEnd.visibility = View.GONE
            }
            date < today && date > createDate -> {
                mBinding.includedTopTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.includedTopTitle.arrowsEnd.visibility = View.VISIBLE
            }
            date >= today -> {
                mBinding.includedTopTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.includedTopTitle.arrowsEnd.visibility = View.GONE
            }
            date <= createDate -> {
                mBinding.includedTopTitle.arrowsStart.visibility = View.GONE
                mBinding.includedTopTitle.arrowsEnd.visibility = View.VISIBLE
            }
        }
        
        mBinding.includedTopTitle.time.text=date.format(
            DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        )
        // Requests the day from its start in the device zone, the same zone the chart times use.
        viewModel.loadDayData(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
    }
}
