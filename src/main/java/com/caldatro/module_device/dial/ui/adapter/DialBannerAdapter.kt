/*
 * Feeds banner pages to a pager. Each row inflates device_item_banner_holder into a
 * DialBannerViewPagerHolder and binds one AdvertisementConfigEntity from banners, loading its
 * resourcePath image through Glide. The caller fills banners and then notifies the adapter. The
 * fragment passed in is handed to every holder created here.
 */
package com.caldatro.module_device.dial.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.dial.ui.item.DialBannerViewPagerHolder
import com.brarivia.hayloufun.R
import app.device.dial.AdvertisementConfigListener

class DialBannerAdapter(callback: DialCenterFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment is kept only as an AdvertisementConfigListener, so holders reach it through
     * that interface alone.
     */
    val callback: AdvertisementConfigListener = callback
    val banners: ArrayList<AdvertisementConfigEntity> = ArrayList()

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder below returns a DialBannerViewPagerHolder for
        // every view type.
        val viewHolder = holder as DialBannerViewPagerHolder
        val banner = banners[position]
        viewHolder.banner = banner

        // An empty path skips loading entirely. The image view is cleared instead, so a recycled
        // holder does not keep whatever it last showed.
        if (banner != null && banner.resourcePath.isNotEmpty()) {
            // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, so a
            // page shown again in the loop can load from the cache.
            Glide.with(viewHolder.itemImageView.context)
                .load(banner.resourcePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.itemImageView)
        } else {
            Glide.with(viewHolder.itemImageView.context).clear(viewHolder.itemImageView)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.device_item_banner_holder,
            parent,
            false
        )
        return DialBannerViewPagerHolder(view, callback)
    }
}
