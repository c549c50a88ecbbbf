/*
 * Bridges music playback and media volume between the phone and the Bluetooth device over the
 * hl_cmds protocol. doEvent sends the play state and title. On an INIT_MUSIC_VOLUME event it sends
 * the current volume instead. onCmdReceived handles device commands: playback codes go to
 * MusicController and volume codes go to adjustSystemVolume. onChange, the
 * MediaVolumeChangeReceiver callback, pushes phone-side volume changes through sendVolumeInfo. The
 * AudioManager is fetched lazily and cached in a field that doEvent and syncInitialVolume share.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.content.Context;
import android.media.AudioManager;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.common.MusicEvent;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.haylou.utils.MusicController;
import com.caldatro.haylou.utils.receiver.MediaVolumeChangeReceiver;

import java.nio.charset.StandardCharsets;

import protocol.PbApi;

/**
 * 描述：<向蓝牙设备发送音乐播放状态>
 */
public class MusicControlEvent extends HaylouCmdEvent implements MediaVolumeChangeReceiver.MediaVolumeChangeListener {

    public static final String LOG_TAG = "ys_ble" + MusicControlEvent.class.getSimpleName();
    /**
     * Last play state sent to the device; true goes out as control code 0, false as code 1.
     */
    public boolean stopped;
    /**
     * Kept across calls, so a send without a title parameter reuses the previous title, or the
     * empty default.
     */
    public String musicTitle = "";

    public AudioManager audioManager;
    /**
     * Clamped estimate of the music-stream volume written by adjustSystemVolume; stays -1 until
     * the first device-driven adjustment.
     */
    public int currentVolume = -1;

    @Override
    public void onCmdReceived(int id, PbApi.hl_cmds resp) {
        super.onCmdReceived(id, resp);
        // A response flag marks an acknowledgement of a command sent from here, so the event
        // completes without reading music info.
        if (resp.getResponse()) {
            onEventSuccess(id);
            return;
        }

        PbApi.set_music_info_t set_music_info_t = resp.getSetMusicInfo();
        int mMusicCtrCode = set_music_info_t.getMMusicCtrCode();

        LogUtil.debug("wl", "设备控制APP音乐----操作码：" + mMusicCtrCode);

        switch (mMusicCtrCode) {
            case 0:
            case 1:
                // Maps device code 0 to controller code 6 and code 1 to 7; the next case maps 3 to
                // 8 and 4 to 9.
                MusicController.getInstance(HyApplication.getContext()).controlMusic(mMusicCtrCode != 0 ? 7 : 6);
                break;
            case 3:
            case 4:
                MusicController.getInstance(HyApplication.getContext()).controlMusic(mMusicCtrCode == 3 ? 8 : 9);
                break;
            case 5:
            case 6:
                // Returns early because adjustSystemVolume reports success or error itself, using
                // eventId rather than the id passed in here.
                adjustSystemVolume(mMusicCtrCode == 5 ? 1 : 0);
                return;
            default:
                break;
        }
        // Unrecognised codes such as 2 still complete the event successfully.
        onEventSuccess(id);
    }

    @Override
    public String getTag() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int id) {
        super.doEvent(id);
        // Expects a MusicEvent, or a boolean stopped flag optionally followed by a String title as
        // the second parameter.
        if (params == null || params.length < 1) {
            onEventError(id, new Throwable("params is illegalArgument"));
            return;
        }
        if (audioManager == null) {
            audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
        }
        Object parameter = params[0];
        if (parameter instanceof MusicEvent) {
            MusicEvent event = (MusicEvent) parameter;
            // Any other MusicEvent value returns without sending anything.
            if (event == MusicEvent.INIT_MUSIC_VOLUME) {
                syncInitialVolume();
            }
            return;
        }
        // The unchecked cast means a first parameter that is neither MusicEvent nor boolean throws
        // ClassCastException.
        stopped = (boolean) parameter;
        if (params.length == 2) {
            musicTitle = (String) params[1];
        }
        // The title is sent as its UTF-8 bytes.
        PbApi.set_music_info_t set_music_info_t = PbApi.set_music_info_t.newBuilder()
                .setMMusicCtrCode(stopped ? 0 : 1)
                .setMMusicTitle(ByteString.copyFrom(musicTitle, StandardCharsets.UTF_8))
                .build();
        PbApi.hl_cmds cmds = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
                .setSetMusicInfo(set_music_info_t)
                .build();
        sendCmd(cmds.toByteArray());
    }


    public final void syncInitialVolume() {
        if (audioManager == null) {
            audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Always uses code 5 here, whatever the current level is, as the initial sync.
            sendVolumeInfo(currentVolume, maxVolume, 5);
        } else {
            onEventError(eventId, new Throwable("audioManager is null"));
        }
    }

    /**
     * 发送注意 音乐控制通道
     *
     * @param currentVolume 音量
     * @param maxVolume     最大音量
     * @param code          5 代表加音量 6 代表减音量
     */
    public final void sendVolumeInfo(int currentVolume, int maxVolume, int code) {
        // Scales the stream volume to 0–10 with integer division; for example 7 of 15 gives 70 /
        // 15 = 4.
        int musicVolume = currentVolume * 10 / maxVolume;
        PbApi.set_music_info_t set_music_info_t = PbApi.set_music_info_t.newBuilder()
                .setMMusicCtrCode(code)
                .setMMusicVolume(musicVolume)
                .build();
        PbApi.hl_cmds cmd_volume = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
                .setSetMusicInfo(set_music_info_t)
                .build();
        sendCmdWithTimeout(cmd_volume.toByteArray(), 1000);

    }

    @Override
    public void onChange(int lastVolume, int currentVolume, int maxVolume) {
        // Equal volumes count as a decrease and send code 6.
        sendVolumeInfo(currentVolume, maxVolume, currentVolume > lastVolume ? 5 : 6);
    }

    /**
     * 同步手表的音量调节至系统音量调节
     *
     * @param code 1加音量 0 减音量
     *             <p>
     *             使用AudioManager控制音量
     */
    public final void adjustSystemVolume(int code) {
        try {
            // Uses a freshly fetched local AudioManager that shadows the cached field.
            AudioManager audioManager = (AudioManager) HyApplication.mApp.getSystemService(Context.AUDIO_SERVICE);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // current is stepped by one to mirror the system adjustment rather than re-read, then
            // clamped to 0..max; at 15 of 15, raising gives 16, which is clamped back to 15.
            if (code == 1) {
                current++;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            } else {
                current--;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            if (current < 0) {
                current = 0;
            }
            if (current > max) {
                current = max;
            }

            currentVolume = current;
            onEventSuccess(eventId);
        } catch (Exception e) {
            // Any exception, including a null audio service, is reported as an event error.
            e.printStackTrace();
            onEventError(eventId, new Throwable("syncWatchMusicVolumeChange" + " params is illegalArgument"));
        }
    }

}
