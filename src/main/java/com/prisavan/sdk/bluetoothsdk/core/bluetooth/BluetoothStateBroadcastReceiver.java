/*
 * Turns system Bluetooth adapter state-change broadcasts into calls to an abstract onStateChanged
 * that receives enum states. Subclasses implement onStateChanged. A caller registers an instance
 * with register, which listens only for ACTION_STATE_CHANGED, and later removes it with unregister
 * on the same Context. onReceive is final, so every broadcast passes through the same null checks
 * and integer-to-enum mapping before reaching the subclass.
 */
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;


public abstract class BluetoothStateBroadcastReceiver extends BroadcastReceiver
{
    public static void register(Context context, BroadcastReceiver receiver)
    {
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // From API 33 registerReceiver accepts an export flag, and RECEIVER_EXPORTED is passed so
        // the system-sent broadcast is still delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else
        {
            //noinspection UnspecifiedRegisterReceiverFlag
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Must get the same Context and receiver used in register, since Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public static void unregister(Context context, BroadcastReceiver receiver)
    {
        context.unregisterReceiver(receiver);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Returning early on null arguments keeps the mapping below from dereferencing a missing
        // intent.
        if (context == null || intent == null)
            return;

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction()))
        {
            BluetoothState state;
            // A missing extra defaults to -1, which matches no case and becomes UNKNOWN, as does
            // any unrecognised value.
            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (bluetoothState)
            {
                case BluetoothAdapter.STATE_OFF:
                    state = BluetoothState.OFF;
                    break;
                case BluetoothAdapter.STATE_ON:
                    state = BluetoothState.ON;
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    state = BluetoothState.TURNING_ON;
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    state = BluetoothState.TURNING_OFF;
                    break;
                default:
                    state = BluetoothState.UNKNOWN;
            }

            BluetoothState preState;
            // The prior state uses the same mapping, so a switch from on to turning off arrives as
            // TURNING_OFF with preState ON.
            int preBluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);
            switch (preBluetoothState)
            {
                case BluetoothAdapter.STATE_OFF:
                    preState = BluetoothState.OFF;
                    break;
                case BluetoothAdapter.STATE_ON:
                    preState = BluetoothState.ON;
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    preState = BluetoothState.TURNING_ON;
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    preState = BluetoothState.TURNING_OFF;
                    break;
                default:
                    preState = BluetoothState.UNKNOWN;
            }

            onStateChanged(context, state, preState);
        }
    }

    public enum BluetoothState
    {
        /**
         * 正在启动
         */
        TURNING_ON,
        /**
         * 已启动
         */
        ON,
        /**
         * 正在关闭
         */
        TURNING_OFF,
        /**
         * 已关闭
         */
        OFF,
        /**
         * 未知状态
         */
        UNKNOWN


    }

    /**
     * 蓝牙状态变化回调
     *
     * @param context   回调环境
     * @param state     当前蓝牙状态
     * @param preState  之前的蓝牙状态
     */
    public abstract void onStateChanged(Context context, BluetoothState state, BluetoothState preState);
}
