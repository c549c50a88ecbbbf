/*
 * MediaPlayer info listener for an ad video that passes the AdImageView to ViewExtKt.hide once the
 * first video frame starts rendering.
 */
package app.ad.media;

import android.media.MediaPlayer;

import com.caldatro.lib_common.ktx.ViewExtKt;
import com.caldatro.module_ad.view.AdImageView;

import kotlin.jvm.functions.Function0;

/**
 * 视频信息监听器（处理播放状态变化）
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final AdImageView view;
    public final Function0<?> callback;

    public VideoInfoListener(AdImageView view, Function0<?> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 处理视频开始渲染事件（第一帧显示）
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            ViewExtKt.hide(view);

        }

        // Runs for every info event, not only rendering start, so the callback can fire several
        // times per playback.
        callback.invoke();


        // Returning true reports each event as handled.
        return true;
    }
}
