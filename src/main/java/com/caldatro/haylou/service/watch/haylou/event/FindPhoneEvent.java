/*
 * Rings and vibrates the phone when the watch reports ring status 0, and stops on any other
 * status. onEvent and disconnectDevice both call updateRinging(1), which silences everything.
 * handleResponse passes the watch's status through. Status 0 also starts a 30-second timer that
 * FindPhoneTimerConsumer handles. The Ringtone and Vibrator are created on first use and kept, so
 * later calls stop the same instances.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;


import com.caldatro.haylou.utils.CommonUtils;
import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import protocol.PbApi;

public class FindPhoneEvent extends HaylouCmdEvent {

    /**
     * Only 0 starts ringing; any other value stops it.
     */
    public static final int    RING_STATUS_RINGING = 0;
    
    public Ringtone           ringtone;
    public Vibrator           vibrator;
    public Disposable timeoutTask;

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        updateRinging(1);
    }
    
    @Override
    public final String getName2() {
        return "ys_bleFindPhoneEvent";
    }
    
    @Override
    public final void disconnectDevice() {
        updateRinging(1);
    }
    
    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        if (cmds.hasRFindPhone() && cmds.getRFindPhone() != null) {
            int ringStatus = cmds.getRFindPhone().getMRingStatus();
            LogUtil.b(getName2(), "findPhone, ringStatus is :" + ringStatus);
            updateRinging(ringStatus);
        }
        notifyEventCompleted(cmdId);
    }

    public final void updateRinging(int ringStatus) {
        if (ringStatus == RING_STATUS_RINGING) {
            Context context = CommonUtils.getContext();
            if (ringtone == null) {
                // Plays the default phone ringtone on the alarm stream. setLooping exists only
                // from Android P, so on older versions the tone plays once.
                ringtone = RingtoneManager.getRingtone(context,
                        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
                ringtone.setStreamType(AudioManager.STREAM_ALARM);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone.setLooping(true);
                }
            }
            if (!ringtone.isPlaying()) {
                ringtone.play();
            }

            if (vibrator == null) {
                vibrator = (Vibrator) CommonUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
            // Six 800 ms segments that alternate off and on. Repeat index 0 loops the whole
            // pattern until cancel is called.
            long[] patter = {800, 800, 800, 800, 800, 800};
            vibrator.vibrate(patter, 0);
            // A new ring disposes of the old timer, so the 30 seconds count from now.
            if (timeoutTask != null && !timeoutTask.isDisposed()) {
                timeoutTask.dispose();
            }

            timeoutTask = Flowable.timer(30, TimeUnit.SECONDS).subscribe(new FindPhoneTimerConsumer(this));
        }
        else {
            if (ringtone != null) {
                ringtone.stop();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
            if (timeoutTask != null && !timeoutTask.isDisposed()) {
                timeoutTask.dispose();
            }
        }
    }
}
