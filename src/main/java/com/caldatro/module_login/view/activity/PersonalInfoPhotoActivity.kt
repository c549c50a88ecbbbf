/*
 * Lets the user set a profile photo and a display name. The stored login country code picks one
 * name field ("CN") or two (given name plus the other field). An optional UserInfo extra prefills
 * the form and is copied into the session user. Text watchers keep the save view enabled only when
 * the required fields are filled. Saving sends the name and then opens
 * PersonalInfoSettingActivity. A photo picked through the base class is compressed, uploaded, and
 * its returned URL is saved as the avatar, after which the session user is updated and an event is
 * posted.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_login.databinding.LogActivityPersonalInfoPhotoBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.launchAndCollect
import app.ble.train.WatchUiUtils
import app.storage2.ImageCompressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

class PersonalInfoPhotoActivity :
    BasePhotoActivity(R.layout.log_activity_personal_info_photo) {

    companion object {
        /**
         * Intent extra key under which init reads an optional UserInfo to prefill the screen.
         */
        const val USERINFO = "user_info"
    }

    private val mBinding by viewBinding(LogActivityPersonalInfoPhotoBinding::bind)

    private val mViewModel by viewModels<PersonalViewModel>()

    var otherUserInfo: UserInfo? = null

    override fun getPhotoDir(): String = "personal"

    /**
     * Stays empty until init reads it. Any value other than "CN", including that empty default,
     * selects the two-field layout in init, checkStatus and getNickName.
     */
    var countryCode = ""

    override fun init() {
        countryCode = mmkv.decodeString("login_countryCode", "") ?: ""
        if (countryCode != "CN") {
            mBinding.tvYouNick.text = getString(R.string.log_your_first_name)
            mBinding.tvYouGivenName.show()
            mBinding.edtGivenName.show()
            mBinding.vLine2.show()
        } else {
            mBinding.tvYouNick.text = getString(R.string.log_your_nick)
            mBinding.tvYouGivenName.hide()
            mBinding.edtGivenName.hide()
            mBinding.vLine2.hide()
        }
        // The nullable cast gives null when the extra is absent, so the prefill block below is
        // skipped.
        otherUserInfo =
            intent.getSerializableExtra(USERINFO) as UserInfo?
        otherUserInfo?.let {
            // Runs only when the session has a user. The passed nickname and avatar go into that
            // session object, which other screens learn about through the event posted below.
            // Avatars map as follows: "x/a.png" gets the file host prefixed, "http…" is kept, and
            // null or empty becomes "".
            UserSessionManager.instance.loadUserInfo()?.let { userInfo ->
                userInfo.nickName = it.nickName
                // Relative avatar paths are resolved against the file host
                userInfo.avatar = when {
                    it.avatar.isNullOrEmpty() -> ""
                    it.avatar.startsWith("http") -> it.avatar
                    else -> "https://app-file.example/${it.avatar}"
                }
            }
            WatchUiUtils.loadAvatar(
                mBinding.ivPhoto,
                it.avatar
            )
            mBinding.edtNick.setText(it.nickName)
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }

        // Called once here so the save view's enabled state matches any prefilled text before the
        // user types.
        checkStatus()
        mBinding.ivPhoto.setOnClickListener {
            showSelectPhotoDialog()
        }
        mBinding.edtGivenName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })
        mBinding.edtNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })
        // tvYouName serves as the save button.
        mBinding.tvYouName.setOnClickListener { onSaveNickClick() }
    }

    internal fun onSaveNickClick() {
        val nickName = getNickName()
        // Outside "CN" the name is "$givenName $nick", which always contains a space, so this
        // toast can only appear in "CN" mode.
        if (nickName.isEmpty()) {
            getString(R.string.log_edittext_your_nick).showToast()
            return
        }
        updateUserInfo(nickName)
    }

    private fun checkStatus() {
        val givenName = mBinding.edtGivenName.text.toString().trim()
        val nick = mBinding.edtNick.text.toString().trim()
        // For example, with givenName "Ann" and nick "" outside "CN", this gives false and saving
        // stays disabled.
        mBinding.tvYouName.isEnabled = if (countryCode != "CN") {
            givenName.isNotBlank() && nick.isNotBlank()
        } else {
            nick.isNotBlank()
        }
    }

    private fun getNickName(): String {
        val givenName = mBinding.edtGivenName.text.toString().trim()
        val nick = mBinding.edtNick.text.toString().trim()
        // For example, "Ann" and "Lee" give "Ann Lee". In "CN" mode the hidden given-name field is
        // ignored.
        return if (countryCode != "CN") {
            "$givenName $nick"
        } else {
            nick
        }

    }

    override fun onSelectPhotoCallback(filePath: String) {
        // Compression runs on the IO dispatcher. uploadPhoto switches back to Main because it
        // touches views. Using lifecycleScope ties the job to the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val compressedPath = ImageCompressor.compress(this@PersonalInfoPhotoActivity, filePath)
            withContext(Dispatchers.Main) {
                uploadPhoto(compressedPath)
            }
        }
    }

    private fun uploadPhoto(filepath: String) {
        // The local image is shown at once, before the upload result arrives.
        WatchUiUtils.loadAvatar(mBinding.ivPhoto, filepath)
        mBinding.ivCamera.show()
        val file = File(filepath)
        val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server receives the compressed file under the form field "file" with its own file
        // name.
        val part = MultipartBody.Part.createFormData("file", file.name, reqFile)
        // There are two chained requests: the upload, then a profile update with the returned
        // fileUrl. A null bean skips the second one. The session avatar changes and the event is
        // posted only after both succeed.
        launchAndCollect(true, {
            mViewModel.repository.uploadFile(part)
        }) {
            onSuccess = { bean ->
                LogUtils.d(TAG, "上传成功$bean")
                if (bean != null) {
                    launchAndCollect(true, {
                        mViewModel.updateUserInfo(avatar = bean.fileUrl)
                    }) {
                        onSuccess = {
                            UserSessionManager.instance.loadUserInfo()?.avatar = bean.fileUrl
                            EventBus.getDefault().post(UserInfoUpdateEvent())
                        }
                    }
                }
            }
        }
    }

    private fun updateUserInfo(nickName: String) {
        launchAndCollect(true, {
            mViewModel.updateUserInfo(nickName = nickName)
        }) {
            // Navigation happens only when the update succeeds; on failure the user stays on this
            // screen.
            onSuccess = { forwardUpdateNickName(nickName) }
        }
    }

    /**
     * The session nickname is updated and the event posted before the next screen starts. The same
     * name is handed over as the "nickName" extra.
     */
    internal fun forwardUpdateNickName(nickName: String) {
                UserSessionManager.instance.loadUserInfo()?.nickName = nickName
                EventBus.getDefault().post(UserInfoUpdateEvent())
                val intent = Intent(mContext, PersonalInfoSettingActivity::class.java)
                intent.putExtra("nickName", nickName)
                startActivity(intent)
    }
}
