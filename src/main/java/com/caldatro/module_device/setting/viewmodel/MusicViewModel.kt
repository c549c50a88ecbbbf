/*
 * Holds the list, selection, progress and update state for a music screen. removeMusics deletes
 * entries from selectedIndexes by position, saves the remaining list as JSON under a key tied to
 * the first user's id, and then publishes the removed positions.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.setting.bean.UpdateState
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import java.io.File
import unnamed.OtaPackageHelper

class MusicViewModel(application: Application) : BaseViewModel(application) {
    /**
     * getExternalFilesDir returns null when external storage is not available, and in that case
     * the internal filesDir is used.
     */
    val tableLazy = lazy { File(application.getExternalFilesDir(null) ?: application.filesDir, "music").absolutePath }

    val selectedIndexes = ArrayList<MusicEntity>()
    val musicList = MutableLiveData<List<MusicEntity>>()
    val currentMusic = MutableLiveData<MusicEntity>()
    val selectedPositions = MutableLiveData<List<Int>>()
    val updateState = MutableLiveData<UpdateState>()
    val progress = MutableLiveData<Float>()




    /**
     * 删除音乐
     */
    fun removeMusics(position: List<Int>) {
        // Remove from the highest index down so earlier removals don't shift later ones
        position.sortedByDescending { it }.forEach {
            // A duplicated position removes two different entries, because the list shifts after
            // the first removal.
            selectedIndexes.removeAt(it)
        }
        // When no user is found, the key text contains null.
        CommonUtils.putValue(
            "MusicSpData${HealthDbHelper.getFirstUserInfo()?.userId}",
            OtaPackageHelper.toJson2(selectedIndexes)
        )
        selectedPositions.value = position
    }
}
