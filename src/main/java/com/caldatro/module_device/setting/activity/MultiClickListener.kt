/*
 * Routes one click to one of four actions chosen by caseId, casting target and argument to the
 * types that case expects. If a case is given the wrong pair of objects, the click fails with a
 * ClassCastException.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.module_device.dial.dynamic.viewholder.DialWidgetStypeViewDelegate
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.setting.adapter.MusicAdapter
import com.caldatro.module_device.v2.ProjectFeedbackActivity
import com.caldatro.module_device.v2.FeedbackAnswer

/**
 * Shared click listener; [caseId] selects which action runs with [target] and [argument].
 */
class MultiClickListener(
    val caseId: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            // Only case 0 passes the clicked view on to its handler.
            0 -> DeviceConfigActivity.onOtaUpdateClick(
                target as DeviceConfigActivity,
                argument as DeviceOtaInfo,
                view
            )

            1 -> {
                val activity = target as ProjectFeedbackActivity
                activity.setCurrentAnswersImage(argument as FeedbackAnswer.ImageAnswer)
                // The answer is recorded on the activity before the photo dialog is shown.
                activity.showSelectPhotoDialog()
            }

            2 -> {
                val delegate = target as DialWidgetStypeViewDelegate
                val style = argument as WidgetStyle
                // If the delegate has no database callback set, the click does nothing.
                delegate.database?.invoke(style)
            }

            else -> {
                val adapter = target as MusicAdapter
                val item = argument as MusicEntity
                // Every caseId other than 0 to 2 lands here, and a null musicListener throws a
                // NullPointerException.
                adapter.musicListener!!.invoke(item)
            }
        }
    }
}
