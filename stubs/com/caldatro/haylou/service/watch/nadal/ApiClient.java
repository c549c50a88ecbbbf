/* Stand-in for the Actions OTA SDK's client (inlined and renamed into this package in the app, not
 * served; a device): one per process; holds the update's file, device, transfer and state, and passes
 * each state change to the app's OtaStatusNotify. */
package com.caldatro.haylou.service.watch.nadal;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.actions.aticonsota.OtaStatus;

import bluz.BluzDevice;
import otatransfer.OtaTransfer;

public class ApiClient {
    private static ApiClient instance;

    public final Context context;
    public volatile OtaStatus status = OtaStatus.STATE_IDLE;
    public String filePath;
    public OtaStatusNotify callback;
    public BluzDevice device;
    public OtaTransfer transfer;

    /** Passes the transfer's state changes on to the callback. */
    public final OtaTransfer.Listener otaListener = new OtaTransfer.Listener() {
        @Override
        public void onStatus(OtaStatus newStatus) {
            status = newStatus;
            notifyStatus(0, 0, null);
        }
    };

    /** The adapter turning off during an update ends it as failed. */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF && status != OtaStatus.STATE_IDLE && transfer != null) {
                transfer.running = false;
                transfer.updateStatus(OtaStatus.STATE_UNKNOWN);
            }
        }
    };

    private ApiClient(Context context) {
        this.context = context;
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Drops the last update's callback and file. */
    public void clear() {
        callback = null;
        filePath = null;
    }

    /** Stops a running transfer; the callback hears STATE_CANCELLED. */
    public void cancel() {
        if (transfer != null) {
            transfer.running = false;
            transfer.updateStatus(OtaStatus.STATE_CANCELLED);
        } else {
            status = OtaStatus.STATE_CANCELLED;
            notifyStatus(0, 0, null);
        }
    }

    /** Tells the callback the current state with the given error code, progress and message. */
    public void notifyStatus(int errcode, int progress, String message) {
        OtaStatusNotify notify = callback;
        if (notify != null) {
            notify.onUpdateStatus(status, progress, errcode, message);
        }
    }
}
