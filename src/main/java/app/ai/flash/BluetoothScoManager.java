package app.ai.flash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.fenvabex.FenvaBex;

/**
 * The watch recorder's Bluetooth SCO audio link: FlashVoiceRecorder starts SCO on audioManager
 * itself and stops it here. Its own message queue holds the SCO state message the recorder clears.
 */
public final class BluetoothScoManager extends MessageScheduler {
    public AudioManager audioManager;
    public boolean scoStarted;

    public final void stopSco() {
        if (this.scoStarted && this.audioManager != null) {
            this.audioManager.setBluetoothScoOn(false);
            this.audioManager.stopBluetoothSco();
            this.scoStarted = false;
            FenvaBex.logInfo("BluetoothScoManager", "Bluetooth SCO stopped.");
        }
    }

    @Override
    public final void onMessage(int msg) {
    }

    /** Logs the SCO audio state broadcasts. */
    public static final class ScoStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            FenvaBex.logInfo("BluetoothScoManager", "SCO audio state: " + state);
        }
    }
}
