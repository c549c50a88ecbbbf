/*
 * Describes one GATT operation: a TaskType, the BluetoothGatt it targets and a parameter object of
 * type T, plus a timeout and retry counters. Static factories build each kind with its own
 * parameter class and return null when a required device or characteristic is missing. Callers
 * read the parameter back through the accessor that matches getType, and read or update the
 * timeout and retry fields.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

class GattTask<T> {

    public enum TaskType {
        CONNECT,
        INITIALIZE,
        DISCONNECT,
        DISCOVER_SERVICES,
        WRITE_CHARACTERISTIC,
        READ_CHARACTERISTIC,
        WRITE_DESCRIPTOR,
        SET_NOTIFICATION,
        SET_MTU,
        SET_CONNECTION_PRIORITY
    }

    /**
     * Param is null for DISCONNECT and DISCOVER_SERVICES tasks.
     */
    private TaskType Type;
    private BluetoothGatt Gatt;
    private T Param;
    private int TimeoutMs;
    private int MaxRetryCount;
    private int RetryCount;

    public GattTask(TaskType type, BluetoothGatt gatt, T param) {

        this.Type = type;
        this.Gatt = gatt;
        this.Param = param;

        // Defaults for every task: a 3000 ms timeout, at most 1 retry and none used yet; the
        // setters change them after creation.
        this.TimeoutMs = 3000;
        this.MaxRetryCount = 1;
        this.RetryCount = 0;
    }

    /**
     * Gatt stays null and the device travels in ConnectParam; a null device yields null, so
     * callers must check the result.
     */
    public static GattTask createConnectTask(BluetoothDevice device) {

        if (device != null) {
            return new GattTask<ConnectParam>(
                    TaskType.CONNECT,
                    null,
                    new ConnectParam(device));
        }
        else {
            return null;
        }
    }

    public static GattTask createDisconnectTask(BluetoothGatt gatt) {

        return new GattTask<Void>(
                TaskType.DISCONNECT,
                gatt,
                null);
    }

    public static GattTask createDiscoverServiceTask(BluetoothGatt gatt) {

        return new GattTask<Void>(
                TaskType.DISCOVER_SERVICES,
                gatt,
                null);
    }

    /**
     * Returns null when the characteristic is null, as the notification, write and descriptor
     * factories also do.
     */
    public static GattTask createReadCharacteristicTask(BluetoothGatt gatt, BluetoothGattCharacteristic targetCharacteristic) {

        if(targetCharacteristic != null){
            return new GattTask<ReadCharacteristicParam>(
                    TaskType.READ_CHARACTERISTIC,
                    gatt,
                    new ReadCharacteristicParam(gatt, targetCharacteristic));
        }
        else {
            return null;
        }
    }

    public static GattTask createSetConnectionPriorityTask(BluetoothGatt gatt, int connectionPriority) {

        return new GattTask<ConnectionPriorityParam>(
                TaskType.SET_CONNECTION_PRIORITY,
                gatt,
                new ConnectionPriorityParam(gatt, connectionPriority));
    }

    /**
     * Clamps the requested MTU to 23..517: 10 becomes 23, 600 becomes 517, and 247 is kept.
     */
    public static GattTask createSetMtuTask(BluetoothGatt gatt, int maxMtu)
    {
        int MIN_MTU_SIZE = 23;
        int MAX_MTU_SIZE = 517;

        if(maxMtu < MIN_MTU_SIZE){
            maxMtu = MIN_MTU_SIZE;
        }
        else if(maxMtu > MAX_MTU_SIZE){
            maxMtu = MAX_MTU_SIZE;
        }
        return new GattTask<MtuParam>(
                TaskType.SET_MTU,
                gatt,
                new MtuParam(gatt, maxMtu));
    }

    public static GattTask createSetNotificationTask(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, boolean enabled) {

        if(gattCharacteristic != null){
            return new GattTask<NotificationParam>(
                    TaskType.SET_NOTIFICATION,
                    gatt,
                    new NotificationParam(gatt, gattCharacteristic, enabled));
        }
        else {
            return null;
        }
    }

    /**
     * Only the characteristic is checked for null; the data array is passed through as given.
     */
    public static GattTask createWriteCharacteristicTask(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, byte[] data) {

        if(gattCharacteristic != null){
            return new GattTask<WriteCharacteristicParam>(
                    TaskType.WRITE_CHARACTERISTIC,
                    gatt,
                    new WriteCharacteristicParam(gatt, gattCharacteristic, data));
        }
        else {
            return null;
        }
    }

    /**
     * Only the characteristic is checked for null; uuid and data are passed through as given.
     */
    public static GattTask createWriteDescriptorTask(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, UUID uuid, byte[] data) {

        if(gattCharacteristic != null){
            return new GattTask<WriteDescriptorParam>(
                    TaskType.WRITE_DESCRIPTOR,
                    gatt,
                    new WriteDescriptorParam(gatt, gattCharacteristic, uuid, data));
        }
        else {
            return null;
        }
    }

    /**
     * Each getter casts Param without checking Type, so calling one that does not match the task's
     * type throws ClassCastException, while on a task whose Param is null any of them returns
     * null.
     */
    public ConnectParam getConnectParam() {
        return (ConnectParam) Param;
    }

    public ConnectionPriorityParam getConnectionPriorityParam() {
        return (ConnectionPriorityParam) Param;
    }

    public BluetoothGatt getGatt() {
        return Gatt;
    }

    public int getMaxRetryCount() {
        return MaxRetryCount;
    }

    public MtuParam getMtuParam() {
        return (MtuParam) Param;
    }

    public NotificationParam getNotificationParam() {
        return (NotificationParam) Param;
    }

    public ReadCharacteristicParam getReadCharacteristicParam() {
        return (ReadCharacteristicParam) Param;
    }

    public int getRetryCount() {
        return RetryCount;
    }

    public int getTimeoutMs()
    {
        return TimeoutMs;
    }

    public TaskType getType() {
        return Type;
    }

    public WriteCharacteristicParam getWriteCharacteristicParam(){
        return (WriteCharacteristicParam)Param;
    }

    public WriteDescriptorParam getWriteDescriptorParam(){
        return (WriteDescriptorParam)Param;
    }

    /**
     * The retry fields are only stored; nothing in this class increments RetryCount or compares it
     * with MaxRetryCount.
     */
    public void setMaxRetryCount(int maxRetryCount) {
        this.MaxRetryCount = maxRetryCount;
    }

    public void setRetryCount(int retryCount) {
        this.RetryCount = retryCount;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.TimeoutMs = timeoutMs;
    }


}
