/*
 * Listens for system volume-change broadcasts, keeps only those for the music stream, and passes
 * the previous, current and maximum music volume to every registered listener. The previous value
 * lives in lastVolume, seeded when the receiver is built and replaced after each notification.
 * Listeners receive nothing until register has succeeded, and the registered flag keeps repeat
 * calls from registering the receiver twice.
 */
package com.caldatro.haylou.utils.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaVolumeChangeReceiver extends BroadcastReceiver {
    // 音量变化监听器接口
    public interface MediaVolumeChangeListener {
        void onChange(int oldVolume, int currentVolume, int maxVolume);
    }

    public final Application application;
    public final AudioManager audioManager;
    /**
     * Music volume from the last handled broadcast, or from construction before any broadcast; it
     * is handed to listeners as oldVolume.
     */
    public int lastVolume;
    public final List<MediaVolumeChangeListener> listeners = new ArrayList<>();
    /**
     * Set only after registerReceiver returns normally, so a failed attempt can be retried by
     * calling register again.
     */
    public boolean registered = false;

    public MediaVolumeChangeReceiver(Application application) {
        this.application = application;
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        // 初始化使用 STREAM_MUSIC 的当前音量
        lastVolume = getCurrentVolume();
    }

    // 添加监听器
    public void addListener(MediaVolumeChangeListener listener) {
        // Null is ignored, but the same listener added twice is called twice per change.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    // 通知所有监听器媒体音量变化
    public final void notifyChange(int oldVolume, int currentVolume, int maxVolume) {
        if (listeners != null) {
            for (MediaVolumeChangeListener listener : listeners) {
                listener.onChange(oldVolume, currentVolume, maxVolume);
            }
        }
    }

    public int getCurrentVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // Without an AudioManager, -1 is returned and can reach listeners as a volume value.
        return -1;
    }

    // 获取媒体音量最大值
    public int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 15; // 默认值
    }

    // 注册广播接收器
    public void register() {
        if (!registered) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                // Registered on the Application context with the exported flag, so broadcasts sent
                // from other processes reach this receiver.
                ContextCompat. registerReceiver(application, this, filter,
                        ContextCompat.RECEIVER_EXPORTED);
                registered = true;
            } catch (Exception e) {
                // The failure is only printed; registered stays false.
                e.printStackTrace();
            }
        }
    }

    // 移除监听器
    public void removeListener(MediaVolumeChangeListener listener) {
        if (listener != null) {
            // remove(Object) drops only the first matching entry of a listener added more than
            // once.
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // Intents without the stream extra get -1 and are skipped like any non-music stream.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (streamType == AudioManager.STREAM_MUSIC) { // 只处理媒体音量变化
                // Current and maximum volume are read back from AudioManager, not from the intent
                // extras.
                int currentVolume = getCurrentVolume();
                int maxVolume = getMaxVolume();

                LogUtil.log("MediaVolumeChangeReceiver","change ==============volume_now"+currentVolume+"volume_max "+maxVolume);
                // If the volume went from 5 to 7, listeners get (5, 7, max) and lastVolume becomes
                // 7, so the next change reports 7 as old.
                notifyChange(lastVolume, currentVolume, maxVolume);
                lastVolume = currentVolume;
            }
        }
    }
}
