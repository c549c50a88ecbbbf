/*
 * Holds one banner page. At creation it finds the image view in the inflated row and gives it a
 * MinePermissionClickListener built with this holder and the constant 14. The adapter sets banner
 * on each bind, so the listener sees the entry currently shown.
 */
package com.caldatro.module_device.dial.ui.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivenor.module_mine.ui.activity.MinePermissionClickListener
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.brarivia.hayloufun.R
import app.device.dial.AdvertisementConfigListener
import java.lang.ref.WeakReference

internal class DialBannerViewPagerHolder(
    itemView: View,
    val callback: AdvertisementConfigListener
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The private setter means only init assigns it; the adapter reads it to load and clear
     * images.
     */
    lateinit var itemImageView: AppCompatImageView
        private set
    var banner: AdvertisementConfigEntity? = null

    init {
        val weakView = WeakReference(itemView)
        val itemRootView = weakView.get()
        if (itemRootView != null) {
            itemImageView = itemRootView.findViewById(R.id.img)
            itemImageView.setOnClickListener(MinePermissionClickListener(this, 14))
        }
    }
}
