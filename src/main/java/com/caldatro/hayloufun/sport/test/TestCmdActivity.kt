/*
 * Shows a screen of buttons that each trigger one watch or data action when tapped: sport state
 * changes, a test command, a sport state query, device binding, a reset, a heart rate log dump and
 * a sport data upload check. Most actions go through the shared WatchFunctionViewModel. The five
 * sport state buttons reuse one request object, and init only registers the click listeners.
 */
package com.caldatro.hayloufun.sport.test

import entity.HeartRateRecord2
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.sport.data.manager.SportDataLocalUpdateHelper
import com.caldatro.haylou.base.WatchFunctionViewModel
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.original.HealthDatabase
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportTestCmdBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TAG
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.MineActions

class TestCmdActivity : BaseActivity(R.layout.activity_sport_test_cmd) {

    private val mBinding: ActivitySportTestCmdBinding by viewBinding(ActivitySportTestCmdBinding::bind)

    private val mViewModel by viewModels<WatchFunctionViewModel>()

    private fun initOnClick() {
        // This one request object is shared by the five sport state buttons, and each of them
        // except testButton10 overwrites sportState before sending. testButton10 therefore sends
        // the last state set: START only until another state button is pressed, so pressing
        // testButton9 then testButton10 sends PAUSE twice.
        val data = UpdateSportRequest(SportState.START, 1)
        mBinding.testButton10.setOnClickListener {
            mViewModel.updateSportState(data)
        }
        mBinding.testButton9.setOnClickListener {
            data.sportState = SportState.PAUSE
            mViewModel.updateSportState(data)
        }
        mBinding.testButton4.setOnClickListener {
            data.sportState = SportState.CONTINUE
            mViewModel.updateSportState(data)
        }
        mBinding.testButton11.setOnClickListener {
            data.sportState = SportState.UPDATE
            mViewModel.updateSportState(data)
        }
        mBinding.testButton6.setOnClickListener {
            data.sportState = SportState.STOP
            mViewModel.updateSportState(data)
        }
        mBinding.testButton3.setOnClickListener {
            mViewModel.sendTestCommand()
        }
        mBinding.testButton2.setOnClickListener {
            mViewModel.queryWatchSportState()
        }
        mBinding.testButton1.setOnClickListener {
            // If no user info is loaded, nothing is sent. Stature is converted straight to an Int,
            // and weight goes through Float to Int, so a fractional weight such as 70.9 is
            // truncated to 70.
            UserSessionManager.instance.loadUserInfo()?.let { userInfo ->
                val deviceUserInfo = com.brarivia.protocol.data.bean.UserInfo(userInfo.userId).apply {
                    sex = userInfo.sex
                    age = userInfo.age
                    height = userInfo.stature.toInt()
                    weight = userInfo.weight.toFloat().toInt()
                }
                mViewModel.bindDevice(deviceUserInfo)
            }
        }
        mBinding.testButton7.setOnClickListener {
            // The safe call means nothing happens when the registry returns no MineActions
            // instance.
            AppRegistry.getInstanceByClass(MineActions::class.java)?.reset()
        }
        mBinding.testButton8.setOnClickListener {
            // Dumps the stored heart rate records of a fixed test period
            val list = HealthDatabase.getInstance().heartRateDao()
                .queryByRange(1, 1700823060000L, 1700823811000L, "CB:7B:40:78:F5:B3").filterIsInstance<HeartRateRecord2>()
            // filterIsInstance drops records of any other type. Despite the "average" label, this
            // logs every heart value in query order, not a mean.
            LogUtils.d(TAG, "heartList  average ${list.map { it.heart }}")
            // Each millisecond timestamp is formatted with a new SimpleDateFormat, in the device's
            // default time zone.
            LogUtils.d(
                TAG,
                "heartList  list ${list.map { it.timeStamp }.map { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it)) }}"
            )
        }
        mBinding.testButton5.setOnClickListener {
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                SportDataLocalUpdateHelper.checkAndUploadSportData("test")
            }
        }
    }

    override fun init() {
        initOnClick()
    }
}
