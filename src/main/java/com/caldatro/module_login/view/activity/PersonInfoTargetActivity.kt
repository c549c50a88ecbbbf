/*
 * Lets the user pick daily targets for steps, calories and training duration from three wheel
 * pickers, then submits them. init builds the picker dialogs once, shows the default values and
 * wires the click handlers. Each picker's confirm button hands the chosen row to its select
 * listener, which updates one field and one label. Clicking tvCalValue sends the three values
 * through PersonalViewModel inside launchAndCollect. On success, configureAlert copies the values
 * into the session user info, passes the default EventBus to b_2.f, starts the intent built by
 * IntentProvider and finishes.
 */
package com.caldatro.module_login.view.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.animation.b_2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoTargetBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import intents.IntentProvider
import org.greenrobot.eventbus.EventBus
import pickerbuilder.PickerController as PickerBuilder
import picker.PickerDialog2
import app.device.AppRegistry
import app.error.AlertHandler
import app.util2.CollectionUtils

class PersonInfoTargetActivity : BaseActivity(R.layout.log_activity_personal_info_target) {

    private val mBinding: LogActivityPersonalInfoTargetBinding by viewBinding(LogActivityPersonalInfoTargetBinding::bind)

    private val mViewModel: PersonalViewModel by viewModels()
    private lateinit var stepOptions: PickerDialog2<String>
    private lateinit var calOptions: PickerDialog2<String>
    private lateinit var durationOptions: PickerDialog2<String>
    /**
     * Starting wheel indices must match the defaults below: index 6 of mStepList is 8000 (2000 +
     * 6×1000), index 2 of mCalList is 300 (100 + 2×100) and index 4 of mDurationList is 30 (10 +
     * 4×5). If a default changes without its index, the picker opens on a different value than the
     * label shows.
     */
    private var stepPosition = 6
    private var calPosition = 2
    private var trainDurationPosition = 4
    private var steps = 8000
    private var cal = 300
    private var trainDuration = 30
    /**
     * Holds 19 entries, 2000 to 20000 inclusive in steps of 1000, built on first access.
     */
    private val mStepList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 2000..20000 step 1000) {
                add("$i")
            }
        }
    }
    /**
     * Holds 90 entries, 100 to 9000 inclusive in steps of 100.
     */
    private val mCalList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 100..9000 step 100) {
                add("$i")
            }
        }
    }
    /**
     * Holds 11 entries, 10 to 60 minutes inclusive in steps of 5.
     */
    private val mDurationList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 10..60 step 5) {
                add("$i")
            }
        }
    }

    /**
     * The pickers are built before any click listener can reach showPickerView, which calls
     * methods on the lateinit pickers.
     */
    override fun init() {
        initPickerView()
        mBinding.apply {
            tvContinue.text = "${steps}${getString(R.string.log_unit_step)}"
            tvStepValue.text = "${cal}${getString(R.string.log_unit_kcal)}"
            tvDurationValue.text = "${trainDuration}${getString(R.string.log_unit_minute)}"
            // The row listeners pass codes to showPickerView: llDurationValue passes 1,
            // llStepValue passes 2 and llCalValue passes 3.
            llDurationValue.setOnClickListener { showPickerView(1) }
            llStepValue.setOnClickListener { showPickerView(2) }
            llCalValue.setOnClickListener { showPickerView(3) }
            // Submitting sends whatever the fields hold, so a picker that was never confirmed
            // contributes its default.
            tvCalValue.setOnClickListener { updateUserInfo() }
        }
    }

    /**
     * The isInitialized checks mean each picker is built only once, even if this method runs
     * again. Each dialog has three columns: an empty first column, the value list in the second
     * and a single unit label in the third. For that reason the listeners read only options2, as
     * an index into the value list.
     */
    private fun initPickerView() {
        if (!::stepOptions.isInitialized) {
            // The listener turns the chosen string back into an Int and rewrites the label. For
            // example, options2 = 3 gives mStepList[3] = "5000", so steps becomes 5000.
            stepOptions =
                PickerBuilder(this@PersonInfoTargetActivity) { _, options2, _, _ ->
                    steps = mStepList[options2].toInt()
                    mBinding.tvContinue.text = "${steps}${getString(R.string.log_unit_step)}"
                }.apply {
                    setLayoutRes(R.layout.log_target_setting_pickview
                    ) { v -> initStepPickerView(v) }
                    options.isCyclic = false
                    options.dividerColor = getColor(R.color.transparent)
                    options.backgroundColor = getColor(R.color.transparent)
                    // Preselects row stepPosition in the value column; the first argument
                    // addresses the empty first column.
                    setSelectOptions(0, stepPosition)
                }.build()
            stepOptions.setPicker(
                ArrayList(), mStepList, CollectionUtils.asList(
                    getString(R.string.log_unit_step)
                )
            )
        }
        if (!::calOptions.isInitialized) {
            calOptions =
                PickerBuilder(this@PersonInfoTargetActivity) { _, options2, _, _ ->
                    cal = mCalList[options2].toInt()
                    mBinding.tvStepValue.text = "${cal}${getString(R.string.log_unit_kcal)}"
                }.apply {
                    setLayoutRes(R.layout.log_target_setting_pickview
                    ) { v -> initConsumePickerView(v) }
                    options.isCyclic = false
                    options.dividerColor = getColor(R.color.transparent)
                    options.backgroundColor = getColor(R.color.transparent)
                    setSelectOptions(0, calPosition)
                }.build()
            calOptions.setPicker(
                ArrayList(), mCalList, CollectionUtils.asList(
                    getString(R.string.log_unit_kcal)
                )
            )
        }
        if (!::durationOptions.isInitialized) {
            durationOptions =
                PickerBuilder(this@PersonInfoTargetActivity) { _, options2, _, _ ->
                    trainDuration = mDurationList[options2].toInt()
                    mBinding.tvDurationValue.text = "${trainDuration}${getString(R.string.log_unit_minute)}"
                }.apply {
                    setLayoutRes(R.layout.log_target_setting_pickview
                    ) { v -> initDurationPickerView(v) }
                    options.isCyclic = false
                    options.dividerColor = getColor(R.color.transparent)
                    options.backgroundColor = getColor(R.color.transparent)
                    setSelectOptions(0, trainDurationPosition)
                }.build()
            durationOptions.setPicker(
                ArrayList(), mDurationList, CollectionUtils.asList(
                    getString(R.string.log_unit_minute)
                )
            )
        }
    }

    /**
     * Fills in the custom layout for the step picker. The ids iv_cancel, iv_confirm and tv_title
     * must exist in log_target_setting_pickview for these lookups to find views.
     */
    fun initStepPickerView(v: View) {
        val ivCancel = v.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = v.findViewById<View>(R.id.iv_confirm)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.log_mine_target_step)
        ivCancel.setOnClickListener { stepOptions.dismiss() }
        // Confirm dismisses and then hands the selection to the listener, while cancel only dismisses it.
        ivConfirm.setOnClickListener {
            stepOptions.dismiss()
            stepOptions.returnData()
        }
    }

    /**
     * Wires the calorie picker the same way as the step picker, with its own title and dialog.
     */
    private fun initConsumePickerView(v: View) {
        val ivCancel = v.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = v.findViewById<View>(R.id.iv_confirm)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.log_mine_consume)
        ivCancel.setOnClickListener { calOptions.dismiss() }
        ivConfirm.setOnClickListener {
            calOptions.dismiss()
            calOptions.returnData()
        }
    }

    /**
     * Wires the duration picker the same way; its title uses the same string resource as the
     * calorie picker.
     */
    private fun initDurationPickerView(v: View) {
        val ivCancel = v.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = v.findViewById<View>(R.id.iv_confirm)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.log_mine_consume)
        ivCancel.setOnClickListener { durationOptions.dismiss() }
        ivConfirm.setOnClickListener {
            durationOptions.dismiss()
            durationOptions.returnData()
        }
    }

    // 1 = steps, 2 = calories, 3 = training duration
    private fun showPickerView(type: Int) {
        // The isShowing checks keep repeated taps from calling show on a dialog that is already
        // visible. Any other type value does nothing.
        when (type) {
            1 -> if (!stepOptions.isShowing()) stepOptions.show()
            2 -> if (!calOptions.isShowing()) calOptions.show()
            3 -> if (!durationOptions.isShowing()) durationOptions.show()
        }
    }

    /**
     * The three targets go to the view model as strings. The trailing lambda passes the handler
     * from launchAndCollect to configureAlert, so all success handling lives there.
     */
    private fun updateUserInfo() {
        launchAndCollect(true, {
            mViewModel.updateUserInfo(stepTarget = "$steps", kcalTarget = "$cal", sportTimeTarget = "$trainDuration")
        }) { configureAlert(this) }
    }

    internal fun <T> configureAlert(handler: AlertHandler<T>) {
            // Only onSuccess is set here. The safe calls skip the copy when loadUserInfo returns
            // null, but the b_2.f call, the navigation and finish still run. Steps are stored as a
            // string, while calories and duration stay Int. finish() closes this screen after the
            // next activity is started.
            handler.onSuccess = {
                val userInfo = UserSessionManager.getInstance().loadUserInfo()
                userInfo?.stepTarget = steps.toString()
                userInfo?.kcalTarget = cal
                userInfo?.sportTimeTarget = trainDuration
                b_2.f(EventBus.getDefault())
                AppRegistry.startActivitySafely(
                    AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(),
                    this@PersonInfoTargetActivity
                )
                finish()
            }
    }
}
