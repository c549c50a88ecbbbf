/*
 * Builds a partial profile-update map and sends it through the repository. Empty strings and zero
 * values are treated as "not supplied", so only changed fields are sent.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel

class PersonalViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A single repository is created lazily for each view model.
     */
    val repository by lazy { LoginRepository() }

    /**
     * Because zero and empty mean "omit", no field can be set to 0 or "" here. For example,
     * updateUserInfo(sex = 2, stature = 0) sends only {sex=2}.
     */
    suspend fun updateUserInfo(
        nickName: String? = "",
        avatar: String? = "",
        sex: Int = 0,
        stature: Int = 0,
        currentWeight: Float = 0f,
        stepTarget: String? = "",
        kcalTarget: String? = "",
        sportTimeTarget: String? = "",
        birth: Long = 0L,
        age: Int = 0
    ) = ArrayMap<String, Any>().let { map ->
        if (!nickName.isNullOrEmpty()) map.put("nickName", nickName)
        if (!avatar.isNullOrEmpty()) map.put("avatar", avatar)
        if (sex != 0) map.put("sex", sex)
        if (stature != 0) map.put("stature", stature)
        if (currentWeight != 0f) map.put("currentWeight", currentWeight)
        if (!stepTarget.isNullOrEmpty()) map.put("stepTarget", stepTarget)
        if (!kcalTarget.isNullOrEmpty()) map.put("kcalTarget", kcalTarget)
        if (!sportTimeTarget.isNullOrEmpty()) map.put("sportTimeTarget", sportTimeTarget)
        val distanceTarget = ""
        if (distanceTarget.isNotEmpty()) map.put("distanceTarget", distanceTarget)
        if (birth != 0L) map.put("birth", birth)
        if (age != 0) map.put("age", age)
        // The suspend call's result is returned as this method's value.
        repository.customerUpdateInfo(map)
    }
}
