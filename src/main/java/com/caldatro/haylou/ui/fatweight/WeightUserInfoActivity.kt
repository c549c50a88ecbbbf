/*
 * Lets the user create or edit a weight-tracking profile: nickname, gender, birth date with its
 * derived age, height, and an avatar. Clicks go through onClickView to picker, date and ruler
 * dialogs, and their callbacks write into both mUserInfoEntity and the bound views. The save
 * button checks that entity and passes it to the view model to add or update. Avatars come from
 * the camera or the system photo picker and are copied to a local cache file when needed, then
 * cropped by CropImageActivity and uploaded. The upload result, observed in initObserver, sets the
 * entity's avatar URL.
 */
package com.caldatro.haylou.ui.fatweight

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.base.BaseFunActivity
import com.caldatro.haylou.base.BaseVmActivity
import com.caldatro.haylou.databinding.ActivityWeightUserInfoBinding
import com.caldatro.haylou.ui.fatweight.data.HeightUnitEnum
import com.caldatro.haylou.ui.fatweight.data.UploadPicResult
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.fatweight.data.getHeightUnit
import com.caldatro.haylou.ui.fatweight.data.getHeightUnitId
import com.caldatro.haylou.ui.fatweight.data.getUnitHeightValue
import com.caldatro.haylou.ui.fatweight.data.parseHeightToCm
import com.caldatro.haylou.ui.fatweight.vm.WeightUserInfoVm
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.view.dialog.PickerDialog
import com.caldatro.haylou.view.dialog.RulerDialog
import java.net.URLEncoder as DataParser
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImageView.CropShape
import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions
import com.brarivia.hayloufun.R
import app.ble.train.WatchUiUtils
import pickerbuilder.PickerBuilder
import pickerview.PickerView
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WeightUserInfoActivity : BaseVmActivity<ActivityWeightUserInfoBinding, WeightUserInfoVm>() {

    /**
     * Camera results arrive here. Only the first media item is used, and its compressed path is
     * preferred when present. A content URI is copied into the cache file named by
     * getPhotoFilePath, so the cropper gets a real file path. Any exception is only printed, so a
     * failed pick leaves the profile unchanged.
     */
    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                try {
                    if (result.isNotEmpty()) {
                        val media = result.firstOrNull()
                        val photoPath = if (media?.isCompressed == true) {
                            media?.compressPath.toString()
                        } else {
                            media?.path.toString()
                        }
                        Log.d("PhotoPicker", "Selected URI:$photoPath")
                        if (photoPath.startsWith("content:", true)) {
                            val filePath = getPhotoFilePath(photoPath.toUri())
                            val file = File(filePath)
                            // A file already at the derived path is reused without copying again,
                            // because the same URI always maps to the same file name.
                            if (!file.isFile) {
                                FileUtils.createOrExistsFile(file)
                                contentResolver.openInputStream(photoPath.toUri())?.use { input ->
                                    FileOutputStream(file).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                            }
                            handlePickMediaResult(filePath)
                        } else {
                            handlePickMediaResult(photoPath)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancel() {
            }

        }

    /**
     * The profile being edited. The dialog callbacks and the upload observer change it in place,
     * and the click handlers dereference it with !!. It stays null until initWeightUserInfo sets
     * it.
     */
    private var mUserInfoEntity: WeightUserInfoEntity? = null
    /**
     * Read from the intent in initData. It chooses between add and update on save, the title, and
     * whether the delete icon is shown.
     */
    private var mIsAddWeightUser: Boolean = false
    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.tv_change_avatar -> {
                mViewModel.selectPhotoDialog.showFragment(supportFragmentManager)
            }

            R.id.tv_gender -> {
                selectGender()
            }

            R.id.tv_birth -> {
                showBirthDialog()
            }

            R.id.tv_height -> {
                showHeightSelectDialog()
            }

            R.id.tv_button -> {
                handleBtnClickEvent()
            }


        }
    }

    /**
     * Kept so the submit button in the custom layout can return the picked date and dismiss the
     * picker.
     */
    private var mBirthPickerView: PickerView? = null
    /**
     * Opens on the date currently shown, or on 2000-05-15 when the field is empty or still shows
     * the placeholder. The range runs from 1920-01-01 (Calendar months start at 0) up to now. On
     * confirm it stores the date as yyyy-MM-dd and the age from DateUtils2.getAge.
     */
    private fun showBirthDialog() {
        val selectedDate = Calendar.getInstance()
        val birthText = mBinding.tvBirth.text.toString()
        if (birthText.isEmpty() || birthText == getString(R.string.my_fat_weight_content_select)) {
            selectedDate.time = DateUtils2.parseDate("2000-05-15")
        } else {
            selectedDate.time = DateUtils2.parseDate(birthText)
        }
        val startDate = Calendar.getInstance()
        startDate.set(1920, 0, 1)
        val endDate = Calendar.getInstance()
        val builder = PickerBuilder(
            this
        ) { date: Date ->
            val dateTimeStr = DateUtils2.formatDateWithPattern(date, "yyyy-MM-dd")
            val age = DateUtils2.getAge(date)
            mBinding.tvBirth.text = dateTimeStr
            mBinding.tvAge.text = age.toString()
            mUserInfoEntity!!.birth = dateTimeStr
            mUserInfoEntity!!.age = age
        }

        val pickerConfig = builder.pickerConfig
        // Only the year, month and day columns are shown, matching the three labels set below.
        pickerConfig.mVisibleFields = booleanArrayOf(true, true, true, false, false, false)
        pickerConfig.mLineSpacingMultiplier = 1.8F
        pickerConfig.mDividerColor = resources.getColor(R.color.color_558aff)
        builder.setLayoutRes(R.layout.dialog_select_birth) { view ->
            view!!.findViewById<ImageView>(R.id.iv_submit).setOnClickListener {
                mBirthPickerView!!.returnData()
                mBirthPickerView!!.dismiss()
            }
        }

        pickerConfig.isCenterLabel = false
        pickerConfig.mBackgroundColor = resources.getColor(R.color.white)
        pickerConfig.mDate = selectedDate
        builder.setRangeDate(startDate, endDate)
        builder.setLabels(
            getStr(R.string.year),
            getStr(R.string.month),
            getStr(R.string.day),
            null, null, null
        )
        pickerConfig.isCenterLabel = true
        pickerConfig.isDialog = false
        pickerConfig.isCyclic = false

        val pickView = builder.build()
        mBirthPickerView = pickView
        pickView.show()
    }

    /**
     * Stature is kept in centimetres. A value that is zero or negative, as in a new profile, opens
     * the ruler at 180 instead.
     */
    private fun showHeightSelectDialog() {
        var selectHeight = mUserInfoEntity!!.stature.toFloat()
        if (selectHeight <= 0) {
            selectHeight = 180.0f
        }
        showHeightSelectDialog(selectHeight)
    }

    /**
     * Takes a height in centimetres and shows it in the user's chosen unit. The default unit uses
     * an 80–220 integer scale with 10 subdivisions. The INCH unit uses 30–90 with two decimals and
     * 100 subdivisions. The chosen value goes back through parseHeightToCm, so the entity always
     * holds centimetres while the view shows, for example, "175 " plus the unit label.
     */
    private fun showHeightSelectDialog(selectHeight: Float) {
        val heightUnit = getHeightUnit()
        val currentUnitValue = getUnitHeightValue(selectHeight)
        var minScale: Int = 80
        var maxScale: Int = 220
        var format: String = "#0"
        var scaleCount: Int = 10
        if (getHeightUnitId() == HeightUnitEnum.INCH.unitId) {
            minScale = 30
            maxScale = 90
            format = "#0.00"
            scaleCount = 100
        }

        val rulerConfig = RulerDialog.RulerConfig()
        rulerConfig.title = getStr(R.string.height)
        rulerConfig.unit = heightUnit
        rulerConfig.value = currentUnitValue
        rulerConfig.format = format
        rulerConfig.scaleCount = scaleCount
        rulerConfig.minScale = minScale
        rulerConfig.maxScale = maxScale
        rulerConfig.listener = RulerDialog.OnScaleChosenListener { value ->
            val displayHeight = "$value $heightUnit"
            mBinding.tvHeight.text = displayHeight
            val heightUnitId = getHeightUnitId()
            val cmHeight = parseHeightToCm(value.toFloat(), heightUnitId)
            mUserInfoEntity!!.stature = cmHeight
        }
        val dialog = RulerDialog(rulerConfig)
        dialog.show(supportFragmentManager)
    }

    /**
     * Saving needs a nickname, then a gender (0 means unset), a non-zero stature and a birth date.
     * Any gap shows a toast and stops the save. The nickname is written to the entity before the
     * other checks run.
     */
    private fun handleBtnClickEvent() {
        val nickName = mBinding.etUserNikeName.text.toString()
        if (TextUtils.isEmpty(nickName)) {
            MenstrualHandler.showStringResToast(R.string.nickname_not_null)
            return
        }
        mUserInfoEntity!!.nickName = nickName
        if (mUserInfoEntity!!.sex == 0 || mUserInfoEntity!!.stature == 0.0f || mUserInfoEntity!!.birth.isNullOrEmpty()) {
            MenstrualHandler.showStringResToast(R.string.my_fat_weight_user_save_empty_tip)
            return
        }

        if (mIsAddWeightUser) {
            mViewModel.addWeightMember(mUserInfoEntity!!)
        } else {
            mViewModel.updateWeightMember(mUserInfoEntity!!)
        }
    }

    /**
     * The delete icon is only added in edit mode, so this deletes the profile that was passed in.
     */
    override fun onClickRight() {
        super.onClickRight()
        if (mUserInfoEntity != null) {
            mViewModel.deleteWeightMember(mUserInfoEntity!!)
        }
    }

    /**
     * Preselects the row whose label matches the current gender text, otherwise the first row
     * (male). Choosing the male label stores sex 1, and any other choice stores 2.
     */
    private fun selectGender() {
        val strings = ArrayList<String?>()
        strings.add(getStr(R.string.male))
        strings.add(getStr(R.string.female))
        val selectGender = mBinding.tvGender.text.toString()
        var selectIndex = 0
        if (strings.contains(selectGender)) {
            selectIndex = strings.indexOf(selectGender)
        }

        val pickerData = PickerDialog.PickerData()
        pickerData.selectedIndex = -1
        pickerData.items = strings
        pickerData.title = getStr(R.string.select_gender)
        pickerData.selectedIndex = selectIndex
        pickerData.setHost { s: String?, _: Int ->
            mBinding.tvGender.text = s
            mUserInfoEntity!!.sex = if (s == getStr(R.string.male)) 1 else 2
        }

        val dialog = PickerDialog(
            0
        )
        dialog.setPickerData(pickerData)
        dialog.setSize(-2, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setShowBottom(true)
        dialog.setAnimStyle(R.style.animate_dialog_bottom_in)
        dialog.setOutCancel(true)
        dialog.show(supportFragmentManager)
    }

    /**
     * Order matters here: the add/edit flag must be read before the title, the edit-only delete
     * icon and the "save" button text are set. The photo-source listener and the entity are set up
     * last.
     */
    override fun initData() {
        super.initData()
        if (intent != null) {
            mIsAddWeightUser = intent.getBooleanExtra("isAddWeightUser", false)
        }

        setTitle(
            getStr(if (mIsAddWeightUser) R.string.my_fat_weight_add_user_title else R.string.my_fat_weight_edit_user_title))
        if (!mIsAddWeightUser) {
            setHeadRight("", R.mipmap.icon_black_delete)
            mBinding.tvButton.setText(R.string.save)
        }
        initListener()
        initWeightUserInfo()
    }

    /**
     * Add mode starts from an empty entity with age "0". Edit mode expects a parcelled entity
     * under "weightUserInfo" and returns early, leaving the entity null, when it is missing. The
     * stored sex 1 is shown as male, and every other value, including 0, is shown as female.
     */
    private fun initWeightUserInfo() {
        if (mIsAddWeightUser) {
            mUserInfoEntity = WeightUserInfoEntity()
            mBinding.tvAge.text = "0"
            return
        }

        mUserInfoEntity =
            intent.getParcelableExtra<WeightUserInfoEntity>("weightUserInfo") ?: return
        mUserInfoEntity?.let {
            val avatar = it.avatar
            val nickName = it.nickName
            val genderName = getStr(if (it.sex == 1) R.string.male else R.string.female)
            val birth = it.birth
            val age = it.age.toString()
            val height = getUnitHeightValue(it.stature)
            val heightUnit = getHeightUnit()
            val heightStr = "$height $heightUnit"
            loadUserAvatar(avatar)
            mBinding.etUserNikeName.setText(nickName)
            mBinding.tvGender.text = genderName
            mBinding.tvBirth.text = birth
            mBinding.tvAge.text = age
            mBinding.tvHeight.text = heightStr
        }
    }

    /**
     * Null or empty values are skipped. A value that does not start with "http" is taken as a
     * relative path and prefixed with the file host before loading.
     */
    private fun loadUserAvatar(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val avatarUrl = if (!url!!.startsWith("http")) {
                "https://app-files.example/$url"
            } else {
                url
            }
            WatchUiUtils.loadAvatar(mBinding.ivWeightUserAvatar, avatarUrl)
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_weight_user_info
    }

    /**
     * Null results and empty file URLs are ignored. Otherwise the uploaded URL becomes the avatar,
     * so the next save sends it.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.uploadPicLiveData.observe(this) { result: UploadPicResult? ->
            if (result == null) return@observe
            val fileUrl = result.fileUrl
            if (mUserInfoEntity != null && !TextUtils.isEmpty(fileUrl)) {
                mUserInfoEntity!!.avatar = fileUrl
                loadUserAvatar(fileUrl)
            }
        }
    }

    /**
     * The selection dialog reports index 0 for the camera and 1 for the album; any other index
     * does nothing.
     */
    private fun initListener() {
        mViewModel.dialogSelectListener = {
            when (it) {
                0 -> {
                    openCamera()
                }

                1 -> {
                    openAlbum()
                }
            }
        }
    }

    /**
     * Registered while the field is initialised, before the activity starts, as the Activity
     * Result API requires. A picked URI is copied to the same kind of cache file as camera
     * results, unless that file already exists, and is then sent to cropping.
     */
    val mPickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult<PickVisualMediaRequest, Uri?>(PickVisualMedia()) { uri ->
            if (uri != null) {
                val photoFilePath = getPhotoFilePath(uri)
                Log.d("PhotoPicker", "Selected URI: $uri  $photoFilePath")
                val file = File(photoFilePath)
                if (!file.isFile) {
                    FileUtils.createOrExistsFile(file)
                    contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                } else {
                    Log.d("PhotoPicker", "Selected  has exists")
                }
                handlePickMediaResult(photoFilePath)

            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(onResultCallbackListener)
    }

    private fun openAlbum() {
        mPickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    /**
     * The name is the URL-encoded full URI, an underscore, the URI's last path segment and ".png".
     * For example, ".../images/media/42" becomes "<encoded URI>_42.png" in the photo directory, so
     * repeated picks of one image share a file.
     */
    private fun getPhotoFilePath(uri: Uri): String {
        val fileDir = getFullPath()
        val userId = DataParser.encode(uri.toString())
        val pathSegments = uri.toString().split("/")
        val fileName = userId + "_" + pathSegments[pathSegments.size - 1] + ".png"
        return fileDir + fileName
    }

    /**
     * Builds the directory as the external cache directory plus getPhotoDir(), with a trailing
     * separator so the file name can be appended directly.
     */
    private fun getFullPath(): String {
        return "" + externalCacheDir + File.separator + getPhotoDir() + File.separator
    }


    /**
     * Wraps the local file in a content URI from FileProvider with the authority packageName +
     * ".provider". A provider with that authority must cover the cache directory, or getUriForFile
     * throws.
     */
    open fun handlePickMediaResult(fileUri: String) {
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            File(fileUri)
        )
        val (width, height, cropShape) = getCropSize()
        startCropPhoto(uri, width, height, cropShape)
    }

    /**
     * return width, height, CropShape
     */
    open fun getCropSize(): Triple<Int, Int, CropShape> {
        // A square output keeps the aspect ratio at 1:1 in startCropPhoto, so the oval crop shape
        // produces a circle.
        return Triple(320, 320, CropShape.OVAL)
    }

    /**
     * Subdirectory of the external cache where copied photos are stored. Subclasses can override
     * it.
     */
    open fun getPhotoDir(): String {
        return "image"
    }

    /**
     * Only a successful result for the crop request code is handled. The file path of the cropped
     * URI is passed on, and a result without a URI is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // 获取裁剪结果
                val result = data.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
                result!!.uri?.path?.let {
                    onSelectPhotoCallback(it)
                }
            }
        }
    }
    /**
     * Empty paths are skipped. The upload's outcome comes back through uploadPicLiveData, not
     * through this call.
     */
    open fun onSelectPhotoCallback(filePath: String) {
        if(!TextUtils.isEmpty(filePath))
        mViewModel.uploadWeightUserPhoto(filePath)
    }
    /**
     * Sets up the cropper so the output is resized exactly to width × height, a smaller crop is
     * not accepted, and the frame keeps the width:height ratio. With the defaults the result is a
     * 320 × 320 oval crop. A null URI starts nothing.
     */
    open fun startCropPhoto(
        uri: Uri?,
        width: Int = 320,
        height: Int = 320,
        cropShape: CropShape = CropShape.OVAL
    ) {
        if (uri == null) {
            return
        }
        val options = CropImageOptions().apply {
            guidelines = CropImageView.Guidelines.OFF
            outputRequestWidth = width
            outputRequestHeight = height
            outputRequestSizeOptions = RequestSizeOptions.RESIZE_EXACT
            minCropResultWidth = width
            minCropResultHeight = height
            aspectRatioX = width
            aspectRatioY = height
            fixAspectRatio = true
            this.cropShape = cropShape
            validate()
        }
        options.validate()
        // The source URI and the options travel in one bundle under the extra key
        // CropImageActivity reads. Its result returns to onActivityResult with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        val intent = Intent().apply {
            setClass(this@WeightUserInfoActivity, CropImageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri)
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
            putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
        }
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    companion object {

        /**
         * Opens the screen in edit mode with the profile to show, which initWeightUserInfo reads
         * back from "weightUserInfo".
         */
        @JvmStatic
        fun startBy(activity: BaseFunActivity, userInfoEntity: WeightUserInfoEntity) {
            val intent = Intent(activity, WeightUserInfoActivity::class.java)
            intent.putExtra("isAddWeightUser", false)
            intent.putExtra("weightUserInfo", userInfoEntity)
            activity.startActivity(intent)
        }

        /**
         * Passes only the add/edit flag. With false, no entity is supplied, so initWeightUserInfo
         * leaves mUserInfoEntity null.
         */
        @JvmStatic
        fun startBy(activity: BaseFunActivity, isAddWeightUser: Boolean) {
            val intent = Intent(activity, WeightUserInfoActivity::class.java)
            intent.putExtra("isAddWeightUser", isAddWeightUser)
            activity.startActivity(intent)
        }
    }
}
