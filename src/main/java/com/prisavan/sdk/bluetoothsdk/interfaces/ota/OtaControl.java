/*
 * Runs a firmware upload over Bluetooth as an exchange driven by device replies. The steps are:
 * enter update mode, announce the total size, send each image's settings, stream its pieces in
 * packets of at most sendMTU bytes, request a CRC check, then send an end command. Commands and
 * data packets go to two characteristics of one service, and otaRecvData chooses the next step
 * from each reply. One shared instance keeps the images, counters and piece indices, and start
 * refuses a new upload while working is set. Timeout, progress and success events pass through a
 * main-looper Handler, and callbackFailed or callbackSuccess end a run.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ota;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.error.ErrorCodeCorrector;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class OtaControl {
    private static OtaControl instance = new OtaControl();
    private ConnectionStateCallback _connectionStateCallback;
    /**
     * Timeout in seconds used after the settings and CRC commands; upload recomputes it from the
     * total size.
     */
    private int _getReadyTimeout = 90;
    /**
     * Timeout in seconds used after the start, data and end steps; upload also recomputes it.
     */
    private int _timeout = 20;
    private OtaCallback callback;
    /**
     * Index of the piece of the first OtaData now being sent; each settings command resets it to
     * 0.
     */
    private int currentPiceceIndex;
    private boolean working;
    private OtaEventHandler eventHandler = new OtaEventHandler(Looper.getMainLooper());
    private List<OtaData> otaDataList;
    /**
     * Sum of all image sizes in bytes; together with sentLength it gives progress as a fraction
     * from 0 to 1.
     */
    private int otaDataLength;
    private int sentLength;
    /**
     * Packet size in bytes for data writes. start lowers it to the link MTU when that is smaller,
     * and the lower value stays for later runs.
     */
    private int sendMTU = 128;
    /**
     * Next packet to send within the current piece, and how many packets that piece splits into.
     */
    private int currentPicecePackageIndex = 0;
    private int currentPicecePackageCount = 0;

    public final class OtaEventHandler extends Handler {
        public OtaEventHandler(Looper looper) {
            super(looper);
        }

        /**
         * Only one timeout can be pending, because any earlier one is removed before the new
         * delayed 403 message is posted.
         */
        public void startTimer(int delay_second) {
            cancelTimer();
            Message message = eventHandler.obtainMessage();
            message.what = 403;
            eventHandler.sendMessageDelayed(message, delay_second * 1000L);
        }

        public void cancelTimer() {
            removeMessages(403);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;

            switch (what) {
                case 403:
                    callbackFailed(ErrorCodeCorrector.correct(403));
                    break;
                case 1000:
                    // For example, 512 of 2048 bytes sent reports 0.25.
                    callbackUpdateProgress((float) ((float) sentLength / (otaDataLength * 1D)));
                    break;
                case 2000:
                    callbackSuccess();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private OtaControl() {
    }

    /**
     * Fails the run on a disconnect before 90% of the bytes are sent, with 13 if Bluetooth is
     * still on and 9 if it is off; later disconnects are not reported here.
     */
    private synchronized void addBluetoothStateListener() {
        _connectionStateCallback = new ConnectionStateCallback() {
            @Override
            public void onConnectionStateChange(boolean connected) {
                float progress = (float) ((float) sentLength / (otaDataLength * 1D));
                if (!connected) {
                    if (progress < 0.9) {
                        if (BluetoothSDK.isBluetoothEnabled()) {
                            callbackFailed(13);
                        } else {
                            callbackFailed(9);
                        }
                    }
                }
            }
        };
        BluetoothSDK.addConnectionStateListener(_connectionStateCallback);
    }


    private synchronized void addTimeout(int timeout_second, int opcode) {
        eventHandler.startTimer(timeout_second);
    }

    /**
     * Clears the working flag, the timer and the listener before notifying, then drops the
     * callback, so a second end event reaches no one.
     */
    private synchronized void callbackFailed(int code) {
        setWorking(false);
        removeTimeout();
        removeBluetoothStateListener();

        if (this.callback != null) {
            this.callback.onFail(code);
        }

        this.callback = null;
    }

    private synchronized void callbackSuccess() {
        setWorking(false);
        removeTimeout();
        removeBluetoothStateListener();

        if (this.callback != null) {
            this.callback.onSuccess();
        }

        this.callback = null;
    }


    private synchronized void callbackUpdateProgress(float progress) {
        if (this.callback != null) {
            this.callback.onUpload(progress);
        }
    }

    public static OtaControl getInstance() {
        return instance;
    }

    /**
     * The packet count is the ceiling of the piece length over sendMTU; for example, a 1000-byte
     * piece at 128 gives 7 full packets plus one of 104, so 8.
     */
    private void initOtaDataIndexs() {
        currentPicecePackageIndex = 0;
        OtaData otaData = this.otaDataList.get(0);
        byte[] pieceData = otaData.getPieceBytesAt(currentPiceceIndex);

        int s1 = pieceData.length / sendMTU;
        currentPicecePackageCount = pieceData.length % sendMTU > 0 ? s1 + 1 : s1;
    }


    /**
     * Writes the queued packets one at a time, each after the previous write succeeds. When the
     * queue is empty and the piece still has packets left, it builds the next batch, so a whole
     * piece is streamed without waiting for a device reply.
     */
    private void sendDataRecursively(Queue<byte[]> dataList) {
        byte[] packet = dataList.poll();
        if (packet == null) {
            if (currentPicecePackageIndex < currentPicecePackageCount) {
                sendOtaData();
            }
            return;
        }

        writeToUnNotify(packet, new WriteCallback() {
            @Override
            public void onFail(int code) {
                callbackFailed(code);
            }

            @Override
            public void onSuccess() {
                sendDataRecursively(dataList);
                // Counted only after the packet's write succeeded; the progress message then
                // reports the new fraction on the main thread.
                sentLength += packet.length;

                Message message = eventHandler.obtainMessage();
                message.what = 1000;
                eventHandler.sendMessageDelayed(message, 0L);
            }
        });
    }


    private synchronized void removeBluetoothStateListener() {
        if (_connectionStateCallback != null) {
            BluetoothSDK.removeConnectionStateListener(_connectionStateCallback);
        }
    }

    private synchronized void removeTimeout() {
        eventHandler.cancelTimer();
    }

    private void sendCheckCrcCmd() {
        writeToNotify(new byte[]{(byte) 4});
    }

    private void sendEndOtaCmd() {
        writeToNotify(new byte[]{(byte) 5});
    }

    /**
     * Does nothing once working is cleared, which stops the packet chain after a failure.
     */
    private void sendOtaData() {
        if (!isWorking()) {
            return;
        }

        OtaData otaData = this.otaDataList.get(0);
        byte[] pieceData = otaData.getPieceBytesAt(currentPiceceIndex);

        int mtu = sendMTU;
        int packageIndex = currentPicecePackageIndex;
        LinkedList<byte[]> list = new LinkedList<byte[]>();
        // At most 20 packages of the current piece per batch
        while ((packageIndex < currentPicecePackageCount) && packageIndex < (currentPicecePackageIndex + 20)) {
            // Packet k covers bytes k*mtu up to (k+1)*mtu, cut at the end of the piece; for
            // example, packet 7 of a 1000-byte piece at 128 is bytes 896–999.
            int value = packageIndex * mtu;
            int end = value + mtu;
            if (end > pieceData.length) {
                end = pieceData.length;
            }
            byte[] copyOfRange = Arrays.copyOfRange(pieceData, value, end);
            list.offer(copyOfRange);
            ++packageIndex;
        }
        currentPicecePackageIndex = packageIndex;

        sendDataRecursively(list);
    }

    /**
     * Builds the command [2, image type, address, length bytes, CRC, 20], so its size is the three
     * field lengths plus 3. Before writing, it restarts counting at the first piece of this image.
     */
    private void sendOtaDataSettings() {
        OtaData otaData = otaDataList.get(0);
        byte[] otaDatacrc = otaData.getCrc();
        byte[] address = otaData.getAddress();
        byte[] bytesOfLength = otaData.getBytesOfLength();
        int relevance = otaData.getType().getValue();
        int length = address.length + 3 + otaDatacrc.length + bytesOfLength.length;

        byte[] command = new byte[length];
        command[0] = (byte) 2;
        command[1] = (byte) relevance;
        System.arraycopy(address, 0, command, 2, address.length);
        System.arraycopy(bytesOfLength, 0, command, address.length + 2, bytesOfLength.length);
        System.arraycopy(otaDatacrc, 0, command, address.length + 2 + bytesOfLength.length, otaDatacrc.length);
        command[length - 1] = (byte) 20;

        currentPiceceIndex = 0;
        initOtaDataIndexs();

        writeToNotify(command);
    }

    /**
     * Resets the counters, sums every image's length into otaDataLength, and sends the start
     * command [1, 4-byte total size] under the _timeout timer.
     */
    private void upload(List<OtaData> otaDataList, boolean isBreakpoint, OtaCallback callback) {
        addBluetoothStateListener();
        this.otaDataList = otaDataList;
        this.currentPiceceIndex = 0;
        currentPicecePackageIndex = 0;
        currentPicecePackageCount = 0;

        int size = 0;
        for (int i = 0; i < otaDataList.size(); i++) {
            size += otaDataList.get(i).getData().length;
        }

        otaDataLength = size;
        sentLength = 0;

        float size_mb = (float)(size * 1D/ 1024/ 1024);
        if (size_mb < 1) {
            size_mb = 1;
        }

        // Timeouts grow with the image size beyond 1 MB
        float scale = (size_mb - 1) / 12;
        // For example, 1 MB or less gives scale 0, so 15 s and 10 s; 13 MB gives scale 1, so 105 s
        // and 30 s.
        _getReadyTimeout = (int)(90 * scale + 15);
        _timeout = (int)(20 * scale + 10);

        byte[] lengthBytes = BytesUtils.intToBytes(size, 4);
        byte[] command = new byte[5];
        command[0] = (byte) 1;
        System.arraycopy(lengthBytes, 0, command, 1, 4);
        setWorking(true);
        addTimeout(_timeout, 1);

        writeToNotify(command);
    }


    /**
     * Writes a command through BluetoothSDK. A failed write ends the run, and success takes no
     * action, so the next step is chosen only in otaRecvData.
     */
    private void writeToNotify(byte[] data) {
        BluetoothSDK.writeData(data, "00001530-0000-1000-8000-00805f9b34fb", "00001531-0000-1000-8000-00805f9b34fb", new WriteCallback() {
            @Override
            public void onFail(int code) {
                setWorking(false);
                callbackFailed(code);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Writes a data packet through BleManager to another characteristic of the same service. An
     * empty packet counts as written at once. With no connected device, neither callback is
     * called, which stops the packet chain.
     */
    private void writeToUnNotify(byte[] data, WriteCallback writeCallback) {
        Device device = BluetoothSDK.getConnectedDevice();
        if (device == null) {
            return;
        }

        if (data == null || data.length == 0) {
            writeCallback.onSuccess();
        } else {
            BleLog.i("ota:" + HexUtil.encodeHexStr(data));
            BleManager.getInstance().write(device, "00001530-0000-1000-8000-00805f9b34fb", "00001532-0000-1000-8000-00805f9b34fb", data, true, true, 100L, new com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback() {
                @Override
                public void onWriteFailure(BleException bleException) {
                    setWorking(false);
                    int code = ErrorCodeCorrector.correct(1010);
                    writeCallback.onFail(code);
                    callbackFailed(code);
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    writeCallback.onSuccess();
                }
            });
        }
    }

    public boolean isWorking() {
        return working;
    }

    /**
     * Expects at least an opcode and a status byte, plus a step byte for opcode 3. Status 0x3A
     * fails with 58 and status 0 fails with 2050. Otherwise opcode 1 sends the settings, 2 sends
     * data, and 3 requests the CRC check (step 4) or moves to the next piece (step 2). Opcode 4
     * moves to the next image or sends the end command, and 5 reports full progress with success a
     * second later.
     */
    public void otaRecvData(byte[] data, String otaUnNotifyCh) {

        BleLog.i("mDeviceBusy:" + HexUtil.encodeHexStr(data) + ", otaCh: " + otaUnNotifyCh);

        byte opcode = data[0];
        byte status = data[1];

        // Any reply clears the pending timeout, and each branch below arms a new one for its next
        // step.
        removeTimeout();

        if (status == (byte) 0x3A) {
            callbackFailed(58);
        } else if (status == (byte) 0x00) {
            callbackFailed(2050);
        } else {
            if (status == 255) {
                setWorking(false);
                Message message = eventHandler.obtainMessage();
                message.what = 4000;
                eventHandler.sendMessageDelayed(message, 0L);
                return;
            }

            if (opcode == (byte) 1) {
                removeTimeout();
                sendOtaDataSettings();
                addTimeout(_getReadyTimeout, 2);
            } else if (opcode == (byte) 2) {
                removeTimeout();
                sendOtaData();
                addTimeout(_timeout, 3);
            } else if (opcode == (byte) 3) {
                byte step = data[2];
                if (step == (byte) 4) {
                    removeTimeout();
                    sendCheckCrcCmd();
                    addTimeout(_getReadyTimeout, 4);
                } else if (step == (byte) 2) {
                    removeTimeout();
                    currentPiceceIndex++;
                    initOtaDataIndexs();
                    sendOtaData();
                    addTimeout(_timeout, 3);
                }
            } else if (opcode == (byte) 4) {
                removeTimeout();
                // The checked image is removed from the caller's list, so get(0) now refers to the
                // next image.
                if (otaDataList.size() > 0) {
                    otaDataList.remove(0);
                }
                if (otaDataList.size() > 0) {
                    sendOtaDataSettings();
                    addTimeout(_getReadyTimeout, 2);
                } else {
                    sendEndOtaCmd();
                    addTimeout(_timeout, 5);
                }
            } else if (opcode == (byte) 5) {
                removeTimeout();
                Message obtainMessage = eventHandler.obtainMessage();
                obtainMessage.what = 1000;
                // Progress is set to exactly 1 before success is posted.
                sentLength = otaDataLength;
                eventHandler.sendMessage(obtainMessage);
                Message obtainMessage1 = eventHandler.obtainMessage();
                obtainMessage1.what = 2000;
                eventHandler.sendMessageDelayed(obtainMessage1, 1000L);
            }
        }
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    /**
     * Rejects the call with 23 if an upload is running, 13 if not connected, 2000 for a null or
     * empty list and 2020 if the first image has no address; these early returns leave the running
     * state untouched. Otherwise it asks the device to enter update mode and, on success, calls
     * onReady and starts upload.
     */
    public void start(List<OtaData> otaDataList, boolean fromBreakpoint, OtaCallback callback) {
        if (isWorking()) {
            if (callback != null) {
                callback.onFail(23);
                BleLog.e("OTA start: ALREADY_OTAING");
            }
            return;
        }

        if (!BluetoothSDK.isConnected()) {
            if (callback != null) {
                callback.onFail(13);
                BleLog.e("OTA start: DISCONNECTED");
            }
            return;
        }

        if (otaDataList == null || otaDataList.size() == 0) {
            if (callback != null) {
                callback.onFail(2000);
            }
            return;
        }

        sendMTU = Math.min(sendMTU, BluetoothSDK.getMTU());

        byte[] address = otaDataList.get(0).getAddress();
        if (address == null) {
            if (callback != null) {
                callback.onFail(2020);
            }
            return;
        }

        // Stored before entering update mode so that callbackFailed can report an entry failure.
        this.callback = callback;
        final BoolCallback enterCallback = new BoolCallback() {
            @Override
            public void onFail(int code) {
                BleLog.e("OTA enter ota failed:" + code);
                callbackFailed(code);
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onReady();
                }

                BleLog.i("OTA enter ota success");
                upload(otaDataList, fromBreakpoint, callback);
            }
        };

        BleLog.i("BluetoothSDK.enterOTA:" + HexUtil.encodeHexStr(address));
        BluetoothSDK.enterOTA(address, enterCallback);
    }

}
