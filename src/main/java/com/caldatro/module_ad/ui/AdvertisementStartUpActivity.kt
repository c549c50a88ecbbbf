/*
 * Runs a launch-screen ad. It reads a cached ad config from MMKV, then checks the privacy flag,
 * that the cached media file still exists and that the config's date window is current, and either
 * shows the ad or goes straight to the home screen. An image ad is loaded with Glide; a video ad
 * first gets a poster frame from MediaMetadataRetriever and then plays, and in both cases the
 * listener callbacks show the countdown and detail views once the media is ready. A ValueAnimator
 * drives the countdown, and its end, a skip tap, a detail tap and every failure path all lead to
 * startHome, where a flag lets only the first call open home and finish this activity.
 */
package com.caldatro.module_ad.ui

import calvivel.CountDownAnimatorEndListener
import app.calvivel.CountDownAnimatorListener
import android.animation.ValueAnimator
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_ad.data.AdvertisementStrategy
import com.caldatro.module_ad.view.CalviVelView
import com.caldatro.module_ad.view.AdImageView
import com.caldatro.module_ad.view.AdVideoView
import com.caldatro.module_ad.viewModel.AdViewModel
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import app.device.AppRegistry
import intents.IntentProvider
import intents.ToggleIntentProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ad.media.ImageLoadListener
import app.ad.media.PathChecker
import app.ad.media.VideoPreparedListener
import java.util.Calendar

class AdvertisementStartUpActivity : BaseActivity(R.layout.ad_activity_advertisement_start_up) {

    private val mViewModel: AdViewModel by viewModels()
    /**
     * Set by the first startHome call; every later call returns at once, so the countdown end, the
     * skip tap and the failure paths cannot open the home screen twice.
     */
    private var isStartHome = false
    private var mVideoView: AdVideoView? = null                             // 视频播放视图
    /**
     * Read by the countdown end listener, which skips startHome while this is true.
     */
    private var isClick2Wx: Boolean = false                                   // 是否跳转到微信小程序
    /**
     * Saved in onPause in milliseconds; onResume seeks and restarts only when this is nonzero, so
     * a video paused at position 0 is not restarted.
     */
    private var playProgress = 0                                            //视频播放的进度

    // 视图
    private lateinit var flVideo: FrameLayout
    private lateinit var adImg: AdImageView
    private lateinit var calviVel: CalviVelView
    private lateinit var tvToWebDetail: AppCompatTextView

    /**
     * Full-screen mode is set before the views are looked up and the ad logic runs.
     */
    override fun init() {
        setFullScreenWithNavigation()
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        flVideo = findViewById(R.id.fl_video)
        adImg = findViewById(R.id.ad_img)
        calviVel = findViewById(R.id.ad_countdown)
        tvToWebDetail = findViewById(R.id.tv_to_web_detail)

        // Waits two seconds; nothing follows the delay
        lifecycleScope.launch { delay(2000L) }

        // The flag defaults to true when the key is absent, so a fresh install still goes through
        // handleData; false skips the ad with the countdown views hidden.
        val privacyState = CommonUtils.mmkv.decodeBool("privacy_state", true)
        if (privacyState) {
            handleData()
        } else {
            calviVel.hide()
            tvToWebDetail.hide()
            startHome()
        }
    }

    /**
     *  检测本地文件和策略
     */
    private fun handleData() {


        // The config is stored on the view model because the click listeners read it again later
        // for the ad id and the link.
        mViewModel.advertisementConfig = CommonUtils.mmkv.decodeParcelable(
            "advertisementCache",
            AdvertisementConfigEntity::class.java
        )

        // 判断是否有缓存
        if (mViewModel.advertisementConfig == null) {
            LogUtils.e("mViewModel.advertisementLocalEntity == null")
            calviVel.hide()
            tvToWebDetail.hide()
            startHome()
            return
        }
        // 判断文件是否还存在
        val advertisementLocalEntity = mViewModel.advertisementConfig!!
        val mPathChecker =
            PathChecker
        // When the cached media file is gone, the cache key is removed so later launches do not
        // try it again.
        if (!mPathChecker.pathExists(advertisementLocalEntity.localFilePath)) {
            CommonUtils.mmkv.removeValueForKey("advertisementCache")
            calviVel.hide()
            tvToWebDetail.hide()
            startHome()
            return
        }
        // Only the combined strategy result decides whether the ad is shown.
        val checkStrategy = checkStrategy(advertisementLocalEntity)
        if (checkStrategy.getStrategyResult()) {
            showAdvertisementView(advertisementLocalEntity)
        } else {
            LogUtils.e("else")
            calviVel.hide()
            tvToWebDetail.hide()
            startHome()
        }
    }

    /**
     * 启动页策略
     */
    private fun checkStrategy(advertisementConfigEntity: AdvertisementConfigEntity?): AdvertisementStrategy {
        // 1. 是否第一次安装
        val notFirstInstall =
            CommonUtils.mmkv.decodeBool("notFirstInstall", false)
        // 2. 是否有缓存
        val hasCache: Boolean
        // 3. 是否在有效期内
        var validityStatus = false
        LogUtils.e("$advertisementConfigEntity")
        // hasCache mirrors whether an entity was passed in; handleData always passes a non-null
        // one, so from there only the date window and notFirstInstall can vary, and
        // notFirstInstall is false when it was never stored.
        if (advertisementConfigEntity != null) {
            hasCache = true
            // 有效期
            validityStatus =
                cacheExpiredStatus(
                    advertisementConfigEntity.startDate,
                    advertisementConfigEntity.endDate
                )
            // An expired or malformed window deletes the cache right here, so the ad is dropped
            // for later launches as well.
            if (!validityStatus) {
                LogUtils.e("过期了，删掉")
                CommonUtils.mmkv.removeValueForKey("advertisementCache")
            }

        } else {
            hasCache = false
        }
        LogUtils.e("$notFirstInstall", "$hasCache", "$validityStatus")
        // Arguments in this order: install flag, cache flag, validity.
        return AdvertisementStrategy(notFirstInstall, hasCache, validityStatus)
    }

    /**
     * 缓存是否在期限内
     * @param beginTime Long
     * @param endTime Long
     * @return Boolean
     */
    private fun cacheExpiredStatus(beginTime: Long, endTime: Long): Boolean {
        // Any non-positive bound counts as bad data and returns false, which makes checkStrategy
        // delete the cache.
        if (beginTime <= 0 || endTime <= 0) {
            LogUtils.e("数据错误，直接删了")
            return false
        }
        val calendar = Calendar.getInstance()
        LogUtils.e(calendar.timeInMillis.toString(), beginTime, endTime)
        // Times are epoch milliseconds, and beginTime + 1 <= now means now > beginTime. Example
        // with begin 1000 and end 5000: now 1000 is false, 1001 is true, 4999 is true and 5000 is
        // false.
        return beginTime + 1 <= calendar.timeInMillis && calendar.timeInMillis < endTime
    }

    /**
     * 展示广告页
     */
    private fun showAdvertisementView(model: AdvertisementConfigEntity?) {
        // Exposure is reported before any media loads, so it is counted even if loading then fails
        // and the user is sent home.
        model?.apply {
            // 上报曝光量
            bannerDataCollection(advertisementId, "EXPOSURE")
        }
        // The countdown animator starts here, before the media is ready, so its time runs during
        // loading; the callbacks below show the countdown views only once the media is ready.
        initListener()
        model?.apply {
            if (isVideo) {
                flVideo.show()
                // The video view is created once on the application instance and reused if it
                // already exists.
                mVideoView ?: let {
                    mVideoView = AdVideoView(HyApplication.getInstance())
                }
                flVideo.addView(mVideoView)

                val showCountdown = {
                    calviVel.show()
                    tvToWebDetail.show()
                }
                mVideoView?.apply {
                    // An empty or missing path sends the user home instead of playing.
                    if (isVideo == true && localFilePath.isNotEmpty() && PathChecker.pathExists(localFilePath)) {
                        try {
                            adImg.show()
                            this.show()
                            // The closest sync frame to 1 microsecond is shown in adImg as a
                            // poster while the video prepares; the retriever is released in
                            // finally even when decoding throws.
                            val mmr = MediaMetadataRetriever()
                            try {
                                mmr.setDataSource(localFilePath)
                                val bitmap = mmr.getFrameAtTime(
                                    1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                )
                                adImg.setImageBitmap(bitmap)
                            } finally {
                                mmr.release()
                            }

                            setVideoPath(localFilePath)
                            start()
                            // VideoPreparedListener receives the poster view and showCountdown, so
                            // the countdown views appear from the prepared callback and not right
                            // after start().
                            setOnPreparedListener(VideoPreparedListener(adImg, showCountdown))
                            LogUtils.i(localFilePath)
                        } catch (ex: RuntimeException) {
                            ex.printStackTrace()
                            LogUtils.e("video 加载失败")
                            startHome()
                        }

                    } else {
                        LogUtils.e("播放视频路径错误")
                        startHome()
                    }

                }
            } else {
                flVideo.hide()
                // This failure callback is shared by the Glide listener and the bad-path branch
                // below.
                val onLoadFailed = { startHome() }
                val showCountdown = {
                    calviVel.show()
                    tvToWebDetail.show()
                }
                if (isVideo == false && localFilePath.isNotEmpty() && PathChecker.pathExists(localFilePath)) {
                    adImg.show()
                    // Glide is bound to the application rather than this activity;
                    // ImageLoadListener gets the failure and success callbacks.
                    Glide.with(HyApplication.mApp)
                        .load(localFilePath)
                        .listener(ImageLoadListener(adImg, onLoadFailed, showCountdown))
                        .into(adImg)
                } else {
                    LogUtils.e("播放图片路径错误")
                    onLoadFailed()
                }
            }
        }
        // When model is null, both apply blocks are skipped and only the video frame is hidden.
        if (model == null) flVideo.hide()
    }

    /**
     * 上报广告统计数据
     */
    private fun bannerDataCollection(id: Long, collect: String) {
        // The coroutine belongs to the lifecycle scope, and the skip and detail handlers call
        // startHome, which finishes the activity, right after launching it.
        lifecycleScope.launch {
            // A linked map keeps the insertion order, bannerId and then collectType.
            val hashMapOf = linkedMapOf<String, Any>("bannerId" to id, "collectType" to collect)
            mViewModel.commonRepository.bannerDataCollection(hashMapOf)
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        calviVel.isClickable = true
        calviVel.isEnabled = true
        // Seconds are turned into milliseconds; for example, 5 seconds gives a 5000 ms run from 0
        // to 100, about 50 ms per step under the linear interpolator.
        val totalMilliSeconds = calviVel.countDownSeconds * 1000L
        calviVel.resetProgress()
        // Creates and sets up the ValueAnimator.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.duration = totalMilliSeconds
        valueAnimator.interpolator = LinearInterpolator()

        // A repeat count of 0 means a single pass, so the end listener fires once.
        valueAnimator.repeatCount = 0
        valueAnimator.addUpdateListener(CountDownAnimatorListener(calviVel))
        valueAnimator.addListener(CountDownAnimatorEndListener({
            LogUtils.i("倒计时完成")
            // 倒计时结束，跳转到首页
            if (!isClick2Wx) startHome()
        }, calviVel))

        // Stored on the view so the skip handler can pause it.
        calviVel.animator = valueAnimator
        valueAnimator.start()

        //跳转主界面
        calviVel.setOnClickListener {
            LogUtils.e("开始时间：" + System.currentTimeMillis())
            // The countdown is paused before the skip is reported and the home screen opens.
            calviVel.animator?.pause()
            mViewModel.advertisementConfig?.apply {
                bannerDataCollection(advertisementId, "SKIP")
            }
            startHome()
        }

        tvToWebDetail.setOnClickListener {
            LogUtils.e("mViewModel.advertisementLocalEntity", mViewModel.advertisementConfig)
            mViewModel.advertisementConfig?.let { advertisementLocalEntity ->
                // 上报广告链接点击量
                bannerDataCollection(
                    advertisementLocalEntity.advertisementId,
                    "DETAIL"
                )

                when {
                    // For this prefix, home is started first, which sets isStartHome and finishes
                    // this activity; then the switch intent is launched, and isClick2Wx stops the
                    // countdown end from navigating.
                    advertisementLocalEntity.clickLinkUrl.startsWith("wx://sport") -> {   // 跳转到对应页面
                        isClick2Wx = true
                        startHome()
                        AppRegistry.startActivitySafely(
                            (AppRegistry.getInstanceByClass(ToggleIntentProvider::class.java)?.buildSwitchIntent()),
                            this
                        )
                    }

                    // Web links are passed to the home screen as webUrl; any other link just opens
                    // home.
                    advertisementLocalEntity.clickLinkUrl.startsWith("http://") ||
                            advertisementLocalEntity.clickLinkUrl.startsWith("https://") -> {
                        startHome(advertisementLocalEntity.clickLinkUrl)
                    }

                    else -> startHome()
                }
            }

        }
    }

    /**
     * Only the first call does anything. webUrl goes to the intent builder together with null and
     * 1. If no IntentProvider is registered, the intent is null and is still handed to
     * startActivitySafely, and the activity finishes in every case.
     */
    private fun startHome(webUrl: String = "") {
        if (isStartHome) return
        isStartHome = true
        val intent = AppRegistry.getInstanceByClass(IntentProvider::class.java)
            ?.let { IntentProvider.IntentProviderDefaults.buildIntentWithDefaults(it, null, webUrl, 1) }
        AppRegistry.startActivitySafely(intent, this)
        this@AdvertisementStartUpActivity.finish()
    }

    // Light status bar icons over a layout-fullscreen, transparent status bar
    private fun setFullScreenBlack() {
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = 0
    }


    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun navigationBarColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * 重置倒计时动画 [CalviVelView]
     * 停止视频 [AdVideoView]
     */
    override fun onDestroy() {
        // Resets the countdown, stops playback and removes the video view from the frame before
        // the base class is torn down.
        calviVel.resetProgress()
        mVideoView?.let {
            it.stopPlayback()
            flVideo.removeAllViews()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.let {
            it.pause()
            // The position is read after pausing so that onResume can seek back to it.
            playProgress = it.currentPosition
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback from the saved position once the activity is visible again.
        if (playProgress != 0) {
            mVideoView?.apply {
                seekTo(playProgress)
                start()
            }

        }
    }

    companion object

}
