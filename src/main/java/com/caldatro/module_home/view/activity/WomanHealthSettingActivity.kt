/*
 * Implements the women's health settings screen, where the user picks period length and cycle
 * length and switches prediction and reminder flags. Values live in `MenstrualSettings`. Each
 * change is pushed to the watch through `PredictionManger`. Length and cycle edits are also sent
 * to the server through the view model. On start, `init` fills the labels from local settings and
 * then calls `syncServiceConfig`, which asynchronously overwrites them and the local cache with
 * the server's values. Two lazily built picker dialogs map list indexes back to day counts and
 * feed `setLengthValue`/`setCycleValue`, which both end in `saveWomanConfig`.
 */
package com.caldatro.module_home.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.ktx.subtractLocalOffset
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollectInActivity
import pickerbuilder.PickerController as PickerOption
import picker.PickerDialog2 as PickerDialog
import app.web.h5.H5UrlProvider

/**
 * 女性健康
 */
class WomanHealthSettingActivity :
    BaseActivity(R.layout.activity_woman_health_setting) {

    private val mBinding: ActivityWomanHealthSettingBinding by viewBinding(ActivityWomanHealthSettingBinding::bind)
    val mViewModel: WomanHealthViewModel by viewModels()

    /**
     * Each dialog is built on its first opening and then kept and reshown, so its layout callback
     * and labels are set up only once.
     */
    private var mPeriodLengthOptions: PickerDialog<String>? = null //经期选择器
    private var mPeriodCycleOptions: PickerDialog<String>? = null  //周期选择器


    /**
     * Epoch milliseconds (the server value multiplied by 1000). It stays null until
     * `syncServiceConfig` receives a non-null bean, and while it is null `saveWomanConfig` sends
     * nothing to the server.
     */
    var menstruationStart: Long? = null
    /**
     * Period length in days. `periodLength` below holds the cycle length in days. Both are seeded
     * in `init` from `MenstrualSettings`, so the `!!` in `saveWomanConfig` relies on that seeding.
     */
    var menstrualLength: Int? = null
    var periodLength: Int? = null

    //经期选择器辅助参数
    var mPeriodLengthList: ArrayList<String> = ArrayList()
    /**
     * Index into `mPeriodLengthList` ("1".."20"). The default 4 points at "5".
     */
    var mPeriodLengthPosition: Int = 4
    //周期选择器辅助参数
    var mPeriodCycleList: ArrayList<String> = ArrayList()
    /**
     * Index into `mPeriodCycleList` ("22".."60"). The default 6 points at "28".
     */
    var mPeriodCyclePosition: Int = 6


    /**
     * Requires menstrualLength and periodLength to be non-null; the server update is skipped while
     * menstruationStart is null, which is assigned only when syncServiceConfig succeeds with a non-null bean.
     */
    private fun saveWomanConfig() {
        // The watch gets the current settings before the null check, so device sync still happens
        // when the server start date is unknown.
        PredictionManger.setWomenHealthConfig2Device()
        val start = menstruationStart ?: return
        // The result is ignored (`onSuccess` is empty) and no loading indicator is shown. A failed
        // update leaves the local and device values already changed.
        launchAndCollectInActivity(toLoading = false, request = {
            mViewModel.updatePrediction(
                menstrualLength!!, periodLength!!, start, MenstrualSettings.instance.isSmartForecastEnabled
            )
        }) {
            onSuccess = { }
        }
    }

    /**
     * Shows the chosen cycle length in `tvPeriodLength` and stores it as `defaultPhyCycle`. The
     * caller has already updated `periodLength`, which `saveWomanConfig` reads.
     */
    private fun setCycleValue(value: Int) {
        mBinding.tvPeriodLength.text = "${value}${getString(R.string.home_day_unit)}"
        MenstrualSettings.instance.defaultPhyCycle = value
        saveWomanConfig()
    }

    /**
     * 经期
     */
    private fun setLengthValue(value: Int) {
        mBinding.tvMenstruationLength.text = "${value}${getString(R.string.home_day_unit)}"
        MenstrualSettings.instance.defaultMenstrualPeriod = value
        saveWomanConfig()
    }


    /**
     * 周期
     */
    private fun showPeriodCycleDialog() {
        periodLength?.apply {
            // Converts days to a list index because the list starts at 22. For example, 30 gives
            // index 8, which is "30". The index is only passed to `setSelectOptions` when the
            // dialog is first built.
            mPeriodCyclePosition = this - 22
        }
        // On later openings the existing dialog is shown as is.
        if (mPeriodCycleOptions != null) {
            mPeriodCycleOptions!!.show()
            return
        }
        // Called with the selected index. The string at that index is parsed back to days, stored
        // in `periodLength`, then saved through `setCycleValue`.
        val pickerBuilder = PickerOption(this) { options1, _, _, _ ->
            mPeriodCycleList[options1].apply {
                periodLength = this.toInt()
                setCycleValue(this.toInt())
            }
        }
            .setLayoutRes(
                R.layout.home_woman_setting_pickview
            ) {
                val ivCancel = it.findViewById<View>(R.id.iv_cancel)
                val ivConfirm = it.findViewById<View>(R.id.iv_confirm)
                val title = it.findViewById<TextView>(R.id.tv_title)
                title.text = getString(R.string.home_woman_cycle_length)
                // Cancel only closes the dialog. No value is returned, so nothing is saved.
                ivCancel.setOnClickListener {
                    mPeriodCycleOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    // `returnData` hands the current wheel position to the selection callback
                    // above. The field is read at click time, by which point `build()` has
                    // assigned it.
                    mPeriodCycleOptions?.apply {
                        dismiss()
                        returnData()
                    }
                }
            }
            .setIsCenterLabel(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .setSelectOptions(mPeriodCyclePosition, 0)
        // `setLabels` and `setPicker` run after `build()`, and the day-unit label goes on the
        // first wheel only.
        mPeriodCycleOptions = pickerBuilder.build()
        mPeriodCycleOptions?.setLabels(getString(R.string.home_day_unit), null)
        mPeriodCycleOptions?.setPicker(mPeriodCycleList, null, null)
        mPeriodCycleOptions?.show()
    }

    /**
     * 经期
     */
    private fun showPeriodLengthDialog() {
        menstrualLength?.apply {
            // The list starts at "1", so index = days - 1. For example, 7 days gives index 6.
            mPeriodLengthPosition = this - 1
        }
        if (mPeriodLengthOptions != null) {
            mPeriodLengthOptions!!.show()
            return
        }
        // Parses the chosen string back to days, stores it in `menstrualLength` and persists it
        // through `setLengthValue`.
        val pickerBuilder = PickerOption(this) { options1, _, _, _ ->
            mPeriodLengthList[options1].apply {
                menstrualLength = this.toInt()
                setLengthValue(this.toInt())
            }
        }
            .setLayoutRes(
                R.layout.home_woman_setting_pickview
            ) {
                val ivCancel = it.findViewById<View>(R.id.iv_cancel)
                val ivConfirm = it.findViewById<View>(R.id.iv_confirm)
                val title = it.findViewById<TextView>(R.id.tv_title)
                title.text = getString(R.string.home_woman_period_length)
                ivCancel.setOnClickListener {
                    mPeriodLengthOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    mPeriodLengthOptions?.apply {
                        dismiss()
                        returnData()
                    }
                }
            }
            .setIsCenterLabel(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .setSelectOptions(mPeriodLengthPosition, 0)
        mPeriodLengthOptions = pickerBuilder.build()
        mPeriodLengthOptions?.setLabels(getString(R.string.home_day_unit), null)
        mPeriodLengthOptions?.setPicker(mPeriodLengthList, null, null)
        mPeriodLengthOptions?.show()

    }

    private fun updateNotify() {
        // Reads every toggle state from `MenstrualSettings`. It is called at start and whenever
        // `WomanDbManger`'s config LiveData emits, so the icons follow the stored flags.
        mBinding.ivPredictionMenstruation.isSelected = MenstrualSettings.instance.isSmartForecastEnabled
        mBinding.ivPeriodStartNotify.isSelected = MenstrualSettings.instance.isPeriodStartNotifyEnabled
        mBinding.ivPeriodEndNotify.isSelected = MenstrualSettings.instance.isPeriodEndNotifyEnabled
        mBinding.ivPregnancyStartNotify.isSelected = MenstrualSettings.instance.isPregnancyStartNotifyEnabled
        mBinding.ivPregnancyEndNotify.isSelected = MenstrualSettings.instance.isPregnancyEndNotifyEnabled

    }

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.home_woman_pop_setting), ITitleBarLayout.POSITION.LEFT_OLD
        )

        // Builds the picker entries. Period lengths run 1..20 and cycle lengths run 22..60, as
        // decimal strings that the callbacks parse back with `toInt()`.
        for (i in 1..20) {
            mPeriodLengthList.add("${i}")
        }
        for (i in 22..60) {
            mPeriodCycleList.add("${i}")
        }
        //初始化经期配置参数，周期配置参数
        menstrualLength = MenstrualSettings.instance.defaultMenstrualPeriod
        // Local values are shown first, and `syncServiceConfig` later replaces them if the server
        // responds with data.
        periodLength = MenstrualSettings.instance.defaultPhyCycle
        mBinding.tvMenstruationLength.text = "${MenstrualSettings.instance.defaultMenstrualPeriod}${getString(R.string.home_day_unit)}"
        mBinding.tvPeriodLength.text = "${MenstrualSettings.instance.defaultPhyCycle}${getString(R.string.home_day_unit)}"

        // The smart prediction row is visible only when the current model string equals "LS11" or
        // "LS17".
        if (TextUtils.equals(
                DeviceModelHelper.getCurrentDeviceModel(), "LS11"
            ) || TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS17")
        ) {
            mBinding.rlIntelligentPrediction.visibility = View.VISIBLE
        } else {
            mBinding.rlIntelligentPrediction.visibility = View.GONE
        }
        // The reminder section is hidden by three independent checks (this model check, the
        // watch-config check below and the Ls17x check at the end). Any one of them is enough to
        // hide it.
        if ((DeviceModelHelper.isS001Group() || DeviceModelHelper.isLs19() || DeviceModelHelper.isCustomModel() ||
                CommonUtil.isLs24Watch())
        ) {
            mBinding.tvRemind.hide()
            mBinding.llRemind1.hide()
            mBinding.llRemind2.hide()
        }
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportWomenHealth) {
            mBinding.tvRemind.hide()
            mBinding.llRemind1.hide()
            mBinding.llRemind2.hide()
        }

        // Asynchronous. The `updateNotify` and device push that follow use the local settings, not
        // the server response.
        syncServiceConfig()
        updateNotify()
        PredictionManger.setWomenHealthConfig2Device()

        mBinding.ivPredictionMenstruation.setOnClickListener {
            // Each toggle changes only when the watch connection is ready. Otherwise a toast is
            // shown and the stored flag stays as it was. These toggles update the watch but do not
            // call `saveWomanConfig`.
            if (isWatchConnectionReady()) {
                MenstrualSettings.instance.isSmartForecastEnabled.not().let {
                    MenstrualSettings.instance.isSmartForecastEnabled = it
                    // The icon is set from the stored flag after the write, so the UI matches what
                    // was persisted.
                    mBinding.ivPredictionMenstruation.isSelected = MenstrualSettings.instance.isSmartForecastEnabled
                    PredictionManger.setWomenHealthConfig2Device()
                }
            } else {
                getString(R.string.home_woman_ble_disconnect).showToast()
            }

        }
        // This row opens the prediction description page in a web view with an empty title. It
        // does not open a picker.
        mBinding.llMenstruationLength.setOnClickListener {
            WebViewActivity.open(
                this, "", (H5UrlProvider.getBaseUrl()) + "/template/female-health/intelligent-prediction-desc.html"
            )
        }

        // This row opens the period length picker (values 1..20).
        mBinding.llPeriodLength.setOnClickListener {
            showPeriodLengthDialog()
        }
        mBinding.ivPeriodStartNotify.setOnClickListener {
            if (isWatchConnectionReady()) {
                MenstrualSettings.instance.isPeriodStartNotifyEnabled.not().let {
                    MenstrualSettings.instance.isPeriodStartNotifyEnabled = it
                    mBinding.ivPeriodStartNotify.isSelected = MenstrualSettings.instance.isPeriodStartNotifyEnabled
                    PredictionManger.setWomenHealthConfig2Device()
                }
            } else {
                getString(R.string.home_woman_ble_disconnect).showToast()
            }
        }
        mBinding.ivPeriodEndNotify.setOnClickListener {
            if (isWatchConnectionReady()) {
                MenstrualSettings.instance.isPeriodEndNotifyEnabled.not().let {
                    MenstrualSettings.instance.isPeriodEndNotifyEnabled = it
                    mBinding.ivPeriodEndNotify.isSelected = MenstrualSettings.instance.isPeriodEndNotifyEnabled
                    PredictionManger.setWomenHealthConfig2Device()
                }
            } else {
                getString(R.string.home_woman_ble_disconnect).showToast()
            }
        }
        mBinding.ivPregnancyStartNotify.setOnClickListener {
            if (isWatchConnectionReady()) {
                MenstrualSettings.instance.isPregnancyStartNotifyEnabled.not().let {
                    MenstrualSettings.instance.isPregnancyStartNotifyEnabled = it
                    mBinding.ivPregnancyStartNotify.isSelected = MenstrualSettings.instance.isPregnancyStartNotifyEnabled
                    PredictionManger.setWomenHealthConfig2Device()
                }
            } else {
                getString(R.string.home_woman_ble_disconnect).showToast()
            }
        }
        mBinding.ivPregnancyEndNotify.setOnClickListener {
            if (isWatchConnectionReady()) {
                MenstrualSettings.instance.isPregnancyEndNotifyEnabled.not().let {
                    MenstrualSettings.instance.isPregnancyEndNotifyEnabled = it
                    mBinding.ivPregnancyEndNotify.isSelected = MenstrualSettings.instance.isPregnancyEndNotifyEnabled
                    PredictionManger.setWomenHealthConfig2Device()
                }
            } else {
                getString(R.string.home_woman_ble_disconnect).showToast()
            }
        }
        // The smart prediction text opens the cycle length picker (values 22..60).
        mBinding.tvIntelligentPrediction.setOnClickListener {
            showPeriodCycleDialog()
        }
        WomanDbManger.instance.configLiveData.observe(this) {
            updateNotify()
        }
        // Hides the reminder section for the Ls17x series even after it was shown above.
        if ((CommonUtil.getLs17xSeries())) {
            mBinding.tvRemind.hide()
            mBinding.llRemind1.hide()
            mBinding.llRemind2.hide()
        }
    }

    override fun navigationBarColor(): Int {
        return this.getColor(R.color.white)
    }

    /**
     * 获取服务端的经期、周期配置，并更新本地缓存
     * */

    fun syncServiceConfig() {
        // Requests the config with an empty parameter map and without a loading indicator.
        launchAndCollectInActivity(toLoading = false, request = {
            mViewModel.repository.getConfig(ArrayMap())
        }) {
            onSuccess = { bean: WomanConfigBean? ->
                bean?.apply {
                    this@WomanHealthSettingActivity.menstrualLength = this.menstruationLength
                    this@WomanHealthSettingActivity.periodLength = this.periodLength
                    // Multiplies by 1000, so a server value of 1,700,000,000 becomes
                    // 1,700,000,000,000 ms.
                    this@WomanHealthSettingActivity.menstruationStart = this.latestMenstruationDay * 1000L
                    mBinding.tvMenstruationLength.text = "${menstrualLength}${getString(R.string.home_day_unit)}"
                    mBinding.tvPeriodLength.text = "${periodLength}${getString(R.string.home_day_unit)}"
                    //更新本地缓存
                    MenstrualSettings.instance.defaultMenstrualPeriod = this.menstruationLength
                    MenstrualSettings.instance.defaultPhyCycle = this.periodLength
                    // Unlike `menstruationStart`, the cached value is first shifted by
                    // `subtractLocalOffset` and then reduced to the start of its day before being
                    // stored under the "manual_period_start" key.
                    CommonUtils.putValue(
                        "manual_period_start",
                        startOfDayMillis(this.latestMenstruationDay.times(1000).subtractLocalOffset())
                    )
                }
            }
        }
    }
}
