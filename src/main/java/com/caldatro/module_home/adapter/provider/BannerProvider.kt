/*
 * Supplies the view type 2 row of a multi-type home list: a banner that pages through three copies
 * of one local image under a circle indicator. The banner is set up once per view holder and
 * ignores the bound entity, so rebinding a recycled holder leaves the existing banner as it was.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.brarivia.hayloufun.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class BannerProvider : BaseItemProvider<ProviderMultiEntity>() {

    /**
     * Entries whose item type is 2 are sent to this provider.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int
        get() = R.layout.item_banner_view

    override fun convert(holder: BaseViewHolder, data: ProviderMultiEntity) {
        val item = data as ProviderMultiEntity
        val bannerView: Banner<Int, BannerImageAdapter<Int>> = holder.getView(R.id.banner)
        // A non-null adapter means this holder was already set up, so returning here avoids adding
        // a second lifecycle observer and rebuilding the pages.
        if (bannerView.adapter != null) return

        val data = arrayListOf<Int>().apply {
            add(R.mipmap.img_step_home)
            add(R.mipmap.img_step_home)
            add(R.mipmap.img_step_home)
        }
        // The context must be a LifecycleOwner, such as an activity, or this cast throws. The
        // observer ties the banner to that lifecycle.
        bannerView.addBannerLifecycleObserver(context as LifecycleOwner)
            .setAdapter(object : BannerImageAdapter<Int>(data) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    holder.imageView.setImageResource(data)
                }
            })
            .setIndicator(CircleIndicator(context))
            .setIndicatorNormalColorRes(R.color.white_8c)
            .setIndicatorSelectedColorRes(R.color.white)
            .setOnBannerListener(
                OnBannerListener<Int> { _, _ ->
                })
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
    }

    /**
     * Tapping the card only shows its adapter position.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        val item = data as ProviderMultiEntity
        ToastUtils.showLong("Click: $position")
    }
}
