/*
 * Drives a firmware upgrade of one BLE device over a single GATT characteristic. startUpgrade
 * starts a one-second watchdog and connects; the GATT callbacks then request the MTU, refresh the
 * cache, discover services and enable notifications, and the descriptor write leads to the init
 * command. Notifications are reassembled by parseReceivedPacket and dispatched by handleResponse,
 * which replies with the next command. Commands are split into MTU-sized frames by sendToSerial,
 * and each write completion sends the next frame or the next data packet through sendSerialChunk.
 * Fields such as dfuState, imageIndex and packetCount carry progress across callbacks, and a
 * disconnect leads to a reconnect.
 */
package com.caltenex.dfu;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.R;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.lordanix.dfu.CurrentSendFile;
import com.caltenex.ble.lordanix.dfu.DFUImagePath;
import com.caltenex.ble.lordanix.dfu.DFUState;
import com.caltenex.ble.lordanix.dfu.FileProcess;
import com.caltenex.ble.lordanix.dfu.OTAFile;
import com.caltenex.ble.lordanix.dfu.OTAImageComparator;
import com.caltenex.ble.lordanix.dfu.Utils;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.CRPBleHelper;
import com.caltenex.gatt.GattUuids;
import com.caltenex.logging.BleLogger2;
import com.caltenex.logging.LogBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LordanixDfuUpgrader {

    /**
     * Values kept in dfuState. The code also uses 11 after an init-complete command is sent and 4
     * once finishUpgrade runs. State 4 stops the disconnect handler from reconnecting. STATE_END
     * marks an image transfer in progress, and a disconnect turns it back into STATE_INIT, so the
     * reconnect re-runs prepareFirmware.
     */
    public static final int STATE_INIT = 0x01;

    public static final int STATE_DATA = 0x02;

    public static final int STATE_END = 0x03;

    public static final int STATE_IDLE = 0x00;

    public String deviceAddress;

    public Context context;

    public OTAFile currentFile;

    public BluetoothAdapter bluetoothAdapter;

    public CRPBleFirmwareUpgradeListener upgradeListener;

    public BluetoothGatt bluetoothGatt;

    public BluetoothGattCharacteristic serialCharacteristic;

    public ArrayList<OTAFile> otaFileList;

    /**
     * Reassembly target for a notification message. The first frame allocates it to the declared
     * length, and it is set to null when a frame does not fit.
     */
    public byte[] receiveBuffer;

    /**
     * receivedLength counts bytes copied so far; receiveLength is the total length declared in the
     * first frame's header.
     */
    public int receivedLength, receiveLength;

    /**
     * The unframed command currently being written. It is held by reference so sendSerialChunk can
     * slice later frames from it.
     */
    public byte[] serialBuffer;

    public int serialLength;

    /**
     * Bytes of serialBuffer already placed in frames. When it reaches serialLength, the next write
     * completion moves the protocol on instead of writing another frame.
     */
    public int sentLength;

    public CurrentSendFile currentSendFile;

    /**
     * upgradeMode selects the V1 init (MODE_DEFAULT) or the V2 init. mtuPayloadSize is the usable
     * bytes per write, taken from the negotiated MTU. waitCount counts watchdog ticks since the
     * last GATT event. messageType is the first byte of the latest notification frame and must be
     * 0x01 for handleResponse to act.
     */
    public int upgradeMode, mtuPayloadSize, waitCount, messageType;

    /**
     * Both are counts of 548-byte data packets, not bytes; they feed reportProgress.
     */
    public int totalLength, previousImagesLength;

    /**
     * Filled from init and resume responses. bootMode decides whether the transfer starts right
     * after the init-complete write, and waitEndMode picks how the end of the upgrade is
     * confirmed; the other values are stored and logged.
     */
    public int resumeFlag, restartFlag, imageNum, imageId, replyFreq, bootMode, waitEndMode;

    /**
     * Set from an image-start response; the value 1 ends the current image without sending any
     * data.
     */
    public int imageSkip;

    /**
     * lastLostIndex holds the index from the last accepted lost-check message. Together with
     * lastLostCheckTime it drops repeats that arrive within 2000 ms.
     */
    public int lastLostIndex, lostIndex;

    public long lastLostCheckTime;

    public ArrayList<DFUImagePath> dfuImagePaths;

    /**
     * Zero-based index of the data packet most recently sent for the current image. An image-start
     * response resets it to 0, and both write completion and data responses advance it.
     */
    public int packetCount = 0;

    /**
     * Reconnect attempts made since startUpgrade. It is reset only there, so three reconnects are
     * allowed across the whole upgrade.
     */
    public int reconnectCount = 0;
    public static final int RETRY_DELAY_MS = 3000;

    /**
     * The callback keeps only a weak reference to this object, and closes the GATT itself when the
     * upgrader is gone.
     */
    public GattCallback2 gattCallback = new GattCallback2(this);

    public boolean connecting = false;

    public DFUState dfuState = new DFUState();

    public final static int MODE_DEFAULT = 1;
    public final static int MODE_WAIT_END = 3;

    /**
     * Number of ticks without GATT activity before tickWaitCount reports a timeout. At one tick
     * per second, the default of 120 gives about two minutes.
     */
    public static final int MAX_WAIT_COUNT = 120;

    public int maxWaitCount = MAX_WAIT_COUNT;

    public static final int TIMER_PERIOD_MS = 1000;

    /**
     * startTimer recreates this after stopTimer has cancelled and cleared it.
     */
    public Timer timer = new Timer();

    /**
     * Every delayed step is posted here, so closeGatt can drop pending reconnects, discovery and
     * completion steps with one removeCallbacksAndMessages call.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public LordanixDfuUpgrader(Context context) {
        this.context = context;
    }

    /**
     * Returns false before any connection attempt when an argument is missing or empty, or when no
     * adapter is available. Otherwise it stores the session inputs, enters STATE_INIT, starts the
     * watchdog and begins the connection; the rest of the upgrade runs from GATT callbacks.
     */
    public boolean startUpgrade(String deviceAddress, ArrayList<DFUImagePath> dfuImagePathList, int upgradeMode, CRPBleFirmwareUpgradeListener listener) {
        if (TextUtils.isEmpty(deviceAddress) || dfuImagePathList == null || dfuImagePathList.isEmpty() || listener == null) {
            BleLog.e("parameter error!");
            return false;
        }
        boolean init = initBluetoothAdapter();
        if (!init) {
            return false;
        }
        this.upgradeListener = listener;
        this.deviceAddress = deviceAddress;
        this.upgradeMode = upgradeMode;
        this.dfuImagePaths = dfuImagePathList;
        // Reset here so each upgrade gets its own three reconnect attempts.
        reconnectCount = 0;
        dfuState.setState(STATE_INIT);
        startTimer();
        connectGatt(deviceAddress);
        return true;
    }

    /**
     * Looks up the system BluetoothManager and keeps its adapter. A missing manager or adapter is
     * logged and reported as false.
     */
    public final boolean initBluetoothAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            BleLog.e("Unable to initialize BluetoothManager.");
            return false;
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            BleLog.e("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Failures reported with a code end here. The listener hears the code and message first, then
     * closeGatt tears down the connection, pending handler work and the timer. Code 17 is used for
     * a missing firmware list and 23 for the other failures in this class.
     */
    public final void notifyError(int code, String error) {
        if (this.upgradeListener != null) {
            this.upgradeListener.onError(code, error);
        }
        closeGatt();
    }

    @SuppressLint("MissingPermission")
    public void closeGatt() {
        if (this.bluetoothGatt != null) {
            this.bluetoothGatt.disconnect();
            this.bluetoothGatt.close();
        }
        // Clearing the handler keeps delayed reconnects or completions from acting after teardown.
        mainHandler.removeCallbacksAndMessages(null);
        stopTimer();
    }

    /**
     * Calls the hidden refresh method of BluetoothGatt by reflection, so the following service
     * discovery reads fresh data rather than a cached table. Any exception, including a missing
     * method, is caught and logged.
     */
    public void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BleLog.d("Refreshing result: "
                    + ((Boolean) gatt.getClass().getMethod("refresh").invoke(gatt)).booleanValue());
        } catch (Exception e) {
            BleLog.e("An exception occurred while refreshing device");
            e.printStackTrace();
        }
    }

    /**
     * Progress counts data packets across all images. For example, with 200 packets in total, 50
     * in earlier images and packetCount 30, (30 + 50) * 100 / 200 gives 40. The result is clamped
     * to 0–100 and passed to the listener with a second argument of 1.
     */
    public final void reportProgress() {
        if (this.upgradeListener != null) {
            int progress = (packetCount + previousImagesLength) * 100 / this.totalLength;
            if (progress < 0) {
                progress = 0;
            }
            if (100 < progress) {
                progress = 100;
            }
            this.upgradeListener.onUpgradeProgressChanged(progress, 1);
        }
    }

    /**
     * Forwards GATT events to the upgrader. Steps that need a delay are posted to the upgrader's
     * main-thread handler.
     */
    public static class GattCallback2 extends BluetoothGattCallback {
        public WeakReference<LordanixDfuUpgrader> ownerRef;

        public GattCallback2(LordanixDfuUpgrader upgrader) {
            this.ownerRef = new WeakReference<>(upgrader);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            BleLog.d("onConnectionStateChange status " + status + ", new state " + newState);
            LordanixDfuUpgrader outer = ownerRef.get();
            if (outer == null) {
                gatt.close();
                return;
            }
            // Any connection change counts as activity for the watchdog.
            outer.resetWaitCountSync();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The MTU is requested one second after connecting. mtuRequested is set first, so
                // onMtuChanged knows this answer should start service discovery.
                outer.mainHandler.postDelayed(() -> {
                    outer.mtuRequested = true;
                    gatt.requestMtu(247);
                }, 1000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The GATT object is closed on disconnect, so each reconnect creates a new one
                // through connectGatt.
                gatt.close();
                int oldState = outer.dfuState.getState();
                // finishUpgrade sets state 4, so a disconnect after completion does not reconnect.
                // In every other state, reconnectDevice either schedules another attempt or
                // reports the limit.
                if (oldState != 4) {
                    outer.reconnectDevice();
                }
                // A drop mid-transfer restarts from STATE_INIT. After reconnecting, the
                // descriptor-write callback runs prepareFirmware and the device is sent the init
                // command again.
                if (oldState == STATE_END) {
                    outer.dfuState.setState(STATE_INIT);
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            BleLogger2.log("onServicesDiscovered: ", status);
            LordanixDfuUpgrader outer = ownerRef.get();

            if (outer != null) {
                outer.findSerialCharacteristic(gatt);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            BleLog.i("onCharacteristicWrite: " + ByteUtils.byte2hex(characteristic.getValue()));
            LordanixDfuUpgrader outer = ownerRef.get();

            // Only writes to the serial characteristic drive the frame pump; the
            // client-configuration descriptor values read here are only logged.
            if (outer != null && characteristic.getUuid().equals(outer.serialCharacteristic.getUuid())) {
                BluetoothGattDescriptor descriptor = outer.serialCharacteristic.getDescriptor(GattUuids.CLIENT_CHARACTERISTIC_CONFIG);
                int describeContents = descriptor.describeContents();
                int permissions = descriptor.getPermissions();
                BleLog.i("onCharacteristicWrite describeContents: " + describeContents);
                BleLog.i("onCharacteristicWrite permissions: " + permissions);
                // Write completion is the pacing signal. It sends the next frame of the current
                // command, or moves to the next step once the command is fully written.
                outer.sendSerialChunk();
                outer.resetWaitCountSync();
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            BleLog.i("onDescriptorWrite: " + descriptor.getCharacteristic().getUuid().toString());
            LordanixDfuUpgrader outer = ownerRef.get();

            if (outer == null) {
                gatt.close();
                return;
            }

            // Runs two seconds after notifications are enabled. STATE_INIT, on the first
            // connection or after a mid-transfer drop, starts firmware preparation. State 11 means
            // init-complete was already sent, as when boot mode 1 held back the transfer, and it
            // starts the image transfer from the first image.
            outer.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BleLogger2.log("dfuState: ", outer.dfuState.getState());

                    int state = outer.dfuState.getState();

                    if (state == STATE_INIT) {
                        outer.prepareFirmware();
                    } else if (state == 11) {
                        outer.restartTransfer();
                    }
                }
            }, 2000);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            BleLog.i("onMtuChanged: " + mtu);
            LordanixDfuUpgrader outer = ownerRef.get();

            if (outer == null) {
                gatt.close();
                return;
            } else if (outer.mtuRequested) {
                outer.mtuRequested = false;
                outer.mainHandler.postDelayed(() -> outer.refreshDeviceCache(gatt), 1000);
                outer.mainHandler.postDelayed(() -> {
                    if (gatt != null && gatt.discoverServices()) {
                        return;
                    }
                    BleLog.d("gatt: " + gatt);
                    outer.notifyError(23, "discoverServices error!");
                }, 3000);
            }
            // Runs for every MTU change, so the frame size follows the latest negotiated MTU.
            outer.updatePayloadSize(mtu);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The older callback form delegates to the three-argument one, so both API levels
            // reach the same handling.
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value) {
            BleLog.i("onCharacteristicChanged: " + ByteUtils.byte2hex(characteristic.getValue()));
            LordanixDfuUpgrader outer = ownerRef.get();

            if (outer != null && characteristic.getUuid().equals(outer.serialCharacteristic.getUuid())) {
                // Each notification frame goes to handleResponse, which acts only once
                // parseReceivedPacket returns a complete message. Every frame also resets the
                // watchdog.
                outer.handleResponse(characteristic.getValue());
                outer.resetWaitCountSync();
            }
        }
    }

    /**
     * Runs on each service discovery. serialCharacteristic is cleared first so a characteristic
     * from an earlier connection is not reused, and each characteristic UUID is compared as text
     * with a fixed string. Missing services or no match end with error 23. A match gets
     * notifications enabled, and the completion of that descriptor write continues the upgrade.
     */
    @SuppressLint("MissingPermission")
    public final void findSerialCharacteristic(BluetoothGatt gatt) {
        if (gatt == null) {
            notifyError(23, "onServicesDiscovered gatt is null!");
            return;
        }
        List<BluetoothGattService> services = gatt.getServices();
        if (services == null || services.isEmpty()) {
            notifyError(23, "BluetoothGattService is null!");
            return;
        }

        this.serialCharacteristic = null;
        for (Iterator<BluetoothGattService> localIterator = services.iterator(); localIterator.hasNext(); ) {
            BluetoothGattService service = localIterator.next();
            for (BluetoothGattCharacteristic character : service.getCharacteristics()) {
                BleLog.e("characteristic uuid: " + character.getUuid().toString());
                if (character.getUuid().toString().equals("00000000-0000-0200-6473-5f696c666973")) {
                    BleLog.d("find serial trans UUID" + character.getProperties());
                    this.serialCharacteristic = character;
                    break;
                } else if (this.serialCharacteristic != null) {
                    break;
                }
            }

        }

        if (this.serialCharacteristic == null) {
            BleLog.e("gattCharacteristic is null");
            notifyError(23, "BluetoothGattService is null!");
            return;
        }
        if (!enableNotification(gatt, this.serialCharacteristic)) {
            notifyError(23, "writeDescriptor error!");
        }
    }

    public boolean mtuRequested = false;

    // enable notifications on the serial characteristic
    @SuppressLint("MissingPermission")
    public final boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Returns the result of writing ENABLE_NOTIFICATION_VALUE to the client configuration
        // descriptor, because onDescriptorWrite waits for that write to complete. It returns false
        // when the characteristic lacks the notify property, when enabling notification locally
        // fails, or when the descriptor is missing.
        if (gatt == null) {
            return false;
        }

        if (characteristic == null) {
            return false;
        }

        int charaProp = characteristic.getProperties();
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            if (!gatt.setCharacteristicNotification(characteristic, true)) {
                return false;
            }
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(GattUuids.CLIENT_CHARACTERISTIC_CONFIG);
            if (clientConfig != null) {
                clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return gatt.writeDescriptor(clientConfig);
            }
        }
        return false;

    }

    /**
     * Loads the images for the given paths through FileProcess and sorts them with
     * OTAImageComparator. A null or empty result becomes null, which prepareFirmware reports as
     * error 17.
     */
    public final ArrayList<OTAFile> buildOtaFileList(ArrayList<DFUImagePath> imagePaths) {
        ArrayList<OTAFile> imageFiles = FileProcess.getImageFile(imagePaths, context, 0);
        if (imageFiles != null && !imageFiles.isEmpty()) {
            Collections.sort(imageFiles, new OTAImageComparator());
            return imageFiles;
        }
        return null;
    }

    /**
     * Rebuilds the image list and the packet total on every call, so a re-init after reconnecting
     * starts from fresh data. The image with ID -1 carries the init payload, and upgradeMode
     * chooses between the V1 and V2 init commands.
     */
    public final void prepareFirmware() {
        otaFileList = buildOtaFileList(dfuImagePaths);
        if (otaFileList == null) {
            BleLog.e("otaFileList is null!");
            notifyError(17, "Firmware is null!");
            return;
        }
        // 548 is the number of data bytes per image packet, the same size CurrentSendFile and the
        // packet counters use.
        totalLength = countTotalPackets(otaFileList, 548);
        LogBuilder.log(new StringBuilder("countAll: "), totalLength);
        hasMoreData = false;
        if (upgradeMode == MODE_DEFAULT) {
            sendImageInitV1();
        } else {
            sendImageInitV2();
        }
    }

    /**
     * Posted with a delay after the end command; completion is reported through finishUpgrade.
     */
    public final void completeUpgrade() {
        finishUpgrade();
    }

    /**
     * Posted after the transmission-end command when waitEndMode is 0. It also ends in
     * finishUpgrade, which reports completion to the listener.
     */
    public final void abortUpgrade() {
        finishUpgrade();
    }

    /**
     * Frame header for device-to-phone messages: a type byte and a sequence byte, then, in single
     * and first frames, a two-byte total message length at offset 2. Continuation frames carry
     * only the first two bytes.
     */
    private static final int RECEIVE_HEADER_LEN = 4;
    private static final int RECEIVE_MSG_SIZE_OFFSET = 2;

    /**
     * Reassembles one notification frame and returns the full message only when it is complete.
     * Sequence 0 is a single frame, 1 starts a message, 2 continues it and 3 ends it; start and
     * continuation frames return null. For example, a declared length of 300 with a 244-byte first
     * frame copies 240 bytes, and a 62-byte last frame adds 60, reaching 300 and returning the
     * buffer.
     */
    public final byte[] parseReceivedPacket(byte[] packet) {
        if (packet == null || packet.length < 2) {
            BleLog.e("packet too short");
            return null;
        }
        // messageType is updated even for frames that fail the checks below.
        messageType = packet[0];
        byte packetSeq = packet[1];

        if (packetSeq == 0x00) { // 1 packet
            if (packet.length < RECEIVE_HEADER_LEN) {
                BleLog.e("packet too short");
                return null;
            }
            // A single frame may be longer than the declared length; only the declared number of
            // bytes after the header is copied.
            receiveLength = Utils.getUnsignedShortFromByteArray(packet, RECEIVE_MSG_SIZE_OFFSET);
            if (receiveLength > packet.length - RECEIVE_HEADER_LEN) {
                BleLog.e("length error, packet: " + packet.length + ", expect: " + receiveLength);
                return null;
            }
            receiveBuffer = new byte[receiveLength];
            System.arraycopy(packet, 4, receiveBuffer, 0, receiveLength);
            return receiveBuffer;
        }

        if (packetSeq == 0x01) {
            if (packet.length < RECEIVE_HEADER_LEN) {
                BleLog.e("packet too short");
                receiveBuffer = null;
                return null;
            }
            receivedLength = 0;
            receiveLength = Utils.getUnsignedShortFromByteArray(packet, RECEIVE_MSG_SIZE_OFFSET);
            // The first frame may not carry more than the declared total, because the buffer is
            // sized to that total.
            if (packet.length - RECEIVE_HEADER_LEN > receiveLength) {
                BleLog.e("length error, packet: " + packet.length + ", expect: " + receiveLength);
                receiveBuffer = null;
                return null;
            }
            receiveBuffer = new byte[receiveLength];
            LogBuilder.log(new StringBuilder("receiveDataLen "), receiveLength);
            System.arraycopy(packet, 4, receiveBuffer, 0, packet.length - RECEIVE_HEADER_LEN);
            receivedLength += (packet.length - RECEIVE_HEADER_LEN);
        } else if (packetSeq == 0x02) {
            if (!fitsReceiveBuffer(packet)) {
                return null;
            }
            // Continuation data starts right after the two-byte header.
            System.arraycopy(packet, 2, receiveBuffer, receivedLength, packet.length - 2);
            receivedLength += (packet.length - 2);
        } else if (packetSeq == 0x03) {
            if (!fitsReceiveBuffer(packet)) {
                return null;
            }
            System.arraycopy(packet, 2, receiveBuffer, receivedLength, packet.length - 2);
            receivedLength += (packet.length - 2);
            // The message is accepted only when the bytes received add up exactly to the declared
            // total; any other sum drops it.
            if (receivedLength == receiveLength) {
                BleLog.d("receive finish");
            } else {
                BleLog.e("length error, final: " + receivedLength + ", expect: " + receiveLength);
                return null;
            }
            return receiveBuffer;
        }
        return null;
    }

    /**
     * Checks that a continuation frame's payload fits the remaining buffer space. A missing buffer
     * (no start frame, or an earlier failure) or an overflow discards the partial message, so
     * later continuation frames are rejected until a new start frame arrives.
     */
    private boolean fitsReceiveBuffer(byte[] packet) {
        if (receiveBuffer == null || receivedLength + packet.length - 2 > receiveBuffer.length) {
            BleLog.e("length error, received: " + receivedLength + ", packet: " + packet.length + ", expect: " + receiveLength);
            receiveBuffer = null;
            return false;
        }
        return true;
    }

    /**
     * Guards the fixed-offset reads in handleResponse. A short message is logged, and the caller
     * returns.
     */
    private static boolean hasBytes(byte[] packet, int length) {
        if (packet.length < length) {
            BleLog.e("response too short: " + packet.length + ", expect: " + length);
            return false;
        }
        return true;
    }

    /**
     * Outgoing frames mirror the incoming format: type 0x01, a sequence byte, and, for single and
     * first frames, the two-byte command length at offset 2.
     */
    private static final int SERIAL_HEADER_LEN = 4;
    private static final int SERIAL_MSG_SIZE_OFFSET = 2;

    /**
     * Starts writing one command and returns after the first frame; sendSerialChunk writes the
     * rest as each write completes. A command that fits in mtuPayloadSize together with its header
     * goes as one frame. Otherwise the first frame is full and carries mtuPayloadSize - 4 bytes.
     * For example, with a payload of 244, a 558-byte image packet goes out as 240, 242 and 76 data
     * bytes in three frames.
     */
    public final void sendToSerial(byte[] data) {
        int len = data.length;
        int packetLen = len + SERIAL_HEADER_LEN;
        // The length field holds 16 bits, so an oversized command is logged and not sent.
        if (packetLen > 65535) {
            BleLog.e("serial length over");
            return;
        }
        // Stored before the write, because the completion callback reads it to build the next
        // frame.
        serialBuffer = data;
        serialLength = len;
        BleLog.d("sendToSerial: " + ByteUtils.byte2hex(data));
        LogBuilder.log(new StringBuilder("sendToSerial writeSerialBytesLen: "), serialLength);

        int length = data.length;
        if (packetLen <= mtuPayloadSize) {
            byte[] packet = new byte[length + SERIAL_HEADER_LEN];
            packet[0] = 0x01;
            packet[1] = 0x00;

            packet = Utils.addShortToByteArray(length, packet, SERIAL_MSG_SIZE_OFFSET);
            System.arraycopy(data, 0, packet, SERIAL_HEADER_LEN, length);
            sentLength = serialLength;

            writeSerialCharacteristic(packet);
        } else {
            byte[] packet = new byte[mtuPayloadSize];
            packet[0] = 0x01;
            packet[1] = 0x01;

            packet = Utils.addShortToByteArray(length, packet, SERIAL_MSG_SIZE_OFFSET);
            System.arraycopy(data, 0, packet, SERIAL_HEADER_LEN, mtuPayloadSize - SERIAL_HEADER_LEN);
            sentLength = mtuPayloadSize - SERIAL_HEADER_LEN;
            writeSerialCharacteristic(packet);
        }
    }

    /**
     * Called on each write completion. While bytes remain, it writes a continuation frame
     * (sequence 2) of mtuPayloadSize bytes carrying mtuPayloadSize - 2 data bytes, or a final
     * frame (sequence 3) with what is left. For example, with 318 bytes left and a payload of 244,
     * 242 go in a continuation frame and 76 in the final frame.
     */
    public final void sendSerialChunk() {
        if (sentLength < serialLength) {
            if (serialLength - sentLength > mtuPayloadSize - 2) {
                byte[] chunk = new byte[mtuPayloadSize];
                chunk[0] = 0x01;
                chunk[1] = 0x02;


                System.arraycopy(serialBuffer, sentLength, chunk, 2, mtuPayloadSize - 2);
                sentLength += mtuPayloadSize - 2;
                writeSerialCharacteristic(chunk);
            } else {
                byte[] chunk = new byte[2 + serialLength - sentLength];
                chunk[0] = 0x01;
                chunk[1] = 0x03;
                System.arraycopy(serialBuffer, sentLength, chunk, 2, chunk.length - 2);
                sentLength = serialLength;
                writeSerialCharacteristic(chunk);
            }
        } else { // current message fully written
            // Once the whole command is written, state 11 with a boot mode other than 1 begins the
            // image transfer right away. During a transfer with packets left, the next data packet
            // is sent without waiting for a response.
            int state = dfuState.getState();
            if (state == 11 && bootMode != 1) {
                restartTransfer();
            } else if (hasMoreData) {
                // hasMoreData is false after the last packet of an image, so the step to the image
                // end is left to handleResponse.
                packetCount++;
                LogBuilder.log(new StringBuilder("onCharacteristicWrite countCurrent: "), packetCount);
                sendImageData(packetCount);
            }

        }
    }

    /**
     * Writes without response. The stack still calls onCharacteristicWrite once the write is
     * taken, and that callback sends the next frame. A missing characteristic or GATT ends the
     * upgrade with error 23.
     */
    @SuppressLint("MissingPermission")
    public final void writeSerialCharacteristic(byte[] data) {
        if (serialCharacteristic == null || bluetoothGatt == null) {
            BleLog.e("gattCharacteristic or bluetoothGatt is null!");
            notifyError(23, "gattCharacteristic or bluetoothGatt is null!");
            return;
        }

        serialCharacteristic.setValue(data);
        serialCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        bluetoothGatt.writeCharacteristic(serialCharacteristic);
    }

    /**
     * Only raises the timeout; values at or below 120 are ignored.
     */
    public void setMaxWaitCount(int waitCount) {
        if (MAX_WAIT_COUNT < waitCount) {
            maxWaitCount = waitCount;
        }
    }

    /**
     * Schedules tickWaitCount every second after a one-second delay, starting from a count of
     * zero.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        resetWaitCountSync();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tickWaitCount();
            }
        }, TIMER_PERIOD_MS, TIMER_PERIOD_MS);
    }

    /**
     * A cancelled Timer cannot be reused, so the field is cleared and startTimer makes a new one.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Called on connection changes, write completions and notifications, so the watchdog measures
     * only silence.
     */
    public final synchronized void resetWaitCountSync() {
        waitCount = 0;
    }

    /**
     * Runs on the timer thread. Below the limit it just counts. Once waitCount reaches
     * maxWaitCount it reports a timeout, and notifyError cancels this timer through closeGatt, so
     * no further ticks follow.
     */
    public final synchronized void tickWaitCount() {
        LogBuilder.log(new StringBuilder("waitTime: "), waitCount);

        if (waitCount < maxWaitCount) {
            waitCount++;
            return;
        }

        BleLog.d("trans time out!");

        notifyError(23, CRPBleHelper.getAppContext().getString(R.string.trans_timeout_msg));
    }

    /**
     * Allows three delayed attempts per upgrade, each RETRY_DELAY_MS after the disconnect. The
     * fourth disconnect outside state 4 reports error 23.
     */
    public final void reconnectDevice() {
        BleLog.e("delayConnectDevice addrss: " + this.deviceAddress);

        if (TextUtils.isEmpty(this.deviceAddress)) {
            notifyError(23, "address is null!");
            return;
        }
        if (reconnectCount < 3) {
            reconnectCount++;
            mainHandler.postDelayed(() -> connectGatt(deviceAddress), RETRY_DELAY_MS);
            return;
        }
        notifyError(23, "reconnect times exceeded!");
    }

    /**
     * Usable bytes per write are the MTU minus the 3-byte ATT header, clamped to 20–244. An MTU of
     * 185 gives 182, 247 or more gives 244, and anything under 23 gives 20.
     */
    public final void updatePayloadSize(int mtu) {
        if (mtu > 247) {
            mtuPayloadSize = 244;
            return;
        }
        if (mtu < 23) {
            mtuPayloadSize = 20;
            return;
        }
        mtuPayloadSize = mtu - 3;
    }

    /**
     * Fails with error 23 when the adapter is missing or off. Each call replaces bluetoothGatt,
     * and the connection result arrives later through onConnectionStateChange.
     */
    @SuppressLint("MissingPermission")
    public final void connectGatt(String address) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            BleLog.d("bluetoothAdapter is null or disable");

            notifyError(23, "Bluetooth disable!");
            return;
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        BleLog.d("gatt = device.connectGatt(autoConnect = false, TRANSPORT_LE, preferredPhy = LE_1M|LE_2M)");
        bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_2M_MASK);

        if (bluetoothGatt == null) {
            notifyError(23, "bluetoothGatt is null!");
        }
    }

    /**
     * State 4 is terminal, so a later disconnect does not reconnect. This reports completion and
     * stops the watchdog but leaves the GATT connection open.
     */
    public final void finishUpgrade() {
        dfuState.setState(4);
        if (this.upgradeListener != null) {
            this.upgradeListener.onUpgradeCompleted();
        }
        stopTimer();
    }

    /**
     * A data-response result of 0 means success.
     */
    private static final int DFU_IMAGE_END_DONE = 0;

    /**
     * The waitEndMode value for which a DFU-end response is answered with an end command.
     */
    private static final int DFU_IMAGE_END_WAIT_END = 2;

    /**
     * The wait type sent in that end command.
     */
    private static final int DFU_IMAGE_END_ACTIVE_NOW = 0;

    /**
     * The resume status for which boot mode, restart flag and image fields are read from the
     * resume response.
     */
    private static final int IMAGE_RESUME_SKIP = 0;

    /**
     * The byte sent in the V2 init-complete command.
     */
    private static final int IMAGE_RESUME_NOT_RESTART = 0;

    /**
     * The byte sent in the V1 init-complete command.
     */
    private static final int IMAGE_SKIP_SKIP = 1;

    /**
     * Acts only on complete messages of type 0x01 with at least four bytes: a two-byte response ID
     * at offset 0, the message length at offset 2, then ID-specific fields. Most responses answer
     * by sending the next command, so this switch and sendSerialChunk together advance the
     * protocol. Nonzero result codes end the upgrade with error 23.
     */
    public final void handleResponse(byte[] data) {
        byte[] packet = parseReceivedPacket(data);

        if (packet == null || messageType != 0x01 || !hasBytes(packet, 4)) {
            return;
        }

        int responseId = Utils.getUnsignedShortFromByteArray(packet, 0);
        int msgLength = Utils.getUnsignedShortFromByteArray(packet, RECEIVE_MSG_SIZE_OFFSET);
        switch (responseId) {
            // V1 init response: a result of 0 records the boot mode and answers with the
            // init-complete command.
            case 1: {
                BleLog.d("receiveBytes init response len " + packet.length);
                if (!hasBytes(packet, 7)) {
                    return;
                }

                int value = Utils.getUnsignedShortFromByteArray(packet, 4);
                BleLogger2.log("image init response ", value);

                if (value != 0) {
                    notifyError(23, "init error, code is " + value);
                    return;
                }

                int bootMode = packet[6];
                BleLog.d("receiveBytes init response, result: " + value + ", boot: " + bootMode);
                this.bootMode = bootMode;

                sendImageInitCompleteV1();
                break;
            }
            // The V2 init response needs 16 bytes. It carries a result, resume and restart flags,
            // a four-byte image count, an image ID, a reply frequency, a boot mode and the remote
            // DFU version. The values are stored, and the V2 init-complete command follows.
            case 33: {
                BleLog.d("bytes length " + packet.length);
                if (!hasBytes(packet, 16)) {
                    return;
                }

                int value = Utils.getUnsignedShortFromByteArray(packet, 4);
                BleLogger2.log("dfu init rsp ext result ", value);
                if (value != 0) {
                    notifyError(23, "init error, code is " + value);
                    return;
                }
                this.resumeFlag = packet[6];
                this.restartFlag = packet[7];
                this.imageNum = Utils.getIntFromByteArray(packet, 8);

                this.imageId = packet[12];
                this.replyFreq = packet[13];
                this.bootMode = packet[14];
                int dfuVer = packet[15];

                BleLog.d("remote dfu version " + dfuVer);
                BleLog.d("dfu init rsp ext resume " + this.resumeFlag + ", restart " + this.restartFlag);
                BleLog.d("dfu init rsp ext count " + this.imageNum + ", id " + this.imageId + ", rsp " + this.replyFreq + ", boot " + this.bootMode);
                BleLog.d("init rsp ext " + value);
                BleLog.d("dfu init rsp ext resume " + this.resumeFlag + ", restart " + this.restartFlag);
                BleLog.d("dfu init rsp ext count " + this.imageNum + ", id " + this.imageId + ", rsp " + this.replyFreq + ", boot " + this.bootMode);

                sendImageInitCompleteV2();
                break;
            }
            // Resume response: the fields read depend on msgLength. A length of 8 carries a
            // two-byte image count, and 12 carries a four-byte count plus a reply frequency.
            // Nothing is sent in reply.
            case 4:
                BleLog.d("receiveBytes resume response");
                if (!hasBytes(packet, 6)) {
                    return;
                }
                int resumeStatus = Utils.getUnsignedShortFromByteArray(packet, 4);
                if (resumeStatus == IMAGE_RESUME_SKIP) {
                    if (!hasBytes(packet, 8)) {
                        return;
                    }
                    bootMode = packet[6];
                    restartFlag = packet[7];
                    BleLogger2.log("resume message len ", msgLength);
                    if (msgLength == 8) {
                        if (!hasBytes(packet, 11)) {
                            return;
                        }
                        imageNum = Utils.getUnsignedShortFromByteArray(packet, 8);
                        imageId = packet[10];
                        LogBuilder.log(new StringBuilder("resume rsp, img id " + imageId + ", img num "), imageNum);
                    } else if (msgLength == 12) {
                        if (!hasBytes(packet, 14)) {
                            return;
                        }
                        imageNum = Utils.getIntFromByteArray(packet, 8);
                        imageId = packet[12];
                        replyFreq = packet[13];
                        LogBuilder.log(new StringBuilder("resume rsp, img id " + imageId + ", img num " + replyFreq + ",reply freq "), replyFreq);
                    } else {
                        BleLog.d("fail to resume due to get bytes errorCode");
                        break;
                    }
                    LogBuilder.log(new StringBuilder("resume rsp: boot " + bootMode + ", resume restart "), restartFlag);
                }
                break;
            // Image start response: only an 8-byte message carries the wait-end mode and skip
            // flag. A message of any other length with result 0 sends nothing. A skip flag of 1
            // ends the image at once; otherwise data starts at packet 0.
            case 7:
                if (!hasBytes(packet, 6)) {
                    return;
                }
                int value = Utils.getUnsignedShortFromByteArray(packet, 4);
                BleLog.d("LORDANIX_DFU_IMAGE_SEND_START_RESPONSE " + value);
                BleLog.d("image start rsp " + value);
                if (value != 0) {
                    notifyError(23, "image start error, code is " + value);
                    return;
                }
                if (packet.length == 8) {

                    waitEndMode = packet[6];
                    LogBuilder.log(new StringBuilder("wait end mode "), waitEndMode);
                    imageSkip = packet[7];
                    BleLog.e("image skip " + imageSkip);
                    if (imageSkip == 1) {
                        BleLog.d("skip " + currentFile.getImageID());
                        sendImageEnd(currentFile.getImageID(), hasUnsentImage());
                    } else {
                        packetCount = 0;
                        sendImageData(0);
                    }
                }
                break;
            // Data response: success advances to the next packet, or to the image end once all
            // packets are sent. This path and the write-completion path both advance packetCount.
            case 11:
                if (!hasBytes(packet, 6)) {
                    return;
                }
                value = Utils.getUnsignedShortFromByteArray(packet, 4);
                BleLogger2.log("DFU_IMAGE_PACKET_DATA_RESPONSE ", value);
                if (value != DFU_IMAGE_END_DONE) {
                    notifyError(23, "image data error, code is " + value);
                    return;
                }
                packetCount++;
                sendImageData(packetCount);
                break;
            // Image end response: success moves to the next image, or to the transmission-end
            // command when none remain.
            case 9:
                if (!hasBytes(packet, 5)) {
                    return;
                }
                value = packet[4];
                BleLog.d("DFU_IMAGE_END_RESPONSE " + value);
                BleLog.d("image end rsp " + value);
                if (value != 0) {
                    notifyError(23, "image end error, code is " + value);
                    return;
                }
                sendNextImage();
                break;
            // DFU end response: with waitEndMode 2 the phone sends its own end command and
            // completes three seconds later; any other mode completes now.
            case 13:
                if (!hasBytes(packet, 5)) {
                    return;
                }
                value = packet[4];
                BleLogger2.log("DFU_END ", value);
                if (value != 0) {
                    notifyError(23, "dfu end error, code is " + value);
                    return;
                } else {
                    if (waitEndMode == DFU_IMAGE_END_WAIT_END) {
                        sendDfuEndCommand(DFU_IMAGE_END_ACTIVE_NOW);
                    } else {
                        finishUpgrade();
                    }
                }
                break;
            // Lost-check message: a repeat of the same four-byte index within 2000 ms is ignored.
            // Otherwise the code disconnects. During a transfer (STATE_END), the disconnect
            // handler then reconnects and restarts with a new init.
            case 35:
                if (!hasBytes(packet, 12)) {
                    return;
                }
                byte lostFlag = packet[4];
                lostIndex = Utils.getUnsignedShortFromByteArray(packet, 6);
                if (lastLostIndex == Utils.getIntFromByteArray(packet, 8) && (System.currentTimeMillis() - lastLostCheckTime) < 2000) {
                    BleLog.e("repeat message, ignore");
                    return;
                }
                lastLostIndex = Utils.getIntFromByteArray(packet, 8);
                lastLostCheckTime = System.currentTimeMillis();

                BleLog.e("lost check at index " + lastLostIndex);

                bluetoothGatt.disconnect();
                break;
            // An abort message from the device ends the upgrade with its code.
            case 37:
                if (!hasBytes(packet, 6)) {
                    return;
                }
                value = Utils.getUnsignedShortFromByteArray(packet, 4);
                BleLog.d("dfu abort with " + value);
                BleLog.d("dfu abort " + value);
                notifyError(23, "dfu abort, code is " + value);
                break;
        }
    }

    /**
     * Sends command 13 with a one-byte wait type, then completes the upgrade after RETRY_DELAY_MS
     * without waiting for a reply.
     */
    public final void sendDfuEndCommand(int wait_type) {
        BleLogger2.log("sendDfuEndCommand ", wait_type);

        byte[] data = new byte[5];
        Utils.addShortToByteArray(13, data, 0);
        Utils.addShortToByteArray(1, data, 2);
        data[4] = (byte) wait_type;

        sendToSerial(data);

        mainHandler.postDelayed(this::completeUpgrade, RETRY_DELAY_MS);
    }

    public int imageIndex = 0;
    public boolean hasMoreData = false;

    /**
     * Starts the image transfer from the first list entry and enters STATE_END, which a disconnect
     * turns back into a full re-init.
     */
    public final void restartTransfer() {
        dfuState.setState(STATE_END);
        imageIndex = 0;
        hasMoreData = false;
        sendNextImage();
    }

    /**
     * imageIndex is the index of the next entry to send, so this is true while list entries
     * remain, including an ID -1 entry that sendNextImage skips.
     */
    public final boolean hasUnsentImage() {
        LogBuilder.log(new StringBuilder("hasUnsentImage otaFileList size : ").append(otaFileList.size())
                .append(", imageIndex: "), imageIndex);

        return imageIndex < otaFileList.size();
    }

    /**
     * Takes the next entry and advances imageIndex before anything else, so the recursive skip of
     * the ID -1 init image moves on to the following entry. previousImagesLength is computed from
     * the image ID for progress, and a CurrentSendFile splits the data into 548-byte packets for
     * the start command.
     */
    public final void sendNextImage() {
        BleLog.d("sendNextDFUImage");
        if (!hasUnsentImage()) {
            BleLog.d("sendNextDFUImage otaFileList is null!");
            // With no images left, the device is told that transmission has ended.
            sendTransmissionEndWait();
            return;
        }
        currentFile = otaFileList.get(imageIndex);

        imageIndex++;

        previousImagesLength = countPacketsBefore(otaFileList, currentFile.getImageID(), 548);

        if (currentFile.getImageID() == -1) {
            sendNextImage();
            return;
        }
        currentSendFile = new CurrentSendFile(currentFile.getFileData(), 548, currentFile.getFileName());
        sendImageStart(currentSendFile.getTotalSize(), currentSendFile.getTotalCount(), currentFile.getImageID());
    }

    /**
     * Sends command 12 with one zero byte. With waitEndMode 0 the upgrade completes after
     * RETRY_DELAY_MS; otherwise completion waits for the DFU end response (ID 13).
     */
    public final void sendTransmissionEndWait() {
        LogBuilder.log(new StringBuilder("sendDfuImageTransmissionEndWait: "), waitEndMode);

        byte[] packet = new byte[5];
        Utils.addShortToByteArray(12, packet, 0);
        Utils.addShortToByteArray(1, packet, 2);
        packet[4] = 0;

        sendToSerial(packet);

        if (waitEndMode == 0) {
            mainHandler.postDelayed(this::abortUpgrade, RETRY_DELAY_MS);
        }
    }

    /**
     * Command 8 carries the image ID and whether more list entries remain. hasMoreData is cleared
     * first, so write completion sends no further data packets.
     */
    public final void sendImageEnd(int imageId, boolean hasUnsentImage) {
        BleLog.d("sendDfuImageEnd");
        hasMoreData = false;

        byte[] packet = new byte[6];
        Utils.addShortToByteArray(8, packet, 0);
        Utils.addShortToByteArray(2, packet, 2);
        packet[4] = (byte) imageId;
        packet[5] = (byte) (hasUnsentImage ? 1 : 0);

        BleLog.d("sendDfuImageEnd, id " + imageId + ",more image: " + hasUnsentImage);

        sendToSerial(packet);
    }

    /**
     * Counts the 548-byte packets of images ahead of imageId in list order, skipping ID -1 and
     * stopping at the first ID not below imageId. Each image needs ceil(length / packetSize)
     * packets, so 1096 bytes gives 2 and 1100 gives 3.
     */
    public final int countPacketsBefore(ArrayList<OTAFile> otaFileList, int imageId, int packetSize) {
        int offset = 0;
        for (OTAFile otaFile : otaFileList) {
            if (otaFile.getImageID() == -1) {
                continue;
            }
            if (otaFile.getImageID() >= imageId) {
                break;
            }

            offset += otaFile.getFileLength() % packetSize == 0 ?
                    otaFile.getFileLength() / packetSize :
                    otaFile.getFileLength() / packetSize + 1;
        }
        return offset;
    }

    /**
     * Uses the same ceiling count over every image except ID -1. For example, images of 1000 and
     * 1644 bytes give 2 + 3 = 5 packets.
     */
    public final int countTotalPackets(ArrayList<OTAFile> otaFileList, int packetSize) {
        int total = 0;
        for (OTAFile otaFile : otaFileList) {
            if (otaFile.getImageID() == -1) {
                continue;
            }

            total += otaFile.getFileLength() % packetSize == 0 ?
                    otaFile.getFileLength() / packetSize :
                    (otaFile.getFileLength() / packetSize) + 1;
        }
        BleLogger2.log("all file len ", total);
        return total;
    }

    /**
     * Returns the first entry with the given ID, or null when no entry has it. The init commands
     * look up ID -1 here.
     */
    public final OTAFile findOtaFileByImageId(ArrayList<OTAFile> otaFileList, int imageId) {
        for (OTAFile otaFile : otaFileList) {
            if (otaFile.getImageID() == imageId) {
                return otaFile;
            }
        }
        return null;
    }

    /**
     * Command 6 with a ten-byte body: the image size and packet count as four-byte values, a zero
     * byte, then the image ID in one byte.
     */
    public final void sendImageStart(int imgSize, int frameNum, int imgID) {
        BleLog.d("send dfu start id " + imgID + ", count " + frameNum + ", len " + imgSize);
        BleLog.d("IMG ID: " + imgID);

        byte[] data = new byte[14];
        Utils.addShortToByteArray(6, data, 0);
        Utils.addShortToByteArray(10, data, 2);
        Utils.addIntToByteArray(imgSize, data, 4);
        Utils.addIntToByteArray(frameNum, data, 8);
        data[12] = 0;
        data[13] = (byte) imgID;

        sendToSerial(data);
    }

    /**
     * currentCount is the zero-based packet index, and the packet carries currentCount + 1 as its
     * frame number. When currentCount reaches the total, the image is ended instead. hasMoreData
     * is set to false for the last packet so write completion does not send past it.
     */
    public final void sendImageData(int currentCount) {
        if (currentSendFile.getTotalCount() <= currentCount) {
            BleLog.d("sendDfuImageData complete ");
            sendImageEnd(currentFile.getImageID(), hasUnsentImage());
            return;
        }
        int countCurrent = currentCount + 1;
        if (countCurrent == currentSendFile.getTotalCount()) {
            // The logged length of the last packet is the file size minus the bytes in earlier
            // packets.
            BleLogger2.log("last packet ", FileProcess.getFileSize(currentFile.getFilePath()) - currentCount * 548);
            hasMoreData = false;
        } else {
            hasMoreData = true;
        }
        BleLogger2.log("sendDfuImageData index: ", currentCount);

        byte[] data = currentSendFile.getData(currentCount);
        sendImageDataPacket(currentFile.getImageID(), countCurrent, data);
        reportProgress();
    }

    /**
     * Command 10 holds the body length (6 + data), then the image ID, frame number and data length
     * as two-byte values, then the data. A full 548-byte packet makes a 558-byte command, which
     * sendToSerial splits into frames.
     */
    public final void sendImageDataPacket(int imgID, int currentFrame, byte[] data) {
        byte[] packet = new byte[6 + data.length + 4];
        Utils.addShortToByteArray(10, packet, 0);
        Utils.addShortToByteArray(6 + data.length, packet, 2);
        Utils.addShortToByteArray(imgID, packet, 4);
        Utils.addShortToByteArray(currentFrame, packet, 6);
        Utils.addShortToByteArray(data.length, packet, 8);
        System.arraycopy(data, 0, packet, 10, data.length);
        sendToSerial(packet);
    }

    /**
     * Command 36 with a two-byte index.
     */
    public final void sendLinkLoseResponse(int index) {
        BleLog.d("sendDfuLinkLoseResponse");

        byte[] packet = new byte[6];
        Utils.addShortToByteArray(36, packet, 0);
        Utils.addShortToByteArray(2, packet, 2);
        Utils.addShortToByteArray(index, packet, 4);

        sendToSerial(packet);
    }

    /**
     * Command 14 carries the whole ID -1 image as its body; the device replies with response ID 1.
     */
    public final void sendImageInitV1() {
        byte[] data = (findOtaFileByImageId(otaFileList, -1)).getFileData();

        BleLog.d("sendDfuImageInitOfV1 " + data.length + ", mode 3");
        byte[] packet = new byte[4 + data.length];
        Utils.addShortToByteArray(14, packet, 0);
        Utils.addShortToByteArray(data.length, packet, 2);
        System.arraycopy(data, 0, packet, 4, data.length);
        sendToSerial(packet);
    }

    /**
     * Command 2 with the byte IMAGE_SKIP_SKIP. State 11 is set before sending, so the transfer
     * starts either when this write completes, in sendSerialChunk, or with boot mode 1, at the
     * next descriptor write after reconnecting.
     */
    public final void sendImageInitCompleteV1() {
        BleLog.d("sendDfuImageInitCompleteOfV1");

        byte[] packet = new byte[5];
        Utils.addShortToByteArray(2, packet, 0);
        Utils.addShortToByteArray(1, packet, 2);
        packet[4] = IMAGE_SKIP_SKIP;

        dfuState.setState(11);

        sendToSerial(packet);
    }

    /**
     * Command 32 carries the ID -1 image, as in the V1 init; the device replies with response ID
     * 33.
     */
    public final void sendImageInitV2() {
        byte[] data = (findOtaFileByImageId(otaFileList, -1)).getFileData();
        LogBuilder.log(new StringBuilder("sendDfuImageInitOfV2 "), data.length);

        byte[] packet = new byte[4 + data.length];
        Utils.addShortToByteArray(32, packet, 0);
        Utils.addShortToByteArray(data.length, packet, 2);
        System.arraycopy(data, 0, packet, 4, data.length);
        sendToSerial(packet);
    }

    /**
     * Command 34 with the byte IMAGE_RESUME_NOT_RESTART. State 11 then follows the same path as in
     * the V1 case.
     */
    public final void sendImageInitCompleteV2() {
        BleLog.d("sendDfuImageInitCompleteOfV2");

        byte[] packet = new byte[5];
        Utils.addShortToByteArray(34, packet, 0);
        Utils.addShortToByteArray(1, packet, 2);
        packet[4] = IMAGE_RESUME_NOT_RESTART;

        dfuState.setState(11);

        sendToSerial(packet);
    }
}
