/*
 * Binds music entries to rows that show the title, the author and a selection checkbox. A tap on
 * the row hands the entry to musicListener.
 */
package com.caldatro.module_device.setting.adapter

import android.text.TextUtils
import android.widget.CheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.MusicEntity
import com.brarivia.hayloufun.R

class MusicAdapter : BaseQuickAdapter<MusicEntity, BaseViewHolder>{
    constructor(layoutResId: Int, data: MutableList<MusicEntity>?): super(layoutResId, data)
     var musicListener: ((MusicEntity) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: MusicEntity) {
       // An empty or null name or author is shown as the unknown-info string.
       if (!TextUtils.isEmpty(item.musicName)){
           holder.setText(R.id.tvMusic,item.musicName)
       }else{
           holder.setText(R.id.tvMusic,context.getString(R.string.device_music_info_unknow))
       }

        if (!TextUtils.isEmpty(item.anthor)){
            holder.setText(R.id.tvAuthor,item.anthor)
        }else{
            holder.setText(R.id.tvAuthor,context.getString(R.string.device_music_info_unknow))
        }
        val cb = holder.getView<CheckBox>(R.id.cbSelect)
        val  llRoot = holder.getView<LinearLayoutCompat>(R.id.llRoot)
        // The checkbox only shows item.status; toggling the selection is left to the listener.
        cb.isChecked = item.status
        llRoot.setOnClickListener {
            musicListener?.invoke(item)
        }
    }
}
