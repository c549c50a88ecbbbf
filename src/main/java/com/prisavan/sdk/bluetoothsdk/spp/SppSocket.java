/*
 * Opens an RFCOMM serial-port channel to the device the SDK already has connected, pairing it
 * first when it is not bonded, then moves raw bytes over it. connectSPP checks the link and the
 * bond, and connectSppNext creates the socket and runs doConnectSocket on a one-off executor,
 * blocking the caller until that attempt returns. On success the streams are taken, packet sizes
 * are read, and a two-thread pool is made: one thread loops in startReadingDataFromSocket feeding
 * socketCallback, and writeData queues writes on the pool. Connect results reach the
 * SppConnectCallback on the main thread, and success or failure then clears it; destroy stops
 * reading and closes everything.
 */
package com.prisavan.sdk.bluetoothsdk.spp;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.SppConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.SocketCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.WriteDataCallback;
import com.prisavan.sdk.bluetoothsdk.spp.log.SppLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SppSocket {
    /**
     * The standard Serial Port Profile service UUID, used to look up the RFCOMM channel.
     */
    public final static String UUID = "00001101-0000-1000-8000-00805f9b34fb";

    /**
     * Posts connect results onto the main thread, whichever thread produced them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothSocket bluetoothSocket; // spp socket
    private InputStream inputStream; // 读取数据
    private OutputStream outputStream; // 写数据
    /**
     * Only created after a successful connect, so writeData needs a completed connect first.
     */
    private ExecutorService executorService = null; // 读取、写入的时候执行线程

    /**
     * Defaults until a connect replaces both with the socket's packet sizes.
     */
    private int maxWriteLength = 1024;
    private int maxReadLength = 1024;

    /**
     * Set in connectSppNext and cleared after the first success or failure posted, or by destroy.
     */
    private SppConnectCallback callback; // spp协议连接回调
    private SocketCallback socketCallback;

    /**
     * Keeps the read loop running; destroy or a read error sets it false.
     */
    private boolean reading = false;

    /**
     * Needs a connected SDK device. It blocks the calling thread until the socket connect attempt
     * finishes.
     */
    @SuppressLint("MissingPermission")
    private void connectSppNext(@NonNull SppConnectCallback callback) {
        final Device device = BluetoothSDK.getConnectedDevice();
        if (device == null){
            SppLog.i("getConnectedDevice 获取 device 为空");
            // Reported directly, not through failed, because the callback has not been stored yet.
            callback.onFail(13);
            BluetoothSDK.disconnect(null);//强行断开连接
            return;
        }

        // Stored so failed, success and the read loop can report to it later.
        this.callback = callback;

        try {

            BluetoothDevice blueDevice = device.getDevice();
            if(blueDevice == null){
                SppLog.i("获取BluetoothDevice为空");
                failed(13);
                BluetoothSDK.disconnect(null);//强行断开连接
                return;
            }

            //创建一个Socket连接：只需要服务器在注册时的UUID号
            bluetoothSocket = blueDevice.createInsecureRfcommSocketToServiceRecord(java.util.UUID.fromString(UUID));

            //如果当前正在扫描设备，先取消扫描
            if (BluetoothSDK.getManager().getBluetoothAdapter().isDiscovering()) {
                SppLog.i("discovering.. 取消当前扫描");
                // Discovery is cancelled because it slows down an RFCOMM connect.
                BluetoothSDK.getManager().getBluetoothAdapter().cancelDiscovery();
            }

            ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
            Future<String> connectFuture = connectExecutor.submit(new Callable<String>() {
                @Override
                public String call() {
                    SppLog.i("开始连接 spp socket");
                    doConnectSocket();
                    return "";
                }
            });
            // Shutdown lets the submitted task finish, and then the executor's thread ends.
            connectExecutor.shutdown();
            // Waits for doConnectSocket. It handles its own IOException, so other failures arrive
            // here wrapped by the Future and become code 18.
            connectFuture.get();
        }catch (Exception e) {
            e.printStackTrace();
            SppLog.i("connectSpp异常了：" + e.getMessage());
            failed(18);
        }
    }

    /**
     * 开始蓝牙连接
     */
    @SuppressLint("MissingPermission")
    private void doConnectSocket(){
        // Posted to the main thread so the failure goes out the same way as every other connect
        // result.
        if(bluetoothSocket == null){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(callback != null){
                        SppLog.i("连接失败：bluetoothSocket 是 null");
                        failedConnect();
                    }
                }
            });
            return;
        }
        try {
            // Blocks until the RFCOMM link is up or an IOException is thrown.
            bluetoothSocket.connect();

            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    //获取连接时需要的附加线程操作
                    executorService = Executors.newFixedThreadPool(2);
                    // Sizes are read on the main thread after the streams were taken on the
                    // connect thread.
                    maxWriteLength = bluetoothSocket.getMaxTransmitPacketSize();
                    maxReadLength = bluetoothSocket.getMaxReceivePacketSize();
                    // A reported size of 0 would make readData allocate empty buffers, so 0
                    // becomes 990.
                    if(maxWriteLength == 0){
                        SppLog.i("直接读取mMaxTxPacketSize是0，所以直接设置成990");
                        maxWriteLength = 990;
                    }
                    if(maxReadLength == 0){
                        SppLog.i("直接读取mMaxRxPacketSize是0，所以直接设置成990");
                        maxReadLength = 990;
                    }

                    SppLog.i("连接成功：(最大写入：" + maxWriteLength + ", 最大读取：" + maxReadLength + ")");
                    // Success is posted, so it runs after this runnable, and the read loop may
                    // already be running on the pool.
                    success(maxWriteLength, maxReadLength);

                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The read loop takes one pool thread for as long as the connection
                            // lasts.
                            reading = true;
                            startReadingDataFromSocket();
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            SppLog.i("doConnectSpp异常：" + e.getMessage());
            try {
                // The half-open socket is closed before the failure is reported.
                bluetoothSocket.close();
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
            failed(18);
        }
    }

    /**
     * Each pass reads up to maxReadLength bytes, hands non-empty chunks to socketCallback on this
     * pool thread, and sleeps 10 ms. Any exception, including end of stream or a socket closed by
     * destroy, ends the loop. Code 25 is reported only if the connect callback is still set.
     */
    private void startReadingDataFromSocket() {
        while (reading){
            try {
                byte[] bytes = readData(maxReadLength);
                if(bytes != null && bytes.length > 0){
                    SppLog.i("读取数据：" + HexUtil.formatHexString(bytes));
                    if (socketCallback != null) {
                        socketCallback.dataUpdated(bytes);
                    }
                }
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
                reading = false;
                if(callback != null){
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null){
                                callback.onFail(25);
                            }
                        }
                    });
                }
            }
        }
    }

    public SppSocket() {

    }

    /**
     * Keeps code 18 for a generic connect failure.
     */
    private void failedConnect(){
        failed(18);
    }

    /**
     * Clearing the callback after the post means only the first posted result reaches it.
     */
    private void failed(int code){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callback != null){
                    callback.onFail(code);
                }
                callback = null;
            }
        });
    }

    /**
     * Passes the negotiated write and read sizes, after the zero fallback, to the callback.
     */
    private void success(int txPacketSize, int rxPacketSize){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callback != null){
                    callback.onSuccess(txPacketSize, rxPacketSize);
                }
                callback = null;
            }
        });
    }

    /**
     * Code 13 means no SDK connection, and code 8 means pairing failed. After pairing succeeds,
     * the connect goes on from within the bond callback.
     */
    public void connectSPP(@NonNull SppConnectCallback callback){
        if(!BluetoothSDK.isConnected()){
            callback.onFail(13); // 设备未连接
            return;
        }
        if (!BluetoothSDK.isBonded()) {
            SppLog.i("设备还没有配对，先开始配对");
            BluetoothSDK.createBond(new CreateBondCallback() {
                @Override
                public void onFail(int code) {
                    // 配对失败
                    SppLog.i("SPP链接的时候配对失败：" + code);
                    callback.onFail(8); // 配对失败，无法使用SPP通道
                }

                @Override
                public void onSuccess() {
                    SppLog.i("配对成功");
                    connectSppNext(callback);
                }
            });
        } else {
            connectSppNext(callback);
        }
    }

    /**
     * The callback is cleared first so the read loop, which throws when the socket closes, does
     * not report code 25 during teardown.
     */
    public void destroy() {
        callback = null;
        reading = false;
        try {
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (executorService != null) {
            // Shutdown does not interrupt anything, so writes already queued may still run and
            // fail against closed streams.
            executorService.shutdown();
        }
        socketCallback = null;
    }

    public int getMaxReadLength() {
        return maxReadLength;
    }

    public int getMaxWriteLength() {
        return maxWriteLength;
    }

    /**
     * Blocks until at least one byte or the end of stream arrives, then returns a trimmed copy.
     * For example, with rLen 990 and a 12-byte read, it returns a 12-byte array. A read of -1
     * becomes an IOException, which stops the loop.
     */
    public byte[] readData(int rLen) throws IOException {
        byte[] buffer = new byte[rLen];
        int size = inputStream.read(buffer);
        if (size < 0) {
            throw new IOException("end of stream");
        }
        return Arrays.copyOfRange(buffer, 0, size);
    }

    /**
     * Only flushes pending output and logs any error instead of throwing it.
     */
    public void refresh() {
        try {
            if (null != outputStream) {
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.e("spp socket refresh exception: " + e);
        }
    }

    /**
     * The callback is invoked on the reader pool thread, not the main thread.
     */
    public void setSocketCallback(SocketCallback socketCallback) {
        this.socketCallback = socketCallback;
    }

    /**
     * 在写入线程中发送数据
     * @param data
     * @param wCallback
     */
    public void writeData(byte[] data, @Nullable WriteDataCallback wCallback) {
        // While the read loop holds one of the two threads, queued writes run one at a time, in
        // order, on the other. Callbacks fire on that pool thread with the elapsed milliseconds,
        // or code 21 on IOException. If the output stream is null, no callback fires.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (outputStream != null) {
                    try {
                        BleLog.i("spp write data: " + HexUtil.encodeHexStr(data));
                        long start = System.currentTimeMillis();
                        outputStream.write(data);
                        outputStream.flush();
                        if (wCallback != null) {
                            wCallback.onSuccess(System.currentTimeMillis() - start);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        BleLog.e("spp socket write data exception: " + e);
                        if (wCallback != null) {
                            wCallback.onFail(21);
                        }
                    }
                }
            }
        });
    }
}
