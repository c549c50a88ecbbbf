/* Stand-in for the Actions OTA SDK's device base (inlined and renamed in the app as bluz.BluzDeviceBase,
 * not served; a device): the handler and broadcast hooks the app hands a new device. */
package bluz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class BluzDeviceBase {

    /** Handler hook of a device; the stand-in device posts nothing to it. */
    public static class HandlerCallback implements Handler.Callback {
        public final BluzDevice device;

        public HandlerCallback(BluzDevice device) {
            this.device = device;
        }

        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    }

    /** Adapter discovery broadcasts of a device: keeps its discovering flag; a data-channel disconnect marks it disconnected. */
    public static class ReceiverCallback extends BroadcastReceiver {
        public final BluzDevice device;

        public ReceiverCallback(BluzDevice device) {
            this.device = device;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.adapter.action.DISCOVERY_STARTED".equals(action)) {
                device.discovering = true;
            } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                device.discovering = false;
            } else if ("com.actions.ibluz.data.disconnect".equals(action)) {
                device.connected = false;
            }
        }
    }
}
