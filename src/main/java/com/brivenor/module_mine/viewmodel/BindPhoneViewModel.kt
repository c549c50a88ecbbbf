/*
 * Runs phone or mail binding in two steps: preBindAccount sends the contact details, then
 * bindAccount repeats them with a password and verification code. Each step posts an empty string
 * to its own StateLiveData only when the response reports success, so observers react to the post
 * itself rather than to its value.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class BindPhoneViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { AccountRepository() }

    val preBindResult = StateLiveData<String>()
    val bindResult = StateLiveData<String>()

    fun preBindAccount(bindType: String, areaCode: String, phone: String, mail: String) {
        val map = HashMap<String, Any>()
        // All four keys are always sent, so a caller binding only a phone still passes some value
        // for mail, and the reverse.
        map["bindType"] = bindType
        map["areaCode"] = areaCode
        map["phone"] = phone
        map["mail"] = mail
        launchWithLoading(true, false, { repository.preBindAccount(map) }, {
            if (it.isSuccess) preBindResult.postSuccess("")

        })
    }
    fun bindAccount(bindType: String, areaCode: String, phone: String, mail: String, pwd: String, verifyCode: String) {
        val map = HashMap<String, Any>()
        map["bindType"] = bindType
        map["areaCode"] = areaCode
        map["phone"] = phone
        map["mail"] = mail
        map["password"] = pwd
        map["verifyCode"] = verifyCode

        launchWithLoading(false, false, { repository.bindAccount(map) }, {
            if (it.isSuccess) bindResult.postSuccess("")

        })
    }

}
