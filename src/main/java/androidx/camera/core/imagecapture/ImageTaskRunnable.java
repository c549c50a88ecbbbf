/*
 * Wraps one of four deferred calls in a Runnable chosen by taskType, reading the fields into
 * locals and casting them per branch. The branches cover an image-capture request, a resource
 * update task, saving step data through a health data manager, and starting BLE service discovery
 * on a GATT.
 */
package androidx.camera.core.imagecapture;

import android.bluetooth.BluetoothGatt;

import androidx.camera.core.ImageProxy;

import com.jieli.jl_rcsp.tool.UpdateResourceTask;
import com.caldatro.haylou.service.watch.fitcloud.FcHealthDataManager;

import java.util.List;

import no.nordicsemi.android.ble.q;

public final class ImageTaskRunnable implements Runnable {
    public final Object arg;
    public final int taskType;
    public final Object target;

    public ImageTaskRunnable(int taskType, Object target, Object arg) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.taskType;
        Object argValue = this.arg;
        Object targetValue = this.target;
        switch (type) {
            case 0:
                TakePictureRequest.c((TakePictureRequest) targetValue, (ImageProxy) argValue);
                return;
            case 1:
                ((UpdateResourceTask) targetValue).a((String) argValue);
                return;
            case 2:
                // As in the other list branches, target carries the list and arg the manager.
                List list = (List) targetValue;
                FcHealthDataManager.saveStepCallback((FcHealthDataManager) argValue, list);
                return;
            // Any taskType other than 0 to 2 takes this branch.
            default:
                q bleManager = (q) targetValue;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) argValue;
                // F is queued to run after 3000 ms before service discovery starts; the boolean
                // that discoverServices returns is ignored.
                bleManager.n.postDelayed(bleManager.F, 3000L);
                bluetoothGatt.discoverServices();
                return;
        }
    }
}
