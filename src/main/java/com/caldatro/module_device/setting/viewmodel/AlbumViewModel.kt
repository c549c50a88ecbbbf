/*
 * Holds view state and has no logic of its own: two plain ArrayLists, whose changes notify no
 * observer, and four MutableLiveData fields that observers can watch.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.module_device.entity.AlbumEntity
import com.caldatro.module_device.setting.bean.UpdateState
import com.brarivia.lib_base.base.BaseViewModel

class AlbumViewModel(application: Application) : BaseViewModel(application) {
    val allPhotos: ArrayList<AlbumEntity> = arrayListOf()

    /**
     * Typed as Any, so it accepts items of any type, not only AlbumEntity.
     */
    val selectedPhotos: ArrayList<Any> = arrayListOf()

    val albums = MutableLiveData<List<AlbumEntity>>()

    val loading = MutableLiveData<Boolean>()

    val updateState = MutableLiveData<UpdateState>()
    val progress = MutableLiveData<Float>()
}
