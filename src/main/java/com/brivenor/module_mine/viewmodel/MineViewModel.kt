/*
 * Holds a private AccountRepository, a public MineRepository and a userInfo MutableLiveData of
 * Boolean. Both repositories are created lazily on first access, and the class defines no methods.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brivenor.module_mine.repository.AccountRepository
import com.brivenor.module_mine.repository.MineRepository
import com.brarivia.lib_base.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { AccountRepository() }
    val mineRepository by lazy { MineRepository() }
    val userInfo = MutableLiveData<Boolean>()

}
