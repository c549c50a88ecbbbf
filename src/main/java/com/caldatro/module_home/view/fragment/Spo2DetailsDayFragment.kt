package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.caldatro.AppDatabase
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBinding
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Shows one day of SpO2 readings. The arrows step a day at a time between the account's creation
 * day and today.
 */
class Spo2DetailsDayFragment: BaseDetailsFragment(R.layout.fragment_spo2_details_day) {
    private val mBinding by viewBinding(FragmentSpo2DetailsDayBinding::bind)

    private val viewModel: Spo2ViewModel by activityViewModels()
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * This is fixed when the fragment is created, so today does not advance past midnight while
     * the screen stays open.
     */
    private val today: LocalDate = LocalDate.now()

    private var isFirstLoad = true

    internal val activityLauncher: ActivityResultLauncher<Intent> =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){  }

    override fun initView() {
        bindBar(mBinding.barLayoutBinding,R.mipmap.ic_details_bar_spo2,R.string.home_describe_spo2,H5UrlProvider.getBloodOxygenDescUrl(),
            null,
            R.color.color_BB2034
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            forward<JOLUnitActivity>(
                bundleOf(BundleConfig.TITLE to getString(R.string.main_other_spo2),
                    BundleConfig.STRING_DEFAULT to selectedDate,
                    BundleConfig.ACTION_TYPE to BundleConfig.ACTION_SPO2_LBS,)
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

        // Type 0 puts the chart in day mode before any data arrives.
        mBinding.spo2Chart.setCurrentType(0)
        mBinding.spo2Chart.selectListener = object : YMWDDetailsSpo2Chart.OnDetailsListener {
            override fun onValueSelected(
                data: BarData?,
                currentType: Int
            ) {
                with(mBinding.topTitleBinding) {
                    data?.let {
                        titleSub.setText("${it.string} ${it.time}")
                    }

                }
            }
        }


        // Each emission of the latest SpO2 row reloads the selected day, so new readings appear
        // without user action.
        AppDatabase.getInstance().spo2Dao().getSpo2LatestLiveData()
            .observe(viewLifecycleOwner) {
                updateDateView(selectedDate)
            }

        viewModel.dayData.observeState(viewLifecycleOwner, { data ->
                val chartData = data as List<Spo2Entity>
                with(mBinding) {
                    spo2Chart.type = YMWDDetailsSpo2Chart.DAY
                    spo2Chart.dataType = BaseDetailsBrokenLineChart.DATA_TYPE_SPO2
                    spo2Chart.isDetailsData = true
                    spo2Chart.data = chartData
                    // The first point is selected only when there is data, which avoids selecting
                    // on an empty chart.
                    spo2Chart.data?.let {
                        if (it.isNotEmpty()){
                            mBinding.spo2Chart.selectChartIndex(0)
                        }

                    }
                }
        })
    }

    /**
     * The creation date is computed at UTC+8, but today and the query use the device zone, so near
     * midnight the two can disagree by a day.
     */
    private fun updateDateView(selectedDate: LocalDate){
        // Account creation time is stored in seconds
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneOffset.ofHours(8)
        ).toLocalDate()
        // An account created today has only one day, so both arrows are hidden regardless of the
        // selection.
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
        // The date pattern comes from a string resource, so the displayed format can differ per
        // locale.
        mBinding.topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(
            R.string.home_yyyyMMDD)))
        // Only the start of the selected day is passed, at local midnight in the device zone. For
        // example, 2024-03-05 gives 2024-03-05T00:00 local.
        viewModel.loadDayData(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().let(Date::from))
    }

    companion object
}
