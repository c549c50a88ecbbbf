/*
 * Greets the user by the nickname taken from the launching Intent. When tvSkip is tapped, it opens
 * PersonalInfoGenderActivity and passes the nickname on under the same "nickName" key.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_login.databinding.LogActivityPersonalInfoSettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 完成个人信息设置页（启）
 */
class PersonalInfoSettingActivity : BaseActivity(R.layout.log_activity_personal_info_setting) {
    private val mBinding by viewBinding(LogActivityPersonalInfoSettingBinding::bind)

    // 前一页传递的nickname
    private var nickName: String? = null

    private fun initView() {
        // 显示该用户的nikeName
        mBinding.tvContinue.text = "Hi $nickName"
        // 点击跳过后，进入填表页
        mBinding.tvSkip.setOnClickListener {
            // 携带nickname数据，跳转至下一页
            startActivity(
                Intent(
                    this@PersonalInfoSettingActivity,
                    PersonalInfoGenderActivity::class.java
                ).apply { putExtra("nickName", nickName) }
            )
        }
    }

    override fun init() {
        // 获取nickName数据
        nickName = intent.getStringExtra("nickName")
        // The nickname is read first, so both the greeting and the forwarded extra use it.
        initView()
    }
}
