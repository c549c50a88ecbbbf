/*
 * Shows the latest VO2 max record as a single-day view. initView asks the activity-scoped
 * MaxMetViewModel to load the day list and subscribes to Vo2MaxRepository.vo2MaxRecords.
 * showRecords draws only the first record of each emitted list. A positive maxMet fills the text
 * views, level bar and colour; a zero or negative maxMet, or an empty or null list, hides those
 * views and shows the two empty views instead. selectedDate holds the date being shown and falls
 * back to todayDate when there is no record.
 */
package com.caldatro.module_home.view.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBinding
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import me.jessyan.autosize.internal.CancelAdapt
import app.device.AppRegistry
import app.device.MineActions
import app.web.h5.H5UrlProvider

class MaxMetDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_max_met_details_day),
    CancelAdapt {


    private var selectedDate: LocalDate = LocalDate.now()
    private val mBinding by viewBinding(FragmentMaxMetDetailsDayBinding::bind)
    /**
     * Set once when the fragment is created, so the empty-list fallback keeps that day even if the
     * screen stays open past midnight.
     */
    private val todayDate = LocalDate.now()
        /**
         * Scoped to the activity, so it is the same instance any sibling fragment of that activity
         * gets.
         */
        private val viewModel: MaxMetViewModel by activityViewModels()


    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_maxmet,
            R.string.home_describe_max_met,
            H5UrlProvider.getMaxMetDescUrl(),
            null,
            R.color.color_076555
        )
        viewModel.getMaxMetDayListData()
        Vo2MaxRepository.vo2MaxRecords.apply {
            // Draws the current value at once; observe then hands the latest value to the new
            // observer too, so the same list can be drawn twice.
            showRecords(value)
            observe(viewLifecycleOwner, ::showRecords)
        }
        // Each emission only makes the progress bar visible; its list is not read here.
        viewModel.vo2MaxListLiveData.observe(viewLifecycleOwner) {
            mBinding.progressBar.show()
        }
    }

    private fun showRecords(data: List<Vo2MaxTable>?) {
        if (!data.isNullOrEmpty()) {
            with(data.first()) {
                // Converted at a fixed UTC+8 offset, not the device zone; a null recordDate
                // becomes epoch 0, which is 1970-01-01.
                selectedDate = Instant.ofEpochMilli(this.recordDate?.time?:0).atZone(ZoneOffset.ofHours(8)).toLocalDate()
                // Shows the date first; when maxMet is positive, the sex-specific message below
                // overwrites it.
                mBinding.cardioMsgView.text =
                    selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
                val service = AppRegistry.getServiceByClass(MineActions::class.java)!!
                if (maxMet > 0) {
                        // Missing user info or sex falls back to 1, which picks the male string;
                        // any other value picks the female one.
                        val sex = UserSessionManager.instance.loadUserInfo()?.sex ?: 1
                        // getMarginDp maps maxMet to a string resource, whose text fills both the
                        // message and cardioAvgView.
                        val maxMetMsg = getString(service.getMarginDp(maxMet))
                        mBinding.cardioMsgView.text = getString(
                            R.string.sport_max_met_msg,
                            if (sex == 1) getString(R.string.male) else getString(R.string.female),
                            maxMetMsg
                        )
                        // Bar level and, below, text colour are both derived from maxMet through
                        // the same service.
                        mBinding.progressBar.setLevels(service.getPaddingDp(maxMet))
                        mBinding.cardioAvgView.text = maxMetMsg
                        mBinding.cardioLevelView.text = maxMet.toString()
                        val colorRes = service.getSpanCount(maxMet)
                        mBinding.cardioAvgView.setTextColor(ActivityColorUtils.getColorCompat(colorRes))
                        mBinding.epocEmptyView1.hide()
                        mBinding.epocEmptyView2.hide()
                        mBinding.cardioAvgView.show()
                        mBinding.cardioLevelView.show()
                        mBinding.cardioLevelUnitView.show()
                        mBinding.cardioMsgView.show()

                } else {
                    mBinding.epocEmptyView1.show()
                    mBinding.epocEmptyView2.show()
                    mBinding.cardioAvgView.hide()
                    mBinding.cardioLevelView.hide()
                    mBinding.cardioLevelUnitView.hide()
                    mBinding.cardioMsgView.hide()
                }
            }
        } else {
            selectedDate = todayDate
            mBinding.cardioMsgView.text =
                selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
            // Level 0 clears any bar left over from an earlier record.
            mBinding.progressBar.setLevels(0)
            mBinding.epocEmptyView1.show()
            mBinding.epocEmptyView2.show()
            mBinding.cardioAvgView.hide()
            mBinding.cardioLevelView.hide()
            mBinding.cardioLevelUnitView.hide()
            mBinding.cardioMsgView.hide()
        }
    }

    companion object
}
