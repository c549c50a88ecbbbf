/*
 * Shows a paged guide that advances by itself every five seconds, with one indicator dot per page.
 * initView builds the dots, the pages and the timer from the same guides list, so its size sets
 * how many dots and pages exist and where paging wraps. The timer and the pager's page callback
 * both write currentPage, and updateDots reads it. The timer runs on the main thread and is
 * disposed in onDestroy.
 */
package com.caldatro.module_device.search.fragment

import android.widget.ImageView
import androidx.core.view.setPadding
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.module_device.databinding.DeviceFragmentLs11DataSettingBinding
import com.caldatro.module_device.entity.BindGuide
import com.caldatro.module_device.search.adapter.DeviceSettingGuideAdapter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DeviceDataSettingLs11Fragment : BaseFragment(R.layout.device_fragment_ls11_data_setting) {

    private val mBinder: DeviceFragmentLs11DataSettingBinding by viewBinding(DeviceFragmentLs11DataSettingBinding::bind)

    /**
     * Each entry pairs an image with its description text, and the list order is the page order.
     */
    private val guides by lazy { listOf(
        BindGuide(R.mipmap.device_bind_guide_img1,R.string.device_data_guide_p1_desc),
        BindGuide(R.mipmap.device_bind_guide_img2,R.string.device_data_guide_p2_desc),
        BindGuide(R.mipmap.device_bind_guide_img3,R.string.device_data_guide_p3_desc),
        BindGuide(R.mipmap.device_bind_guide_img4,R.string.device_data_guide_p4_desc),
        BindGuide(R.mipmap.device_bind_guide_img5,R.string.device_data_guide_p5_desc),
    ) }

    private val guideAdapter by lazy { DeviceSettingGuideAdapter(this) }

    /**
     * Dot at index i stands for page i, so this list must stay the same length and order as
     * guides.
     */
    private val dotViews = arrayListOf<ImageView>()

    /**
     * Shared between the timer tick and the page callback, so the timer moves on from the page the
     * user last swiped to.
     */
    private var currentPage = 0

    private var pageTimer: Disposable? = null

    override fun initView() {
        // Reset before the dots are drawn so the first dot starts highlighted.
        currentPage = 0
        repeat(guides.size) {
            val ivDot = ImageView(requireContext())
            ivDot.setPadding(5.dpToPx.toInt())
            dotViews.add(ivDot)
            mBinder.dataSettingBody.addView(ivDot)
        }
        // Runs before the adapter is attached, so only dot 0 is highlighted until a page is
        // selected.
        updateDots()

        val fragments = mutableListOf<DeviceSettingGuideFragment>()
        repeat(guides.size) {
            // One page per guide in the same order, so page positions match dot indices.
            val fragment = DeviceSettingGuideFragment(guides[it])
            fragments.add(fragment)
        }

        guideAdapter.fragments = ArrayList(fragments)
        mBinder.dataSettingPager.adapter = guideAdapter

        // Advance the guide pages automatically every 5 seconds
        pageTimer = Flowable.interval(5000,5000,TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With five guides and currentPage 4, nextPage 5 falls outside 0..4, so the else
                // branch sends the pager back to 0.
                val nextPage = currentPage + 1
                if(nextPage in 0..(guides.size - 1)){
                    currentPage = nextPage
                }else{
                    // This branch is reached only when there are one or no guides, where it sets
                    // currentPage to guides.size - 1.
                    if(currentPage == 0){
                        currentPage = guides.size - 1
                    }else{
                        currentPage = 0
                    }
                }
                // Jumps without animation. The page callback below then updates the dots.
                mBinder.dataSettingPager.setCurrentItem(currentPage,false)
            }

        mBinder.dataSettingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps currentPage in step with manual swipes as well as timer jumps.
                currentPage = position
                updateDots()
            }
        })
    }

    private fun updateDots(){
        dotViews.forEachIndexed { index, imageView ->
            if(currentPage == index){
                imageView.setImageResource(R.drawable.device_shape_guide_select_dot)
            }else{
                imageView.setImageResource(R.drawable.device_shape_guide_normal_dot)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the interval so it no longer drives the pager.
        pageTimer?.dispose()
    }
}
