package com.brarivia.protocol.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class SppConnectUtils {

    /**
     * 断开连接
     */
    public static void disconnect(BluetoothSocket btSocket, ConnectedRunnable connectedRunnable) {
        ProtocolLog.logBleI("SppConnectUtils disconnect  bluetoothSocket");
        if (null != connectedRunnable) {
            connectedRunnable.stop();
        }
        try {
            btSocket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //这个方法可以也可以利用Arrays.copyOfRange();代替
    public static byte[] extractBytes(final byte[] sourceBytes, final int startIndex, final int length) {
        byte[] extractBytes = new byte[length];
        System.arraycopy(sourceBytes, startIndex, extractBytes, 0, length);
        return extractBytes;
    }


    /**
     * 客户端模式连接设备
     *
     * @param connectionListener 回调接口
     */
    public static void startConnect(final ConnectionListener connectionListener, final BluetoothDevice btDevice, UUID uuid) {
        ProtocolLog.logBleI("SppConnectUtils startConnect: " + btDevice.getAddress());

        ConnectRunnable connectRunnable = new ConnectRunnable(btDevice, uuid, new IConnectListener() {

            @Override
            public void onConnected(BluetoothSocket bluetoothSocket) {
                ProtocolLog.logBleI("SppConnectUtils connected");

                try {
                    ConnectedRunnable connectedRunnable = new ConnectedRunnable(bluetoothSocket.getInputStream(), bluetoothSocket.getOutputStream(), btDevice, new IConnectedInterface() {
                        @Override
                        public void onReceive(byte[] receive, BluetoothDevice device) {
                            connectionListener.onReceive(receive, device);
                        }

                        @Override
                        public void onDisconnect(BluetoothDevice device) {
                            connectionListener.onDisconnect(device);
                        }
                    });
                    new Thread(connectedRunnable).start();
                    connectionListener.onConnected(btDevice, bluetoothSocket, connectedRunnable);
                } catch (IOException e) {
                    e.printStackTrace();
                    ProtocolLog.logBleI("SppConnectUtils startConnect onConnected IOException :" + e.getMessage());
                    connectionListener.onDisconnect(btDevice);
                }
            }

            @Override
            public void onConnectFailed(BluetoothDevice device) {
                connectionListener.onConnectFailed(device);
            }

            @Override
            public void onDisconnect() {
                ProtocolLog.logBleI("SppConnectUtils startConnect onDisconnect");
                connectionListener.onDisconnect(btDevice);
            }
        });
        new Thread(connectRunnable).start();
    }

    @SuppressLint("MissingPermission")
    public static class ConnectRunnable implements Runnable {

        private final BluetoothDevice mDevice;
        private final UUID sUUID;
        private final IConnectListener mConnectListener;
        private boolean isConnected;

        public ConnectRunnable(BluetoothDevice device, UUID uuid, IConnectListener connectListener) {
            this.mDevice = device;
            this.sUUID = uuid;
            isConnected = false;
            this.mConnectListener = connectListener;
        }

        @Override
        public void run() {
            BluetoothSocket bluetoothSocket;

            try {
                bluetoothSocket = this.mDevice.createInsecureRfcommSocketToServiceRecord(sUUID);
                bluetoothSocket.connect();
                isConnected = true;
                try {
                    this.mConnectListener.onConnected(bluetoothSocket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                ProtocolLog.logBleI("SppConnectUtils ConnectRunnable IOException:" + e.getMessage());
                this.mConnectListener.onDisconnect();
                e.printStackTrace();
            }

            if (!isConnected) {
                this.mConnectListener.onConnectFailed(this.mDevice);
            }
        }
    }

    /**
     * 接收数据和发送数据
     */
    public static class ConnectedRunnable implements Runnable {

        private final BluetoothDevice mDevice;
        private final InputStream mRead;
        private final OutputStream mWrite;
        private final IConnectedInterface connectedInterface;
        private boolean isRun;

        public ConnectedRunnable(InputStream read, OutputStream write, BluetoothDevice device, IConnectedInterface connectedInterface) {
            this.mRead = read;
            this.isRun = true;
            this.mWrite = write;
            this.mDevice = device;
            this.connectedInterface = connectedInterface;
        }

        @Override
        public void run() {
            try {
                int bytesRead;
                byte[] buffer = new byte[1024 * 1024];
                while (isRun) { //isRun 标识读取线程, 方便释放连接
                    bytesRead = mRead.read(buffer);
                    if (bytesRead < 0) {
                        // end of stream: the remote side closed the connection
                        this.connectedInterface.onDisconnect(this.mDevice);
                        break;
                    }
                    this.connectedInterface.onReceive(extractBytes(buffer, 0, bytesRead), this.mDevice);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ProtocolLog.logBleI("ConnectedRunnable  run IOException " + e.getMessage());
                //断开连接
                this.connectedInterface.onDisconnect(this.mDevice);
            } finally {
                try {
                    if (null != mRead) {
                        mRead.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public ConnectedRunnable stop() {
            isRun = false;
            return this;
        }

        public boolean write(byte[] message) {
            boolean flag = false;
            try {
                mWrite.write(message);
            } catch (IOException e) {
                e.printStackTrace();
                ProtocolLog.logBleI("ConnectedRunnable  write IOException " + e.getMessage());
                //断开连接
                this.connectedInterface.onDisconnect(this.mDevice);
                flag = false;
                return flag;
            }
            flag = true;
            return flag;
        }
    }


    public interface IConnectedInterface {
        void onReceive(byte[] receive, BluetoothDevice device);

        void onDisconnect(BluetoothDevice device);
    }

    public interface IConnectListener {
        void onConnected(BluetoothSocket bluetoothSocket);

        void onConnectFailed(BluetoothDevice device);

        void onDisconnect();
    }

    public interface ConnectionListener {
        void onConnected(BluetoothDevice device, BluetoothSocket socket, ConnectedRunnable connectedRunnable);

        void onConnectFailed(BluetoothDevice device);

        void onDisconnect(BluetoothDevice device);

        void onReceive(byte[] receive, BluetoothDevice device);
    }



}
