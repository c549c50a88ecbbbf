/* Stand-in for the Actions OTA SDK's firmware transfer (inlined and renamed in the app as
 * otatransfer.OtaTransfer, not served; a device): the transfer's state, file and listener. */
package otatransfer;

import android.content.Context;

import com.actions.aticonsota.OtaStatus;

import java.io.RandomAccessFile;

public class OtaTransfer {
    public final Context context;
    public final Object device;
    public volatile boolean running;
    public RandomAccessFile otaFile;
    public OtaStatus status = OtaStatus.STATE_IDLE;
    public Listener listener;

    public OtaTransfer(Context context, Object device) {
        this.context = context;
        this.device = device;
    }

    /** Sets the transfer's state and tells the listener. */
    public void updateStatus(OtaStatus status) {
        this.status = status;
        if (listener != null) {
            listener.onStatus(status);
        }
    }

    /** State changes of a transfer. */
    public interface Listener {
        void onStatus(OtaStatus status);
    }
}
