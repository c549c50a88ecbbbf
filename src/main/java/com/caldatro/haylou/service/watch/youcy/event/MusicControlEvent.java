package com.caldatro.haylou.service.watch.youcy.event;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.common.MusicEvent;

import app.ui.support.VolumeChangeReceiver.VolumeListener;

public class MusicControlEvent extends YoucyCmdEvent implements VolumeListener {

    @Override
    public final String getName2() {
        return "MusicControlEvent";
    }

    @Override
    public final void onData(byte[] data) {
        super.onData(data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onVolumeChanged(int previousVolume, int currentVolume, int maxVolume) {
        byte keyCode;
        if (currentVolume > previousVolume) {
            keyCode = 13;
        } else {
            keyCode = 14;
        }

        byte percent = (byte) (100 * currentVolume / maxVolume);
        sendWithTimeout(3000, new byte[] {18, keyCode, percent});

    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        Object[] params = this.args;
        if (params == null || params.length < 1) {
            notifyEventError(cmdId, new Throwable("params is illegalArgument"));
            return;
        }
        try {
            MusicEvent event = (MusicEvent) params[0];
            switch (event.ordinal()) {
                default:
                    return;
                case 0: {
                    boolean isPlaying = true;
                    try {
                        isPlaying = (boolean) ((Object[]) this.args[1])[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                        AudioManager audioManager = (AudioManager) HyApplication.mApp
                                .getSystemService(Context.AUDIO_SERVICE);
                        isPlaying = audioManager.isMusicActive();
                    }
                    byte state = (byte) (isPlaying ? 0x01 : 0x02);
                    sendWithTimeout(2000, new byte[]{0x12, 0x0C, state});
                    break;
                }
                case 1:
                    AudioManager audioManager = (AudioManager) HyApplication.mApp
                            .getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int scaledValue = (current * 100) / max;
                        int val = 0x0D;
                        byte[] cmdData = new byte[3];
                        cmdData[0] = 0x12;
                        cmdData[1] = (byte) val;
                        cmdData[2] = (byte) scaledValue;
                        sendWithTimeout(2000, cmdData);
                    } else {
                        notifyEventError(this.cmdId, new Throwable("audioManager is null"));
                    }
                    break;
                case 2:
                    syncMusicState();
                    break;
                case 3:
                    syncMusicVolume();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyEventError(cmdId, new Throwable("params is illegalArgument"));
        }
    }

    public final void syncMusicState() {
        if (this.args == null || this.args.length != 2) {
            notifyEventError(cmdId, new Throwable("syncWatchMusicStateChange params is illegalArgument"));
            return;
        }

        try {
            Object param = this.args[1];
            int val = (int) param;
            AudioManager audioManager = (AudioManager) HyApplication.mApp
                    .getSystemService(Context.AUDIO_SERVICE);
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, val));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, val));
            notifyEventCompleted(cmdId);
        } catch (Exception e) {
            e.printStackTrace();
            notifyEventError(cmdId, new Throwable("syncWatchMusicStateChange params is illegalArgument"));
        }
    }

    public final void syncMusicVolume() {
        try {
            if (args == null || args.length != 2) {
                notifyEventError(cmdId, new Throwable("syncWatchMusicVolumeChange params is illegalArgument"));
                return;
            }
            Object param = this.args[1];
            int keyCode = (int) param;
            AudioManager audioManager = (AudioManager) HyApplication.mApp
                    .getSystemService(Context.AUDIO_SERVICE);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // 13 raises the volume, anything else lowers it
            if (keyCode == 13) {
                streamVolume++;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
            } else {
                streamVolume--;
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
            }

            if (streamVolume > streamMaxVolume) {
                streamVolume = streamMaxVolume;
            }
            if (streamVolume < 0) {
                streamVolume = 0;
            }
            int percent = (streamVolume * 100) / streamMaxVolume;
            sendWithTimeout(2000, new byte[] {0x12, (byte) keyCode, (byte) percent});
        } catch (Exception e) {
            e.printStackTrace();
            notifyEventError(cmdId, new Throwable("syncWatchMusicVolumeChange params is illegalArgument"));
        }
    }

}
