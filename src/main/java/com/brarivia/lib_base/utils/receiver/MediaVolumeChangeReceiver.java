/*
 * Watches volume-change broadcasts and, for the music stream only, reports old, new and maximum
 * volume to every entry in listeners. Current and maximum come from mAudioManager, with fixed
 * fallbacks when it is null. lastVolume carries the previous reading between broadcasts. listeners
 * must be non-null before a music volume broadcast is handled, because dispatch iterates it
 * directly.
 */
package com.brarivia.lib_base.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.List;

//媒体音量调节接收器
public class MediaVolumeChangeReceiver extends BroadcastReceiver {
    /**
     * Old volume for the next dispatch; it stays 0 until a broadcast is handled unless the owner
     * sets it.
     */
    public int lastVolume;
    public List<MediaVolumeChangeListener> listeners;

    public AudioManager mAudioManager;
    //当前音量
    public int getCurrentVolume() {
        // -1 signals that no AudioManager has been set.
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    //最大音量
    public int getMaxVolume() {
        return mAudioManager != null ? mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC):15;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // Broadcasts for other streams, or without the stream extra (read as -1), are ignored.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (streamType == AudioManager.STREAM_MUSIC) {
                // 获取当前音量
                int currentVolume = getCurrentVolume();
                //最大音量
                int  maxVolume = getMaxVolume();
                // 音量变化，通知监听器
                dispatchVolumeChange(lastVolume, currentVolume,maxVolume);
                // 更新最后一次音量
                lastVolume = currentVolume;
            }
        }
    }
    // 派发音量变化事件给监听器
    public final void dispatchVolumeChange(int oldVolume, int newVolume,int maxVolume) {
        // Listeners are called in list order; an exception thrown by one stops the remaining
        // listeners.
        for (MediaVolumeChangeListener listener : listeners) {
            listener.onVolumeChange(oldVolume, newVolume,maxVolume);
        }
    }
    // 音量变化监听器接口
    public interface MediaVolumeChangeListener {
        void onVolumeChange(int oldVolume, int newVolume,int maxVolume);
    }
}
