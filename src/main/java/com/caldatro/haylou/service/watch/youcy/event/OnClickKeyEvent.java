package com.caldatro.haylou.service.watch.youcy.event;

import android.content.Context;
import android.media.AudioManager;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.utils.LogUtil;

public class OnClickKeyEvent extends CmdEventImpl {
    public AudioManager audioManager;

    @Override
    public final String getName2() {
        return "OnClickKeyEvent";
    }

    @Override
    public final void onData(byte[] bytes) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        if (data == null || data.length < 2) {
            notifyEventError(cmdId, new Throwable("OnClickKeyEvent data is illegalArgument"));
            return;
        }

        String tag = HyApplication.TAG;
        byte key = data[1];
    }


    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        Object[] args = this.args;
        if (args == null || args.length < 1) {
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) HyApplication.mApp
                    .getSystemService(Context.AUDIO_SERVICE);
        }
        boolean isPlaying = (boolean) this.args[0];
        byte state = (byte) (isPlaying ? 0x02 : 0x01);
        byte[] data = new byte[] {0x12, 0x0C, state};
        LogUtil.logTag("", "" + isPlaying);
        writeData(0, data, 0, false);
    }
}
