/*
 * Acts as one zero-argument factory whose behaviour is fixed by the integer id given at
 * construction, so a single class can serve many small supplier roles. Each invoke call switches
 * on that id and returns the Kotlin Unit singleton, the watch control helper from the
 * application's BLE service, a new main coroutine scope, a permission name array, the default
 * Bluetooth adapter, a new data receiver, or a new MessageEncoder.
 */
package com.caldatro.haylou.service.watch.dongxin;

import android.bluetooth.BluetoothAdapter;

import app.contacts.MessageEncoder;
import app.function.ZeroArgFunction;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.module_device.setting.fragment.BtCallFragment;
import com.caldatro.module_device.setting.fragment.IncomingCallFragment;
import com.caldatro.module_device.setting.viewmodel.UpdateLanguageViewModel;
import com.caldatro.module_home.manager.PredictionManger;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;

public final class DongxinSupplier implements ZeroArgFunction {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int classId;

    public DongxinSupplier(int i) {
        this.classId = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                WatchComService watchBleComService = HyApplication.mApp.getWatchBleComService();
                // Yields null instead of throwing when the application has no BLE service yet.
                return watchBleComService != null ? watchBleComService.getWatchControlHelper() : null;
            case 2:
                return CoroutineScopeKt.MainScope();
            case 3:
                // A new array is built on every call, so a caller may change it without affecting
                // later calls.
                return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
            case 4:
                return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
            case 5:
                // Android returns null here on devices without Bluetooth support.
                return BluetoothAdapter.getDefaultAdapter();
            case 6:
                return new PredictionManger.WomenHealthDataReceiver();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 9, negatives included, ends up here.
                return new MessageEncoder();
        }
    }
}
