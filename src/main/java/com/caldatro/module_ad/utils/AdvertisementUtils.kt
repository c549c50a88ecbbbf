/*
 * Shows a locally stored advertisement either as an image or as a looping, muted video, and
 * reports the outcome through two callbacks: errorBlock for a bad entry or failed load, and
 * continueBlock once the content is on screen. Images load through Glide into AdImageView with
 * GlideLoadListener. For video, a frame taken from the file is first shown in AdImageView as a
 * placeholder and the video is started. When the player is prepared it is configured, and on
 * rendering start the placeholder is hidden and continueBlock runs.
 */
package com.caldatro.module_ad.utils

import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_ad.view.AdImageView
import com.caldatro.module_ad.view.AdVideoView

import java.io.File

class AdvertisementUtils private constructor(){

    companion object {
        /**
         * The synchronized lazy builds the single instance on first access, even under concurrent
         * callers.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AdvertisementUtils() }
    }

    /**
     * 检测文件是否存在
     * @param path 文件路径
     * @return 文件是否存在
     */
    fun isPathFileExists(path: String): Boolean {
        // An empty path returns false without touching the file system.
        if (path.isEmpty()) return false
        val exists = File(path).exists()
        LogUtils.e( "checkPathFileExists ", "$path $exists")
        return exists
    }


    fun loadImageAd(adEntity: AdvertisementConfigEntity?, adImage: AdImageView, errorBlock:()->Unit, continueBlock:()->Unit){
        // A null entity does nothing, and neither callback is invoked.
        adEntity?.let {
            // Video entries, empty paths and missing files all call errorBlock; return@let leaves
            // only the lambda.
            if (it.isVideo || it.localFilePath.isEmpty() || !isPathFileExists(it.localFilePath)) {
                LogUtils.e("播放图片路径错误")
                errorBlock()
                return@let
            }

            adImage.show()


            // Loading with the application context ties the request to the application rather than
            // to a screen.
            Glide.with(HyApplication.mApp).load(it.localFilePath)
                .listener(GlideLoadListener(adImage, errorBlock, continueBlock))
                .into(adImage)
        }
    }

    fun playVideoAd(
        adEntity: AdvertisementConfigEntity?,
        adImage: AdImageView,
        adVideo: AdVideoView,
        errorBlock: () -> Unit,
        continueBlock: () -> Unit,
    ) {

        adEntity?.let {
            // This is the mirror of the image check: only video entries with an existing file
            // proceed.
            if (!it.isVideo || it.localFilePath.isEmpty() || !isPathFileExists(it.localFilePath)) {
                LogUtils.e("播放视频路径错误")
                errorBlock()
                return@let
            }
            try {
                adImage.show()
                adVideo.show()
                // The retriever is released in the finally block even when setDataSource or frame
                // extraction throws.
                val media = MediaMetadataRetriever()
                try {
                    media.setDataSource(it.localFilePath)
                    // The time is in microseconds, so this takes the sync frame nearest the start
                    // of the clip as the placeholder.
                    adImage.setImageBitmap(media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
                } finally {
                    media.release()
                }

                adVideo.setVideoPath(it.localFilePath)
                adVideo.start()

                adVideo.setOnPreparedListener {player ->
                    configurePlayer(adImage, continueBlock, player)
                }
                LogUtils.i(it.localFilePath)

            } catch (ex: IllegalArgumentException) {
                // Only IllegalArgumentException is caught here, such as setDataSource rejecting
                // the path; other exceptions propagate to the caller.
                ex.printStackTrace()
                LogUtils.e("video 加载失败")
                errorBlock()
            }
        }

    }

    private fun configurePlayer(adImage: AdImageView, continueBlock: () -> Unit, player: MediaPlayer) {
        // The ad repeats without end and plays silently.
        player.isLooping = true
        player.setVolume(0f, 0f)
        player.setOnInfoListener { mp, what, extra ->
            onPlayerInfo(adImage, continueBlock, mp, what, extra)
        }
    }

    /**
     * Returning true marks every info event as handled.
     */
    private fun onPlayerInfo(adImage: AdImageView, continueBlock: () -> Unit, player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Hiding the placeholder frame reveals the video once it is actually drawing.
            adImage.hide()
            // Runs only when video rendering starts, not for other info events.
            continueBlock()
        }
        return true
    }



    /**
     * Bridges Glide's result to the callbacks, hiding the image view on failure.
     */
    class GlideLoadListener(private val adImage: AdImageView, private val errorBlock: () -> Unit, private val continueBlock: () -> Unit): RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            continueBlock()
            // Returning false lets Glide place the drawable into the target as usual.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            LogUtils.e("Glide 加载图片失败")
            adImage.hide()
            errorBlock()
            // Returning true stops Glide from applying its own failure handling to the target.
            return true
        }
    }

}
