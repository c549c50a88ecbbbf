/*
 * Collects gender and birth date, derives an age, and sends all three through PersonalViewModel.
 * init builds a year-month-day wheel covering 1930 to now, preselected from the cached user's
 * birth or a default year, and wires Continue and Skip. Continue rejects ages under 18, while Skip
 * sends fixed defaults. After any network outcome, updateInfo patches the cached user, posts
 * UserInfoUpdateEvent and opens PersonalInfoHeightActivity.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoGenderBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollectInActivity
import java.util.Calendar
import com.bigkoo.pickerview.view.WheelTime
import org.greenrobot.eventbus.EventBus

class PersonalInfoGenderActivity :
    BaseActivity(R.layout.log_activity_personal_info_gender) {

    private val mBinding by viewBinding(LogActivityPersonalInfoGenderBinding::bind)

    private val mViewModel by viewModels<PersonalViewModel>()


    /**
     * Skip values are gender 1, age 25, and a birth on 1 January of the year 25 before the current
     * one, so age and birth agree.
     */
    private val defaultYear = Calendar.getInstance()[Calendar.YEAR] - 25
    private val defaultGender = 1
    private val defaultAge = 25
    /**
     * Birth values are Unix seconds, not milliseconds.
     */
    private var defaultBirth: Long = 0
    private var mBirth: Long = 0

    /**
     * Gender code is 1 when the boy button is checked, otherwise 2; init replaces mAge's 18 with
     * defaultAge.
     */
    private var mGender = 1
    private var mAge = 18

    /**
     * Public so TimeSelectListener can read it; init assigns it before registering that listener,
     * and reading it earlier throws.
     */
    lateinit var wheelTime: WheelTime

    override fun init() {
        // Midnight of 1 January in defaultYear, turned from milliseconds into seconds.
        val date = TimeUtils.string2Millis("$defaultYear-1-1", "yyyy-MM-dd")
        mBirth = date / 1000
        defaultBirth = mBirth
        mAge = defaultAge
        // Only the year, month and day wheels are enabled.
        wheelTime = WheelTime(
            mBinding.pickerLayout,
            booleanArrayOf(true, true, true, false, false, false), Gravity.CENTER, 18
        )
        wheelTime.setSelectChangeCallback(TimeSelectListener(this))
        val startDate = Calendar.getInstance()
        // The earliest selectable day is 1 January 1930, and the latest is the current moment.
        startDate[Calendar.YEAR] = 1930
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DAY_OF_MONTH] = 1

        val endDate = Calendar.getInstance()


        wheelTime.setRangDate(startDate, endDate)
        //时间默认选中
        val default = Calendar.getInstance()

        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        if (userInfo != null) {
            // Stored birth is a seconds string; a missing, unparsable or zero value counts as
            // absent, and a present one is scaled to milliseconds.
            if ((userInfo.getBirth()?.toLongOrNull() ?: 0L) != 0L) {
                default.time = TimeUtils.getDate((userInfo.getBirth()?.toLongOrNull() ?: 0L) * 1000, 0L, 1)
            } else {
                default[defaultYear, 1] = 1
            }
        } else {
            default[defaultYear, 1] = 1
        }





        wheelTime.setPicker(
            default[Calendar.YEAR], default[Calendar.MONTH],
            default[Calendar.DAY_OF_MONTH],
            default[Calendar.HOUR_OF_DAY],
            default[Calendar.MINUTE],
            default[Calendar.SECOND]
        )
        wheelTime.setLabels(
            getString(R.string.year_abb), getString(R.string.month_abb), getString(R.string.day_abb),
            "", "", ""
        )
        wheelTime.setCyclic(false)


        // Continue validates the picked date; Skip ignores both the picker and the gender buttons.
        mBinding.tvContinue.setOnClickListener { updateUserInfo(false) }
        mBinding.tvSkip.setOnClickListener { updateUserInfo(true) }
    }

    private fun updateUserInfo(isDefault: Boolean) {
        if (isDefault) {
            updateInfo(defaultGender, defaultBirth, defaultAge)
        } else {
            val picked = Calendar.getInstance()
            // The picked day becomes local midnight in seconds, in the same unit as defaultBirth.
            picked.timeInMillis = TimeUtils.string2Millis(wheelTime.time, "yyyy-MM-dd")
            mBirth = picked.timeInMillis / 1000
            val now = Calendar.getInstance()
            // Age counts whole years, minus one while this year's birthday is still ahead; for
            // example, with today in March, a birthday in May and a year difference of 18, age is
            // 18 − 1 = 17, so the toast shows and nothing is sent.
            val beforeBirthday = now[Calendar.MONTH] < picked[Calendar.MONTH] ||
                    (now[Calendar.MONTH] == picked[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < picked[Calendar.DAY_OF_MONTH])
            mAge = now[Calendar.YEAR] - picked[Calendar.YEAR] - if (beforeBirthday) 1 else 0
            if (mAge < 18) {
                showToastWithDuration(
                    getString(R.string.common_need_eighteen_age),
                    true
                )
                return
            }
            mGender = if (mBinding.rdbBoy.isChecked) 1 else 2
            updateInfo(mGender, mBirth, mAge)
        }

    }

    private fun updateInfo(sex: Int, birth: Long, age: Int)  {
            LogUtils.e("updateInfo =========== " ,sex,birth,age)

        // All three outcomes run identical steps, so the user reaches the height screen even when
        // the update fails or throws.
        launchAndCollectInActivity(true, {
            mViewModel.updateUserInfo(
                sex = sex,
                birth = birth,
                age = age
            )
        }) {


            onSuccess{
                with(UserSessionManager.getInstance()){
                    // Changes apply only when a cached user exists; birth is saved as a seconds
                    // string, the form init reads back.
                    loadUserInfo()?.apply {
                        setSex(sex)
                        setAge(age)
                        setBirth(birth.toString())
                    }
                }


                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(Intent(mContext, PersonalInfoHeightActivity::class.java))
            }
            onFailed { code, msg ->
                with(UserSessionManager.getInstance()){
                    loadUserInfo()?.apply {
                        setSex(sex)
                        setAge(age)
                        setBirth(birth.toString())
                    }
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(Intent(mContext, PersonalInfoHeightActivity::class.java))

            }
            onError { error ->
                with(UserSessionManager.getInstance()){
                    loadUserInfo()?.apply {
                        setSex(sex)
                        setAge(age)
                        setBirth(birth.toString())
                    }
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(Intent(mContext, PersonalInfoHeightActivity::class.java))
            }
        }
    }


}
