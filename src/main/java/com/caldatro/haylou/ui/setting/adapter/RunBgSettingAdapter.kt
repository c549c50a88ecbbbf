/*
 * Shows each run-background setting entry as a title, a content text and, when thumbnails exist, a
 * horizontal strip of images. Tapping an image opens the full-screen preview. The init block
 * installs a preview image loader into the preview library before any preview can open. convert
 * cleans the text, builds a nested RunBgSettingItemAdapter for the strip, and hands taps to
 * openImgPre. openImgPre packs the chosen URL list into an Intent for
 * ActivityTransitionToActivity.
 */
package com.caldatro.haylou.ui.setting.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.service.watch.prisavan.IndexedProvider
import com.caldatro.haylou.ui.setting.ActivityTransitionToActivity
import com.caldatro.haylou.ui.setting.data.RunBgSettingData
import com.caldatro.haylou.utils.AppUtils2
import com.caldatro.haylou.utils.glide.ImagePerData
import com.caldatro.haylou.view.HorizontalItemDecoration
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.b_2
import com.brarivia.hayloufun.R
import preview.PreviewImageLoader

class RunBgSettingAdapter(layoutResId: Int = R.layout.item_runbg_setting) :
    BaseQuickAdapter<RunBgSettingData, BaseViewHolder>(layoutResId) {

    init {
        // Install the image loader used by the preview library
        val previewImageLoader = PreviewImageLoader()
        previewImageLoader.delegate = lazy(IndexedProvider(9))
        // This assignment runs again for every adapter created, so a later instance replaces the
        // loader set by an earlier one.
        b_2.a_2.a.a = previewImageLoader
    }

    override fun convert(holder: BaseViewHolder, item: RunBgSettingData) {
        // The item is changed in place, so the cleaned text stays in the data. Rebinding is
        // harmless because a second replace finds nothing, for example "Run</br>Mode" becomes
        // "RunMode".
        item.itemTitle = item.itemTitle?.replace("</br>","")
        item.itemContent = item.itemContent?.replace("</br>","")
        holder.setText(R.id.tv_runbg_setting_title, item.itemTitle)
        holder.setText(R.id.tv_runbg_setting_content, item.itemContent)
        // The strip is hidden when thumbnail is null or empty. The branch below uses the same
        // test, so thumbnail is non-null where it applies !!.
        holder.setGone(R.id.rv_runbg_settting_imgs, item.thumbnail.isNullOrEmpty())
        if (!item.thumbnail.isNullOrEmpty()) {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.getView<RecyclerView>(R.id.rv_runbg_settting_imgs).apply {
                layoutManager = linearLayoutManager
                val horizontalItemDecoration =
                    HorizontalItemDecoration(AppUtils2.dpToPx(ITEM_SPACE))
                // A recycled row keeps its decoration, so this check stops the spacing from
                // stacking up on each rebind.
                if (itemDecorationCount == 0) addItemDecoration(horizontalItemDecoration)
                val runBgSettingItemAdapter = RunBgSettingItemAdapter(MARGIN, ITEM_SPACE)
                // Tapping an image opens the preview of the whole original image list, starting at the
                // tapped position.
                runBgSettingItemAdapter.setOnItemClickListener { _, _, position ->
                    openImgPre(position, item.bigImage ?: item.thumbnail!!)
                }
                // toMutableList gives the nested adapter its own copy rather than item.thumbnail
                // itself.
                runBgSettingItemAdapter.setList(item.thumbnail!!.toMutableList())
                this.adapter = runBgSettingItemAdapter
            }
        }

    }

    /**
     * position comes from the thumbnail strip but indexes into list, which is bigImage when
     * present. Each URL becomes an ImagePerData with an empty Rect for bounds.
     */
    private fun openImgPre(position: Int, list: List<String>) {
        val infos = list.map { ImagePerData().apply {
            bounds = Rect()
            url = it
        } }

        // The adapter's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        val context= context as Activity
        val userListIntent = Intent()
        userListIntent.setClass(context, ActivityTransitionToActivity::class.java)
        userListIntent
            .putParcelableArrayListExtra(
                "imagePaths",
                ArrayList(infos)
            )
        userListIntent.putExtra("position", position)
        userListIntent.putExtra("isSingleFling", true)
        userListIntent.putExtra("type", GPreviewBuilder.IndicatorType.Number)
        userListIntent.setClass(context, ActivityTransitionToActivity::class.java)
        context.startActivity(userListIntent)
        // Passing 0 for both animations suppresses the window transition when the preview opens.
        context.overridePendingTransition(0,0)
    }

    companion object {
        /**
         * Both values are in dp. MARGIN is the row's side margin and ITEM_SPACE the gap between
         * images, and both are converted to pixels where they are used.
         */
        const val MARGIN = 18f
        const val ITEM_SPACE = 12f
    }
}
