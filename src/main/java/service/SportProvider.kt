package service

import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * The sport module as the home screen sees it, looked up through AppRegistry.
 */
interface SportProvider {

    fun fetchSportRecordTotal(scope: CoroutineScope, result: (SportRecordTotal) -> Unit)

    fun fetchLatestSportRecords(scope: CoroutineScope, result: (MutableList<SportRecordUiModel>) -> Unit)

    /** Reads the watch's stored workouts into the local database. */
    fun syncSportData()

    /** Whether a health upload is running; sport uploads wait for it. */
    fun isUploading(): Boolean

    fun setUploading(uploading: Boolean)

    /** The health upload named by tag is done: pending sport records may go now. */
    fun onUploadFinished(tag: String)
}
