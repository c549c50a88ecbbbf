/*
 * Runs once the MediaPlayer is prepared: it turns on looping, mutes both channels and then
 * installs a VideoInfoListener with the same view and callback, so info events before preparation
 * reach no listener set here.
 */
package app.ad.media;

import android.media.MediaPlayer;

import com.caldatro.module_ad.view.AdImageView;

import kotlin.jvm.functions.Function0;

/**
 * 视频准备完成监听器
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AdImageView view;
    public final Function0<?> callback;

    public VideoPreparedListener(AdImageView view, Function0<?> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // 设置循环播放
        mp.setLooping(true);
        
        // 静音播放
        mp.setVolume(0f, 0f);
        
        // 设置事件监听器
        mp.setOnInfoListener(new VideoInfoListener(
            view,
            callback
        ));
    }
}
