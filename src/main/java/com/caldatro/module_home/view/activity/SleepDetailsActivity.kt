/*
 * Shows the sleep detail screen: a four-tab pager for the day, week, month and year views, a list
 * built from four fixed entries, and a title bar with a help icon and a share icon. Pressing share
 * posts a SleepScreenshotEvent with the visible page index. When SleepViewModel publishes a
 * bitmap, the activity stores it in mShareBitmap and opens SleepShareDialog. Picking a target in
 * that dialog captures the dialog's own bitmap and routes it by ShareModel.type to an SDK share
 * call, a save-then-share, or a gallery save. The view model's loading value controls whether the
 * share icon is visible.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ImageUtils2
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.adapter.SleepDetailsAdapter
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.databinding.ActivitySleepDetailsBinding
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_home.view.fragment.MyDatePickerDialog
import java.time.LocalDate
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import app.share.ShareCallback
import app.share.ShareManager
import app.util.SdkHelpers
import app.util2.CollectionUtils
import app.web.h5.H5UrlProvider

/**
 * 睡眠详情
 */
open class SleepDetailsActivity : BaseActivity(R.layout.activity_sleep_details), CancelAdapt {

    private val mBinding: ActivitySleepDetailsBinding by viewBinding(ActivitySleepDetailsBinding::bind)

    private val mViewModel by viewModels<SleepViewModel>()

    /**
     * Only one dialog reference is kept. showShareDialog replaces it only when it is null or not
     * showing, and the share listener reads this field again each time it fires.
     */
    private var mShareDialog: SleepShareDialog? = null
    /**
     * Holds the latest bitmap from bitmapLiveData. It is handed to
     * SleepShareDialog.screenshotBitmap when a dialog is built.
     */
    private var mShareBitmap: Bitmap? = null

    /**
     * 分享结果监听
     */
    private fun getShareResultListener(): ShareCallback {
        // A new callback is made for each share call. On success it shows a toast, then dismisses
        // the dialog if one exists.
        return object : ShareCallback {
            override fun onSuccess() {
                MenstrualHandler.showStringResToast(R.string.home_share_success)
                mShareDialog ?: return
                mShareDialog?.dismiss()
            }

            override fun onFailure(e: Exception) {
                // Only a message equal to this exact text counts as a missing app. Any other
                // message, including null, falls through to the generic failure toast.
                if (TextUtils.equals(e.message, "The application is not install")) {
                    MenstrualHandler.showStringResToast(R.string.home_app_not_install)
                    return
                }
                MenstrualHandler.showStringResToast(R.string.home_share_failed)

            }

        }
    }

    /**
     * Four placeholder rows with types 1 to 4 and zero or empty values. The same list backs the
     * adapter and is passed again by initData.
     */
    private val datas = CollectionUtils.toArrayList(
        SleepDetailsMultipleEntity(1, 0, ""),
        SleepDetailsMultipleEntity(2, 0, ""),
        SleepDetailsMultipleEntity(3, 0, ""),
        SleepDetailsMultipleEntity(4, 0, "")
    )
    private val adapter = SleepDetailsAdapter(datas)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_sleep), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_explanation)
        mBinding.titleBar.setRightIcon2(R.mipmap.ic_nav_share)
        // The help icon opens the sleep description page and passes
        // CommonUtil.isSupportedWatchModel() as isSupportRem.
        mBinding.titleBar.setOnRightClickListener {
            WebViewActivity.open(
                mContext as Activity,
                getString(R.string.home_data_help),
                H5UrlProvider.getSleepDescUrl(),
                mutableMapOf<String, Any?>("isSupportRem" to CommonUtil.isSupportedWatchModel())
            )
        }
        mBinding.titleBar.setOnRight2ClickListener {
            // Carries the index of the visible tab: 0 day, 1 week, 2 month or 3 year, following
            // the order of mTabStrings.
            EventBus.getDefault().post(SleepScreenshotEvent(mBinding.viewPager.currentItem))
        }
        mViewModel.bitmapLiveData.observe(this) { bitmap ->
            mBinding.viewPager.postDelayed({
                mShareBitmap = bitmap
                showShareDialog()
            }, 100)
        }
        mViewModel.loadingLiveData.observe(this) {
            // true shows the share icon. false hides it but keeps its space, because it uses
            // INVISIBLE rather than GONE.
            if (it) {
                mBinding.titleBar.rightIcon2.visibility = View.VISIBLE
            } else {
                mBinding.titleBar.rightIcon2.visibility = View.INVISIBLE
            }
        }
        val mThis = this
        // The order must match the SleepDetailsPagerAdapter positions: 0 day, 1 week, 2 month, 3
        // year. The array's size also sets the page count.
        val mTabStrings = arrayOf(
            mThis.getString(R.string.home_sleep_calendar_day),
            mThis.getString(R.string.home_sleep_calendar_week),
            mThis.getString(R.string.home_sleep_calendar_month),
            mThis.getString(R.string.home_sleep_calendar_year))
        // With ViewPager2's default, off-screen pages are left to RecyclerView caching and are not
        // created ahead of time.
        mBinding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mBinding.viewPager.adapter = SleepDetailsPagerAdapter(
            mTabStrings, supportFragmentManager, lifecycle)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The share icon shows only on the day tab, and only while isLoadingFlag is set.
                // Switching to any other tab hides it.
                mViewModel.loadingLiveData.value = position == 0 && mViewModel.isLoadingFlag
            }
        })
        mBinding.tabLayout.isFocusableInTouchMode = false
        //监听tabLayout选中事件
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view are skipped. The mediator below gives each tab one.
                val customView = tab.customView ?: return
                setItemView(customView, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val b = tab.customView ?: return
                setItemView(b, false)
            }
        })

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tab_layout_calendar_text, null)
            val tvTabText = view as TextView
            tvTabText.text = mTabStrings[position]
            tab.customView = tvTabText
        }.also { mediator = it }.attach()

        initData()
    }

    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(datas)
    }

    /**
     * Styles a tab label through the R.id.title view found inside the given view: black when
     * selected, grey otherwise.
     */
    private fun setItemView(view: View, isSelect: Boolean) {
        if (isSelect) {
            val viewById = view.findViewById<TextView>(R.id.title)
            viewById.setTextColor(ActivityColorUtils.getColorCompat(R.color.color_000000))
            viewById.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            val viewById = view.findViewById<TextView>(R.id.title)
            viewById.setTextColor(ActivityColorUtils.getColorCompat(R.color.color_7E7E7E))
            viewById.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /** The sleep tabs' date picker: answers with the picked day. */
    fun showCalendarDialog(date: LocalDate, onSelected: (LocalDate) -> Unit) {
        // The callback's month is zero-based, hence month + 1. For example, a callback with month
        // 0 yields a LocalDate in January.
        MyDatePickerDialog(this, date) { _, year, month, day ->
            onSelected(LocalDate.of(year, month + 1, day))
        }.showDatePickerDialog()
    }

    private fun showShareDialog() {
        // A dialog that is showing blocks a second one. An absent or dismissed dialog is replaced
        // by a newly built one.
        if (mShareDialog == null || !mShareDialog!!.isShow) {
            val userInfo = UserSessionManager.getInstance().loadUserInfo()
            val sharedBitmap = mShareBitmap
            mShareDialog = SleepShareDialog().apply {
                setCancelablde(true)
                val bundle = Bundle()
                bundle.putSerializable("key_user_info", userInfo)
                // The screenshot goes through a static field on SleepShareDialog, not the
                // arguments bundle. It is set here, before show is called.
                SleepShareDialog.screenshotBitmap = sharedBitmap
                arguments = bundle
                // Showing the health reminder lays out the share content. The 500 ms delay lets it draw
                // before the capture.
                shareListener = SleepShareDialog.OnShareItemSelectedListener { model: ShareModel ->
                    mShareDialog?.showHealthRemind()
                    mShareDialog?.healthRemindContainer?.postDelayed({
                        // Captured after the delay, so the bitmap reflects the dialog with the
                        // health reminder laid out.
                        val bitmap = mShareDialog!!.shareBitmap
                        // 按分享类型处理截图
                        when (model.type) {
                            // Types 1 to 5 share the in-memory bitmap through
                            // SdkHelpers.shareBitmap, each with its own code: type 1 sends 3, type
                            // 2 sends 4, type 3 sends 1, type 4 sends 2 and type 5 sends 5.
                            // ShareManager.getInstance() is called before the static appContext is
                            // read.
                            1 -> {
                                ShareManager.getInstance()
                                SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 3, bitmap)
                            }
                            2 -> {
                                ShareManager.getInstance()
                                SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 4, bitmap)
                            }
                            3 -> {
                                ShareManager.getInstance()
                                SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 1, bitmap)
                            }
                            4 -> {
                                ShareManager.getInstance()
                                SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 2, bitmap)
                            }
                            5 -> {
                                ShareManager.getInstance()
                                SdkHelpers.shareBitmap(getShareResultListener(), ShareManager.appContext, 5, bitmap)
                            }
                            6 -> {
                                // Types 6 to 9 first write the bitmap to the dialog's
                                // screenshotFilePath and then share that file by path.
                                val path = mShareDialog!!.screenshotFilePath
                                ImageUtils2.saveBitmap(bitmap, path)
                                ShareManager.getInstance()
                                ShareManager.shareImageToTwitter(path, getShareResultListener())
                            }
                            7 -> {
                                val path = mShareDialog!!.screenshotFilePath
                                ImageUtils2.saveBitmap(bitmap, path)
                                ShareManager.getInstance()
                                ShareManager.shareImageToFacebook(path, getShareResultListener())
                            }
                            8 -> {
                                val path = mShareDialog!!.screenshotFilePath
                                ImageUtils2.saveBitmap(bitmap, path)
                                ShareManager.getInstance()
                                ShareManager.shareImageToInstagram(path, getShareResultListener())
                            }
                            9 -> {
                                val path = mShareDialog!!.screenshotFilePath
                                ImageUtils2.saveBitmap(bitmap, path)
                                ShareManager.getInstance()
                                ShareManager.shareImageChooser(path)
                            }
                            10 -> {
                                val path = mShareDialog!!.screenshotFilePath
                                // Type 10 saves to the gallery. Only if the file write succeeds is
                                // the image inserted, the toast shown and the dialog dismissed. On
                                // failure the dialog stays open.
                                if (ImageUtils2.saveBitmap(bitmap, path)) {
                                    ImageUtils2.insertImageToGallery(HyApplication.mApp, path)
                                    MenstrualHandler.showStringResToast(R.string.home_download_success)
                                    mShareDialog!!.dismiss()
                                } else {
                                    MenstrualHandler.showStringResToast(R.string.home_download_failed)
                                }
                            }
                        }
                        // Runs after every branch, including unknown types, to undo
                        // showHealthRemind.
                        mShareDialog?.hideHealthRemind()
                    }, 500)
                }
                mShareDialog = this
            }
            // The dismiss listener is empty, so mShareDialog is not cleared on dismiss. The isShow
            // check above decides whether a new dialog is built.
            mShareDialog!!.setOnDismissListener { }
            mShareDialog?.show(supportFragmentManager)
        }
    }

    companion object {
        //分隔小睡时间限制
        const val NAP_TIME_HIGH = 30
    }

    /**
     * Set in init through TabLayoutMediator.also. It is detached before super.onDestroy so the tab
     * layout stops following the pager.
     */
    private var mediator: TabLayoutMediator? = null
    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }
}
