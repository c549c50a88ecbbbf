/*
 * Hosts the bind phone and mail screen on BaseActivity. The view binding and the RegisterViewModel
 * are both delegates that resolve lazily on first access. The init method runs data setup and then
 * observer setup, in that order.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneMailActivity : BaseActivity(R.layout.log_activity_bind_phone_mail) {

    private val mBinding by viewBinding(LogActivityBindPhoneMailBinding::bind)
    /**
     * viewModels scopes the model to this activity, so the same instance survives configuration
     * changes.
     */
    private  val mViewModel  by viewModels<RegisterViewModel>()
    override fun init() {
        initData()
        initObserver()
    }

    private fun initData() {

    }

    private fun initObserver() {

    }

}
