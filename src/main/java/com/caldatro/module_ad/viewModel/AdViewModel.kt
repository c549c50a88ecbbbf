/*
 * Holds state for the ad screen: the current ad config and a repository and LiveData that are each
 * created on first use.
 */
package com.caldatro.module_ad.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.net.CommonRepository
import com.brarivia.lib_base.base.BaseViewModel

class AdViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until a caller assigns it.
     */
    var advertisementConfig: AdvertisementConfigEntity? = null

    /** Reports ad exposure, skip and detail clicks to the server. */
    val commonRepository by lazy { CommonRepository() }

    /**
     * Created lazily, so each view model has one LiveData instance shared by everything that posts
     * to it or observes it.
     */
    val lazyValue by lazy {
        MutableLiveData<AdvertisementConfigEntity>()
    }

}
