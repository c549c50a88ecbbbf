/*
 * Lets the user change their password using three fields: old, new and repeat. Each field has an
 * eye icon that shows or hides its text. Text watchers on the fields update three shared validity
 * flags and a repeat-match check, then enable tvPsdTips2 only when all of them pass. Tapping that
 * view calls onSubmitClick, which sends the old and new text to the view model. The observer
 * registered in init shows a toast on success and closes the screen.
 */
package com.brivenor.module_mine.ui.activity

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.brivenor.module_mine.viewmodel.ChangePwdViewModel
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_mine.databinding.MineActivityChangePwdBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Locale

class ChangePwdActivity : BaseActivity(R.layout.mine_activity_change_pwd) {
    private val mBinding by viewBinding(MineActivityChangePwdBinding::bind)
    private val mViewModel by viewModels<ChangePwdViewModel>()

    /**
     * These flags are written by the three text watchers. Each watcher recomputes tvPsdTips2's
     * enabled state from all of them, so a flag keeps its value until its own field changes again.
     * All start false, so no field counts as valid until it has been typed in.
     */
    private var isNewPwdValid = false
    private var isOldPwdValid = false
    private var isRepeatPwdValid = false

    /**
     * The watchers treat short or partial repeat input as matching, so the repeat field is
     * compared again here at click time. Only exact equality sends the old and new text to the
     * view model. Any other case shows a toast and sends nothing.
     */
    private fun onSubmitClick() {
        if (mBinding.etRepeatPwd.text.toString() == mBinding.etNewPwd.text.toString()) {
            mViewModel.changePwd(mBinding.etOldPwd.text.toString(), mBinding.etNewPwd.text.toString())
        }else{
            getString(R.string.mine_two_pwd_different).showToastWithDuration(true)
        }
    }

    /**
     * Visibility state per field: false means the text is masked. Each toggle applies the opposite
     * mode and then flips its own flag.
     */
    private var isShowNewPwd = false
    private var isShowOldPwd = false
    private var isShowRepeatPwd = false
    private fun initEdittext() {
        mBinding.ivNewPsd.apply {
            setOnClickListener { toggleNewPwdVisibility() }
        }
        mBinding.ivOldPsd.apply {
            setOnClickListener { toggleOldPwdVisibility() }

        }
        mBinding.ivRepeatPsd.apply {
            setOnClickListener { toggleRepeatPwdVisibility() }
        }
        Locale.getDefault().language
        //旧密码
        mBinding.etOldPwd.apply {
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    // The old password is valid whenever it is non-empty. No length or character
                    // rule applies to it.
                    isOldPwdValid = if (editable != null) {
                        !TextUtils.isEmpty(editable.toString())
                    } else {
                        false
                    }
                    // This watcher leaves out the repeat-match result, so typing here can enable
                    // tvPsdTips2 while the mismatch tip is visible. onSubmitClick still refuses
                    // unequal passwords.
                    mBinding.tvPsdTips2.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid
                }

            })
        }

        mBinding.etRepeatPwd.apply {
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    // isMatch starts true, so a null editable does not count as a mismatch. Only
                    // isRepeatPwdValid becomes false in that case.
                    var isMatch = true
                    if (editable != null) {
                        isRepeatPwdValid = !TextUtils.isEmpty(editable.toString())
                        val newPwd = mBinding.etNewPwd.text.toString()
                        // A mismatch is flagged only when the repeat text is at least as long as
                        // the new password and the new password is longer than six characters. For
                        // example, with new 'abc1234', a repeat of 'abc12' counts as matching,
                        // while 'abc1235' shows the tip and the error background.
                        isMatch = if(editable.length < newPwd.length || newPwd.length <= 6) {
                            true
                        } else {
                           newPwd == editable.toString()
                        }
                        if(isMatch){
                            mBinding.tvPasswordDifferentTips.hide()
                            mBinding.etRepeatPwd.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                        }else{
                            mBinding.tvPasswordDifferentTips.show()
                            mBinding.etRepeatPwd.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                        }
                    } else {
                        isRepeatPwdValid = false
                    }

                    mBinding.tvPsdTips2.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid && isMatch
                }

            })
        }

        mBinding.etNewPwd.apply {
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: android.text.Editable?) {
                    if (editable != null) {
                        // Length rule: six or more characters turns the first tip icon to its
                        // selected image, and fewer turns it to the error image.
                        val aboveSix = editable.length >= 6
                        if (aboveSix) mBinding.ivPsdTips1.setImageResource(R.drawable.icon_v4_selected_edit14) else mBinding.ivPsdTips1.setImageResource(
                            R.drawable.icon_v4_selected_error_edit14
                        )
                        // Character rule: the lookahead alternatives require at least two of three
                        // kinds anywhere in the text: a letter, a digit, or one of the listed
                        // symbols. For example, 'abc123' and 'abc@' pass, while 'abcdef' and
                        // '123456' fail.
                        if (RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$",
                                mBinding.etNewPwd.text.toString())) mBinding.ivPsdTips2.setImageResource(R.drawable.icon_v4_selected_edit14) else mBinding.ivPsdTips2.setImageResource(
                            R.drawable.icon_v4_selected_error_edit14
                        )
                        // The new password is valid only when both the length rule and the
                        // character rule hold. Both checks read etNewPwd's text, which equals
                        // editable at this point.
                        isNewPwdValid = aboveSix && RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$",
                                                                      mBinding.etNewPwd.text.toString())
                        val repeatPwd = mBinding.etRepeatPwd.text.toString()
                        // Editing the new password can make an already typed repeat start or stop
                        // matching, so the repeat is rechecked here. Unlike the repeat watcher,
                        // this check ignores the new password's length. For example, with new
                        // 'abc12345' and repeat 'abc1234', the tip is shown here, while the repeat
                        // watcher would treat the same pair as matching because the repeat is
                        // shorter.
                        val isMatch = if(repeatPwd.length <= 6) {
                            true
                        } else {
                           repeatPwd ==  editable.toString()
                        }
                        if(isMatch){
                            mBinding.tvPasswordDifferentTips.hide()
                            mBinding.etRepeatPwd.setBackgroundResource(R.drawable.edittext_shape_corner20_bg)
                        }else{
                            mBinding.tvPasswordDifferentTips.show()
                            mBinding.etRepeatPwd.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                        }
                        // This line is reached only for non-null text. It combines the same four
                        // conditions as the repeat watcher.
                        mBinding.tvPsdTips2.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid && isMatch
                    }
                }

            })
        }
    }

    /**
     * If the text is currently shown, this masks it and sets the closed-eye icon; otherwise it
     * reveals the text and sets the open-eye icon. setSelection keeps the cursor at the end of the
     * text after the transformation changes.
     */
    private fun toggleNewPwdVisibility() {
        if (isShowNewPwd) {
            mBinding.ivNewPsd.setImageResource(R.drawable.icon_v4_eye_close)
            mBinding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.ivNewPsd.setImageResource(R.drawable.icon_v4_eye_open)
            mBinding.etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        mBinding.etNewPwd.setSelection(mBinding.etNewPwd.text.toString().length)
        isShowNewPwd = !isShowNewPwd
    }

    /**
     * Same pattern as toggleNewPwdVisibility, applied to the old password field and its icon.
     */
    private fun toggleOldPwdVisibility() {
        if (isShowOldPwd) {
            mBinding.ivOldPsd.setImageResource(R.drawable.icon_v4_eye_close)
            mBinding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.ivOldPsd.setImageResource(R.drawable.icon_v4_eye_open)
            mBinding.etOldPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        mBinding.etOldPwd.setSelection(mBinding.etOldPwd.text.toString().length)
        isShowOldPwd = !isShowOldPwd
    }

    /**
     * Same pattern as toggleNewPwdVisibility, applied to the repeat field and its icon.
     */
    private fun toggleRepeatPwdVisibility() {
        if (isShowRepeatPwd) {
            mBinding.ivRepeatPsd.setImageResource(R.drawable.icon_v4_eye_close)
            mBinding.etRepeatPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.ivRepeatPsd.setImageResource(R.drawable.icon_v4_eye_open)
            mBinding.etRepeatPwd.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
        mBinding.etRepeatPwd.setSelection(mBinding.etRepeatPwd.text.toString().length)
        isShowRepeatPwd = !isShowRepeatPwd
    }

    /**
     * On success, shows a toast and finishes the activity. The error branch does nothing in this
     * code, so a failed change leaves the screen open with the fields as they were.
     */
    private fun initObserver() {
        mViewModel.changePwdResult.observeState(this) {
            onSuccess {
                getString(R.string.mine_pwd_modify_success).showToastWithDuration(true)
                finish()
            }
            onError { _, _ ->
            }
        }
    }

    /**
     * Registers the result observer first, then sets the title, wires the eye icons and text
     * watchers, and makes tvPsdTips2 the submit trigger.
     */
    override fun init() {
        initObserver()
        mBinding.titleBar.apply {
            setTitle(getString(R.string.mine_change_pwd))
        }
        initEdittext()
        mBinding.tvPsdTips2.apply {
            setOnClickListener {
                onSubmitClick()
            }
        }
    }


}
