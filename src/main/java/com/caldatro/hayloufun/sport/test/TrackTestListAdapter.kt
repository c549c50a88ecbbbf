/*
 * Lists File items, showing each file's name with a button that passes that file to
 * TrackLogManager.sendLogFile.
 */
package com.caldatro.hayloufun.sport.test

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import java.io.File

class TrackTestListAdapter: BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_track_test) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.setText(R.id.tvFileName, item.name)
        // The listener is set again on every bind, so a recycled holder sends the file it
        // currently shows.
        holder.getView<Button>(R.id.btnSend).setOnClickListener {
            TrackLogManager.sendLogFile(holder.itemView.context, item)
        }
    }
}
