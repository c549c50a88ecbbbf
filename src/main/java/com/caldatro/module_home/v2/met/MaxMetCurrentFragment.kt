package com.caldatro.module_home.v2.met

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.context.AppContextHolder
import app.device.AppRegistry
import app.device.MineActions
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.MaxMetTable
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.shanghaiZone
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData.HomeCardSpans
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import theme.setContentWithM3Theme
import java.time.LocalDate
import java.time.ZoneId

class MaxMetCurrentFragment : BaseDetailsFragment(R.layout.fragment_maxmet_details_day_v2) {

    private val viewModel: MaxMetViewModel by activityViewModels()
    private val mBinding by viewBinding(FragmentMaxmetDetailsDayV2Binding::bind)
    private val today = LocalDate.now()

    override fun initView() {
        showEmptyMet()
        Vo2MaxRepository.vo2MaxRecords.observe(viewLifecycleOwner) { records ->
            if (records.isNotEmpty()) {
                bindVo2Max(records.first())
            }
        }
        Vo2MaxRepository.loadLatestRecords()
        // In debug builds or with HTTP logging enabled, a test device id may override the real one
        val deviceId = if (AppConfig.isDebug || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
            val debugId = CommonUtils.mmkv.decodeString("testDeviceId", "")
            if (!TextUtils.isEmpty(debugId)) debugId ?: CommonUtil.getDeviceTypePidMac() else CommonUtil.getDeviceTypePidMac()
        } else {
            CommonUtil.getDeviceTypePidMac()
        }
        lifecycleScope.launch { viewModel.getMaxMetDayListData(
            arrayMapOf("deviceId" to deviceId, "timeZone" to DateUtils2.getLocalOffsetString())
        ) }
        mBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContentWithM3Theme {
                MaxMetDescribeCard(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_4),
                        end = dimensionResource(R.dimen.dp_4),
                    )
                )
            }
        }
        Vo2MaxRepository.vo2MaxRecords.value?.let { list ->
            if (list.isNotEmpty()) {
                bindVo2Max(list.first())
            }
        }
        mBinding.topTitle.run {
            arrowsEnd.invisible()
            arrowsStart.invisible()
            bottomArrow.invisible()
        }
    }

    private fun showEmptyMet() {
        mBinding.tvThird.text = HomeCardSpans.buildValueWithUnit("", "")
    }

    private fun bindVo2Max(result: Vo2MaxTable) {
        val age = UserSessionManager.instance.loadUserInfo()?.age ?: 18
        val sex = UserSessionManager.instance.loadUserInfo()?.sex ?: 1 // 1表示male
        val bean = MaxMetTable.findBean(age, sex, result.maxMet) ?: run {
            showEmptyMet()
            return
        }
        mBinding.metDayView.updateLevel(bean, result.maxMet)
        val recordDate = result.recordDate?.toInstant()?.atZone(shanghaiZone)?.toLocalDate() ?: today
        mBinding.topTitle.titleSub.text = recordDate.format(formatter)
        mBinding.tvThird.apply {
            val metValue = result.maxMet.toString()
            text =
                HomeCardSpans.buildValueWithUnit(
                    metValue,
                    "" + ContextCompat.getString(AppContextHolder.sContext, R.string.home_max_met_view_unit)
                )
        }
        val service: MineActions = AppRegistry.getService(MineActions::class.java)!!
        val level = getString(bean.stateRes)
        val gender = if (sex == 1) getString(R.string.male) else getString(R.string.female)
        mBinding.tvCardioCapacityLevelMsg.text = getString(R.string.sport_max_met_msg, gender, level)
        val color = service.getSpanCount(result.maxMet)
        mBinding.tvCardioCapacityLevel.also {
            it.text = level
            it.setTextColor(it.resolveColor(color))
        }
        mBinding.tvCardioCapacityLevelMsg.show()
        mBinding.tvCardioCapacityLevel.show()
    }

    companion object {
        fun newInstance(): MaxMetCurrentFragment = MaxMetCurrentFragment()
    }
}
