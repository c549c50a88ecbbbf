/*
 * Shows the signed-in user's profile and lets each field be edited: nickname, birthday, sex,
 * height, weight and avatar. Each editor writes into the shared `userInfo` copy and passes it to
 * `PersonInfoViewModel.updateUserInfo`. The observers in `initObserver` then store the returned
 * data in `UserSessionManager`, post to `EventBus` and redraw the labels with `updateCurrentData`.
 * Pickers are built on first use and reused after that. Stored values are centimetres, kilograms
 * and epoch seconds. Height and weight are shown in metric or imperial depending on the unit keys
 * stored in MMKV.
 */
package com.brivenor.module_mine.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.animation.b_2
import androidx.lifecycle.lifecycleScope
import app.context.UnitFormatter
import rf.LogExporter
import app.storage2.ImageCompressor
import app.ble.train.WatchUiUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_mine.databinding.MineActivityPersonalInfoBinding
import com.brivenor.module_mine.view.HeightImperialDialog
import com.brivenor.module_mine.viewmodel.PersonInfoViewModel
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.view.dialog.CommonEditDialog
import com.caldatro.haylou.view.dialog.MapCreateNameDialog
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import picker.PickerDialog2
import pickerbuilder.PickerController

/**
 * 个人信息设置页
 */
class PersonalInfoActivity : BasePhotoActivity(R.layout.mine_activity_personal_info) {
    private val mBinding by viewBinding(MineActivityPersonalInfoBinding::bind)
    private val mViewModel: PersonInfoViewModel by viewModels()

    /**
     * Each picker is built on its first tap and cached, so later taps show the same instance. The
     * default selection from the position fields is therefore applied only once, when the picker
     * is first built.
     */
    private var sexOptions: PickerDialog2<String>? = null
    private var heightOptions: PickerDialog2<String>? = null
    private var weightOptions: PickerDialog2<String>? = null
    private var timePickerView: pickerview.PickerView? = null
    /**
     * These positions are list indices filled in by setSelectPostion. If no list entry matches the
     * user's value, they stay at 0, the first entry.
     */
    var sexSelectPosition = 0
    var heightSelectPosition = 0
    var weightFirstPosition = 0
    var weightSecondPosition = 0
    /**
     * This is the working copy that every dialog edits and sends to the view model. It is assigned
     * in initView from the session and replaced by saveUserInfo whenever the server returns user
     * data.
     */
    lateinit var userInfo: UserInfo

    /**
     * These lists are filled once in initData. mHeightList stays empty when the distance unit is
     * not kilometres, because height is then picked in imperialHeightDialog.
     */
    var mSexList = ArrayList<String>()
    var mCalList = ArrayList<String>()
    var mHeightList = ArrayList<String>()
    var mWeightIntegerList = ArrayList<String>()
    var mWeightFloatList = ArrayList<String>()
    /**
     * This holds the live text of the fallback CommonEditDialog, updated on each keystroke and
     * read when its confirm button is pressed.
     */
    var nickName: String = ""

    private val imperialHeightDialog: HeightImperialDialog by lazy {
        // The conversion goes through centimetres. For example, 5.75 ft / 0.0328084 = 175.26, plus
        // 0.5 is 175.76, which truncates to the stored string "175".
        HeightImperialDialog(this, true) { heightFeet ->
            // 英尺换算为厘米并四舍五入
            userInfo.stature = (heightFeet / 0.0328084f + 0.5f).toInt().toString()
            updateUserInfo()
        }
    }

    override fun getPhotoDir() = "personal"

    /**
     * Compression runs on the IO dispatcher. The avatar view and the upload must run on Main,
     * after the compressed path exists. The local preview appears before the upload finishes.
     */
    override fun onSelectPhotoCallback(filePath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val path = ImageCompressor.compress(this@PersonalInfoActivity, filePath)
            withContext(Dispatchers.Main) {
                setPersonalPhoto(userInfo.sex, path)
                mViewModel.uploadFile(path)
            }
        }
    }

    /**
     * initView must run first: it assigns userInfo and fills the picker lists. The observers must
     * be registered before getUserInfo so that its result reaches saveUserInfo.
     */
    override fun init() {
        initView()
        initObserver()
        mViewModel.getUserInfo()
    }

    private fun initObserver() {
        // When the server returns user data, it replaces both the local copy and the session copy,
        // and the labels are redrawn. A null payload is ignored.
        mViewModel.userInfoLiveData.observeState(this) {
            onSuccess {
                if (it != null) {
                    saveUserInfo(it)
                    updateCurrentData()
                }
            }
        }
        // On success, the current local userInfo, as already edited by a dialog, is pushed into
        // the session and broadcast. The labels are then redrawn from it.
        mViewModel.uploadPathLiveData.observeState(this) {
            onSuccess {
                UserSessionManager.getInstance().updateUserInfo(userInfo)
                b_2.f(EventBus.getDefault())
                updateCurrentData()
            }
        }
        // After the image upload succeeds, its returned URL becomes the avatar and the whole
        // profile is saved through updateUserInfo. The cached photo files are cleared only after
        // that.
        mViewModel.uploadPicLiveData.observeState(this) {
            onSuccess {
                if (it != null) {
                    userInfo.avatar = it.fileUrl
                    mViewModel.updateUserInfo(userInfo)
                    clearPhotoCache()
                }
            }
        }
    }

    private fun initView() {
        // This local value shadows the field until it is assigned below. If there is no session
        // user, the screen closes before any listener or list is set up.
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        if (userInfo == null) {
            finish()
            return
        }
        // A long press copies the numeric user ID as plain text labelled "ID" and consumes the
        // event.
        mBinding.idLayout.setOnLongClickListener {
            // 获取剪贴板管理器
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建要复制到剪贴板的文本数据
            val clip = ClipData.newPlainText("ID", userInfo.userId.toString())
            // 设置剪贴板内容
            clipboard.setPrimaryClip(clip)
            showToastWithDuration("ID has been copied", true)
            return@setOnLongClickListener true
        }
        LogExporter.writeLog("userInfo:$userInfo", 4)
        this.userInfo = userInfo
        mBinding.idValueText.text = userInfo.userId.toString()
        mBinding.titleBar.setTitle(getString(R.string.mine_personnal_info))
        mBinding.nicknameLayout.setOnClickListener { showEditNickNameDialog() }
        mBinding.birthdayLayout.setOnClickListener { showTimePicker() }
        mBinding.sexLayout.setOnClickListener { showSexDialog() }
        // Height is edited in whole centimetres through the list picker when the distance unit is
        // "unit_km", and through the feet dialog otherwise.
        mBinding.heightLayout.setOnClickListener {
            val isKm = try {
                // A missing or empty value compares unequal to "unit_km", which selects imperial.
                // Only an exception while reading the value falls back to metric.
                val curUnit = CommonUtils.mmkv.decodeString("key_unit_distance", "")
                curUnit == "unit_km"
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (isKm) {
                showHeightTargetDialog()
            } else {
                imperialHeightDialog.show()
            }
        }
        mBinding.weightLayout.setOnClickListener { showWeightTargetDialog() }
        mBinding.hobbyLayout.setOnClickListener { }
        mBinding.settingPhotoLayout.setOnClickListener { showSelectPhotoDialog() }
        initData()
    }

    /**
     * This builds a fresh UserInfo from the server bean rather than merging into the old one, so
     * only the listed fields carry over. The user ID comes from the bean's bindId.
     */
    private fun saveUserInfo(userInfoBean: UserInfoBean) {
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        val info = UserInfo().apply {
            avatar = userInfoBean.avatar
            age = userInfoBean.age
            birth = userInfoBean.birth
            weight = userInfoBean.currentWeight
            kcalTarget = userInfoBean.kcalTarget
            nickName = userInfoBean.nickName
            sex = userInfoBean.sex
            sportTimeTarget = userInfoBean.sportTimeTarget
            stature = userInfoBean.stature
            stepTarget = userInfoBean.stepTarget
            userId = userInfoBean.bindId
            countryCode = userInfoBean.countryCode
            countryName = userInfoBean.countryName
            // distanceTarget uses the server value first, then the previous session value, then
            // 5000 when both are null.
            distanceTarget = userInfoBean.distanceTarget ?: userInfo?.distanceTarget ?: 5000
        }
        this.userInfo = info
        UserSessionManager.getInstance().updateUserInfo(info)
        b_2.f(EventBus.getDefault())
    }

    private fun initData() {
        val isKm = try {
            val curUnit = CommonUtils.mmkv.decodeString("key_unit_distance", "")
            curUnit == "unit_km"
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (isKm) {
            // The metric height picker offers 30 to 272 cm inclusive, which is 243 entries.
            for (i in 30..272) {
                mHeightList.add(i.toString())
            }
        }
        // The integer column is 20–200 for "unit_kg" and 44–442 for any other stored value,
        // including an empty one. The same key also picks the label and the conversion in
        // showWeightTargetDialog.
        val currentWeightUnit = CommonUtils.mmkv.decodeString("key_unit_weight", "")
        if ("unit_kg" == currentWeightUnit) {
            for (i in 20..200) {
                mWeightIntegerList.add(i.toString())
            }
        } else {
            for (i in 44..442) {
                mWeightIntegerList.add(i.toString())
            }
        }
        // The second weight column supplies a single decimal digit, 0–9, so the picker resolves to
        // tenths.
        for (i in 0..9) {
            mWeightFloatList.add(i.toString())
        }
        mSexList.add(getString(R.string.mine_male))
        mSexList.add(getString(R.string.mine_female))
        // This must run after the lists are filled, because it searches them for the user's
        // current values.
        setSelectPostion()
        updateCurrentData()
    }

    //设置年龄
    private fun setAgeView(date: Date) {
        val age = DateUtils2.getAge(date)
        userInfo.age = age
    }

    fun setPersonalPhoto(sex: Int, avatar: String) {
        // A sex code of 1 selects the boy placeholder resource, and any other code selects the
        // girl one. In both cases the avatar path is passed to the loader alongside it.
        if (sex == 1) {
            WatchUiUtils.loadImageOrResource(
                mBinding.avatar,
                R.mipmap.common_photo_boy,
                avatar
            )
        } else {
            WatchUiUtils.loadImageOrResource(
                mBinding.avatar,
                R.mipmap.common_photo_girl,
                avatar
            )
        }
    }

    private fun getSexText(sex: Int): String {
        // This uses the same mapping as the avatar: only 1 reads as male, and every other code,
        // including 0, reads as female.
        return if (sex == 1) {
            getString(R.string.mine_male)
        } else {
            getString(R.string.mine_female)
        }
    }

    private fun setSelectPostion() {
        // The sex picker lists male then female, so any code other than 1 selects index 1.
        if (userInfo.sex != 1) sexSelectPosition = 1
        val isKm = try {
            val curUnit = CommonUtils.mmkv.decodeString("key_unit_distance", "")
            curUnit == "unit_km"
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (isKm) {
            for (i in mHeightList.indices) {
                // Stature must be an integer string here. A non-numeric or decimal value makes
                // toInt throw. If no entry matches, heightSelectPosition stays 0, which is 30 cm.
                if (userInfo.stature.toInt() == mHeightList[i].toInt()) {
                    heightSelectPosition = i
                    break
                }
            }
        }
        val weight = userInfo.weight
        // The weight is formatted to one decimal and split at the dot. For example, "70.5" gives
        // ["70", "5"], matching the integer list entry "70" and the decimal digit 5.
        val intAndFloat =
            UnitFormatter.formatStringOneDecimal(UnitFormatter.formatWeight(weight.toFloat()))
                .split(".")
        for (i in mWeightIntegerList.indices) {
            if (intAndFloat[0] == mWeightIntegerList[i]) {
                weightFirstPosition = i
                break
            }
        }
        // If the formatted text has no decimal part, the decimal position keeps its previous
        // value.
        if (intAndFloat.size > 1) {
            for (i in mWeightFloatList.indices) {
                if (intAndFloat[1].toInt() == mWeightFloatList[i].toInt()) {
                    weightSecondPosition = i
                    break
                }
            }
        }
    }

    private fun showEditNickNameDialog() {
        // MapCreateNameDialog is tried first with a 30-character limit. Its callback ignores empty
        // input. The prefilled text is set after show(). If anything here throws, control falls
        // through to CommonEditDialog.
        try {
            val dialog = MapCreateNameDialog(
                this,
                getString(R.string.mine_nickname),
                30
            ) {
                if (!TextUtils.isEmpty(it)) {
                    userInfo.nickName = it
                    mViewModel.updateUserInfo(userInfo)
                }
            }
            dialog.show()
            dialog.updateInputName(this.userInfo.nickName ?: "")
            return
        } catch (e: Exception) {

        }


        // The fallback dialog is prefilled from the session copy rather than from userInfo.
        // Confirm saves the last text reported by onInputChanged, and does nothing when that text
        // is empty.
        CommonEditDialog(
            this,
            title = getString(R.string.mine_nickname),
            positiveText = getString(R.string.common_confirm),
            negativeText = getString(R.string.common_cancel),
            positiveListener = {
                if (!TextUtils.isEmpty(nickName)) {
                    userInfo.nickName = nickName
                    mViewModel.updateUserInfo(userInfo)
                }
            },
            maxLength = 30,
            inputContent = UserSessionManager.getInstance().loadUserInfo()?.nickName ?: "",
            onEditTextChangeListener = object : CommonEditDialog.OnEditTextChangeListener {
                override fun onInputChanged(editTextView: EditText, content: String) {
                    nickName = content
                }
            },
            titleGravity = 0,
            isSinglePositiveButton = false,
            isCancelableOnTouchOutside = true
        ).show()
    }

    private fun showHeightTargetDialog() {
        val heightOptions = this.heightOptions
        if (heightOptions != null) {
            heightOptions.show()
            return
        }
        // options1 indexes mHeightList directly. For example, index 145 gives "175", which is
        // stored as the stature in centimetres.
        val builder = PickerController(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val tx = mHeightList[options1]
            userInfo.stature = tx
            updateUserInfo()
        }
        builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v: View ->
            v.findViewById<View>(R.id.iv_cancel)
                .setOnClickListener { this.heightOptions?.dismiss() }
            // Confirm dismisses the dialog and then calls returnData, which delivers the current
            // wheel positions to the builder's callback.
            v.findViewById<View>(R.id.iv_confirm)
                .setOnClickListener {
                    this.heightOptions?.dismiss()
                    this.heightOptions?.returnData()
                }
            (v.findViewById<View>(R.id.tv_title) as TextView).text =
                getString(R.string.mine_height)
        }
        builder.options.alphaGradientEnabled = false
        builder.options.dividerColor = getColor(R.color.transparent)
        builder.options.backgroundColor = getColor(R.color.transparent)
        // Only the first column is used. It starts at the user's current height index.
        builder.setSelectOptions(heightSelectPosition, 0) //设置默认选中的三级项目
        this.heightOptions = builder.build()
        this.heightOptions?.setLabels(getString(R.string.common_unit_cm), null)
        this.heightOptions?.setPicker(mHeightList, null, null)
        this.heightOptions?.show()
    }

    private fun showSexDialog() {
        val sexOptions = this.sexOptions
        if (sexOptions != null) {
            sexOptions.show()
            return
        }
        val builder = PickerController(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            userInfo.sex = options2 + 1
            updateUserInfo()
        }
        builder.setLayoutRes(R.layout.mine_short_pickview) { v: View ->
            v.findViewById<View>(R.id.iv_cancel).setOnClickListener { this.sexOptions?.dismiss() }
            v.findViewById<View>(R.id.iv_confirm)
                .setOnClickListener {
                    this.sexOptions?.dismiss()
                    this.sexOptions?.returnData()
                }
            (v.findViewById<View>(R.id.tv_title) as TextView).text =
                getString(R.string.mine_sex)
        }
        builder.options.alphaGradientEnabled = false
        builder.options.dividerColor = getColor(R.color.transparent)
        builder.options.backgroundColor = getColor(R.color.transparent)
        builder.setSelectOptions(0, sexSelectPosition) //设置默认选中的三级项目
        this.sexOptions = builder.build()
        // Empty outer lists leave only the middle wheel populated with the two sex labels.
        this.sexOptions?.setPicker(ArrayList<String>(), mSexList, ArrayList<String>())
        this.sexOptions?.show()
    }

    /**
     * 打开日期选择器
     */
    private fun showTimePicker() {
        // 判断之前有无选择过时间
        val timePickerView = this.timePickerView

        // 如果已经创建了，则直接弹出（主要是下面set的属性没有必要再设置了）
        if (timePickerView != null) {
            timePickerView.show()
            return
        }

        //起始时间
        val startDate = Calendar.getInstance()
        //结束时间
        val endDate = Calendar.getInstance()
        // The lower bound is set as year, zero-based month and day. The upper bound is the current
        // moment, so future birthdays cannot be selected.
        startDate[1930, 1] = 30

        // 下面这些属性，只需要在初始化控件里面设置一次，下次显示的时候就不需要设置了
        val builder = pickerbuilder.PickerBuilder(this) { date: Date, v: View? ->
            //选中事件回调
            var age = DateUtils2.getAge(date)
            // Birth and age are saved, and timePickerView?.dismiss() is called, only when the age is 18
            // or over.
            if (age < 18) {
                showToastWithDuration(
                    getString(R.string.common_need_eighteen_age),
                    true
                )
            } else {
                // Birth is stored as epoch seconds in a string. For example, 631152000000 ms
                // becomes "631152000".
                userInfo.birth = (date.time / 1000).toString()
                this.timePickerView?.dismiss()
                userInfo.age = age
                updateUserInfo()
            }
        }
        // The wheels open at the user's saved birthday, so birth must already hold a valid seconds
        // value.
        builder.pickerConfig.mDate = getSelectData()
        builder.setRangeDate(startDate, endDate)
        builder.setLayoutRes(R.layout.mine_time_pickview) { v: View ->
            v.findViewById<View>(R.id.iv_cancel).setOnClickListener { this.timePickerView?.dismiss() }
            v.findViewById<View>(R.id.iv_confirm).setOnClickListener { this.timePickerView?.returnData() }
            (v.findViewById<View>(R.id.tv_title) as TextView).text =
                getString(R.string.mine_birthday)
        }
        // Of the six fields, only the first three (year, month, day) are visible. The time fields
        // are hidden.
        builder.pickerConfig.mVisibleFields = booleanArrayOf(true, true, true, false, false, false)
        builder.setLabels("", "", "", "", "", "") //给显示控件添加后缀，如果某个不想要显示，设置成空字符串("")即可
        builder.applyStyle()
        builder.pickerConfig.isDialog = true

        builder.pickerConfig.mDividerColor = getColor(R.color.transparent)
        builder.pickerConfig.mBackgroundColor = getColor(R.color.transparent)
        this.timePickerView = builder.build()
        this.timePickerView?.show()
    }


    /**
     * 以用户生日作为日期选择器的默认选中时间
     */
    fun getSelectData(): Calendar {
        val calendar = Calendar.getInstance()
        // Birth is stored in seconds, while TimeUtils expects milliseconds, hence the factor of
        // 1000. A non-numeric birth string makes toLong throw.
        calendar.time = TimeUtils.getDate(userInfo.birth.toLong() * 1000, 0, 1)
        return calendar
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 显示体重目标选择器
     */
    private fun showWeightTargetDialog() {
        val weightOptions = this.weightOptions
        if (weightOptions != null) {
            weightOptions.show()
            return
        }
        val builder = PickerController(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            val tx = mWeightIntegerList[options1].toFloat() + mWeightFloatList[options2].toFloat() / 10

            if ("unit_kg" != CommonUtils.mmkv.decodeString(
                    "key_unit_weight",
                    ""
                )
            ) {
                // Stored weight is always kilograms, so pounds (any unit but kg, as the list and
                // label have it) are divided back, e.g. 154.0 lb / 2.2046 = 69.85 kg.
                userInfo.weight = (tx / 2.2046f).toString()
            } else {
                userInfo.weight = tx.toString()
            }
            // The timestamp is truncated to whole seconds but kept in milliseconds. For example,
            // 1700000000123 becomes 1700000000000. The value passed is tx as picked, before any
            // unit division.
            HealthConnectManager.insertWeight((System.currentTimeMillis() / 1000) * 1000, tx)

            updateUserInfo()
        }
        builder.setLayoutRes(R.layout.mine_target_setting_pickview) { v: View ->
            v.findViewById<View>(R.id.tvCenterDot)?.show()
            v.findViewById<View>(R.id.iv_cancel).setOnClickListener { this.weightOptions?.dismiss() }
            v.findViewById<View>(R.id.iv_confirm)
                .setOnClickListener {
                    this.weightOptions?.dismiss()
                    this.weightOptions?.returnData()
                }
            (v.findViewById<View>(R.id.tv_title) as TextView).text =
                getString(R.string.mine_weight)
        }
        builder.options.alphaGradientEnabled = false
        builder.options.dividerColor = getColor(R.color.transparent)
        builder.options.backgroundColor = getColor(R.color.transparent)
        builder.setSelectOptions(
            weightFirstPosition,
            weightSecondPosition,
        ) //设置默认选中的三级项目
        this.weightOptions = builder.build()
        // The unit label follows the same rule as the lists: kilograms only for "unit_kg", pounds
        // for everything else.
        val unit = if ("unit_kg" == CommonUtils.mmkv.decodeString(
                "key_unit_weight",
                ""
            )
        ) {
            R.string.common_unit_kg
        } else {
            R.string.common_unit_pound
        }
        this.weightOptions?.setLabels(null, Utils.getApp().getString(unit))
        this.weightOptions?.setPicker(mWeightIntegerList, mWeightFloatList, null)
        this.weightOptions?.show()
    }

    // 更新个人信息
    private fun updateCurrentData() {
        // Every label is redrawn from userInfo. stature, weight and birth must parse as numbers,
        // or the conversions here throw.
        mBinding.nicknameValueText.text = userInfo.nickName
        mBinding.sexValueText.text =
            getSexText(userInfo.sex)
        val height = UnitFormatter.formatHeightFeetInches(
            userInfo.stature.toFloat()
        )
        mBinding.heightValueText.text = height
        val weight = UnitFormatter.formatStringOneDecimal(
            UnitFormatter.formatWeight(userInfo.weight.toFloat())
        )
        // The unit suffix is appended directly after the formatted number. For example, a
        // formatted "70.5" becomes "70.5" plus the kilogram string.
        val unit = if ("unit_kg" == CommonUtils.mmkv.decodeString(
                "key_unit_weight",
                ""
            )
        ) {
            R.string.common_unit_kg
        } else {
            R.string.common_unit_pound
        }
        mBinding.weightValueText.text =
            "$weight${Utils.getApp().getString(unit)}"
        // The birthday is formatted from seconds converted to milliseconds, using the localized
        // pattern string with English month names.
        val date = TimeUtils.getString(
            userInfo.birth.toLong() * 1000,
            SimpleDateFormat(getString(R.string.mine_yyyyMMDD), Locale.ENGLISH),
            0,
            1000
        )
        mBinding.birthdayValueText.text = date
        // The age is recomputed from birth on every refresh, so it never lags behind a changed
        // birthday.
        val d = TimeUtils.getDate(userInfo.birth.toLong() * 1000, 0, 1)
        setAgeView(d)
        setPersonalPhoto(userInfo.sex, userInfo.avatar)
    }

    private fun updateUserInfo() {
        // This only sends the edited copy to the view model. The labels change when the view
        // model's observers report success, not at this call.
        mViewModel.updateUserInfo(userInfo)
    }

    companion object
}
