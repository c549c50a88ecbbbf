/*
 * Serializes outgoing BLE writes. Callers post SubPackageInfo items as messages to a handler
 * thread, which queues them, and processQueue sends one item at a time, guarded by the ready flag.
 * An item with a nonzero command head and flag is split by sendNextPacket into MTU-sized packets,
 * each with a 5-byte header, and closed by a trailer carrying a CRC32 or an XOR checksum. Other
 * items go out in a single write. Finishing an item sets ready again and calls processQueue, which
 * starts the next one.
 */
package app.transfer;

import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.SubPackageInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import app.ble.impl.BleGattController;

import java.util.ArrayList;
import java.util.zip.CRC32;

public final class SubPackageSender {
    public static SubPackageSender instance;
    /**
     * Pending items in arrival order. Only processQueue removes them, always from the head.
     */
    public final ArrayList queue;
    public final SubPackageHandler handler;


    public boolean useCrc;
    public byte[] splitData = null;
    public byte[] rawData = null;
    /**
     * Set once every data packet of the current item is out, so the next sendNextPacket call
     * writes the trailer.
     */
    public boolean finalPending = false;
    /**
     * False while an item is being sent. processQueue starts nothing new until that item's final
     * write sets it back to true.
     */
    public boolean ready = true;
    /**
     * Running XOR of every byte of every packet, header included, used when CRC is off.
     */
    public int checksum = 0;
    public CRC32 crc = new CRC32();
    /**
     * Index of the next packet within the current item. It is written into header byte 4 and reset
     * to 0 after the trailer.
     */
    public int sectionIndex = 0;
    public int uuidType;
    public int cmdHead;
    public int flag;

    /**
     * Messages to the handler are processed on the looper of the thread returned by the helper
     * call, not on the caller's thread.
     */
    public SubPackageSender() {
        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        this.queue = new ArrayList();
        this.handler = new SubPackageHandler(this, handlerThread.getLooper());
    }

    public static synchronized SubPackageSender getInstance() {
        SubPackageSender subPackageSender;
        synchronized (SubPackageSender.class) {
            if (instance == null) {
                instance = new SubPackageSender();
            }
            subPackageSender = instance;
        }
        return subPackageSender;
    }

    public static String preview(byte[] data) {
        String string = GBUtils.getInstance().bytes2HexString(data);
        return string.length() > 10 ? string.substring(0, 10) : string;
    }

    /**
     * Writes the XOR trailer: command head and flag bytes, the -3 marker in the index slot, then
     * only the low 8 bits of crc. It then clears the checksum and moves to the next item.
     */
    public final void sendAppCrc(int crc) {
        int cmdHead = this.cmdHead;
        int flag = this.flag;
        byte[] packet = {(byte) ((cmdHead >> 8) & 255), (byte) (cmdHead & 255), (byte) ((flag >> 8) & 255), (byte) (flag & 255), -3, (byte) crc};
        LogUtils.debug("SubPackageUtil--", "sendDataFD mAppCrc =" + (crc & 255));
        LogUtils.debug("SubPackageUtil--", "分包写的指令 3=" + preview(packet));
        BleGattController bleGattController = BleGattController.getInstance();
        bleGattController.writeData(this.uuidType, packet);
        this.ready = true;
        this.checksum = 0;
        processQueue();
    }

    /**
     * Queues a split send with the XOR checksum and uuid type 0.
     */
    public final void enqueueSplitPlain(int cmdHead, int flag, byte[] data) {
        synchronized (this) {
            sendDataFD(cmdHead, false, flag, 0, data);
        }
    }

    /**
     * Posted as message 2, so the item is queued and sent on the handler thread, not the caller's.
     */
    public final synchronized void sendDataFD(int cmdHead, boolean useCrc, int flag, int uuidType, byte[] data) {
        LogUtils.i("SubPackageUtil--", "要分包的数据=" + Integer.toHexString(cmdHead) + "," + Integer.toHexString(flag) + "," + data.length + "," + GBUtils.getInstance().bytes2HexString(data));
        SubPackageInfo subPackageInfo = new SubPackageInfo(cmdHead, flag, data);
        subPackageInfo.setUuidType(uuidType);
        subPackageInfo.setCrc32(useCrc);
        Message message = new Message();
        message.what = 2;
        message.obj = subPackageInfo;
        this.handler.sendMessage(message);
    }

    /**
     * Posted as message 1. It goes through the same queue as split items, so it waits behind any
     * item in progress.
     */
    public final synchronized void sendData(int uuidType, byte[] data) {
        LogUtils.i("SubPackageUtil--", "不分包的数据=" + GBUtils.getInstance().bytes2HexString(data));
        SubPackageInfo subPackageInfo = new SubPackageInfo(data);
        subPackageInfo.setUuidType(uuidType);

        Message message = new Message();
        message.what = 1;
        message.obj = subPackageInfo;
        this.handler.sendMessage(message);
    }

    public final void processQueue() {
        synchronized (this) {
            ArrayList queue = this.queue;
            if (queue != null && queue.size() > 0 && ready) {
                ready = false;
                SubPackageInfo subPackageInfo = (SubPackageInfo) this.queue.get(0);
                int cmdHead = subPackageInfo.getCmdHead();
                int flag = subPackageInfo.getFlag();
                // If either value is 0 the item takes the single-write path, so a split request
                // with flag 0 is sent unsplit.
                if (cmdHead != 0 && flag != 0) {
                    this.checksum = 0;
                    this.splitData = subPackageInfo.getmAllSendData();
                    this.cmdHead = subPackageInfo.getCmdHead();
                    this.flag = subPackageInfo.getFlag();
                    this.uuidType = subPackageInfo.getUuidType();
                    this.useCrc = subPackageInfo.getCrc32();
                    this.queue.remove(0);
                    if (this.useCrc) {
                        this.crc = new CRC32();
                    }
                    sendNextPacket();
                } else {
                    // Data without a command header is written in one piece
                    this.rawData = subPackageInfo.getmAllSendData();
                    this.uuidType = subPackageInfo.getUuidType();
                    this.queue.remove(0);

                    synchronized (this) {
                        int uuidType = this.uuidType;

                        if (uuidType == 1 || uuidType == 2) {
                            BleGattController bleGattController = BleGattController.getInstance();
                            byte[] data = this.rawData;
                            bleGattController.writeData(this.uuidType, data);
                        } else {
                            BleGattController.getInstance().writeData(0, this.rawData);
                        }

                        this.ready = true;
                        // Recurses to drain further items now. The lock is reentrant, so the
                        // nested synchronized blocks do not block.
                        processQueue();
                    }
                }
            }
        }
    }


    public final synchronized void enqueueHex(String str) {
        SubPackageInfo subPackageInfo = new SubPackageInfo(GBUtils.getInstance().hexStringToBytes(str));
        Message message = new Message();
        message.what = 1;
        message.obj = subPackageInfo;
        this.handler.sendMessage(message);
    }

    public final synchronized void enqueueRaw(byte[] data) {
        sendData(0, data);
    }

    /**
     * Sends one packet per call and calls itself until the item is done, so a whole item goes out
     * in one recursive chain. The phone MTU must exceed 5, or the packet size is zero or negative.
     */
    public final synchronized void sendNextPacket() {
        byte[] data = splitData;
        if (data == null) {
            return;
        }


        int phoneMtu = SPUtil.getInstance().getPhoneMtu();
        // Each packet carries a 5-byte header
        int mtuSize = phoneMtu - 5;
        int index = 0;

        // With an MTU of 23, packets hold 18 data bytes. 40 bytes give 2 full packets, a 9-byte
        // packet with the last 4 bytes, then the trailer. 36 bytes give 2 full packets and the
        // trailer.
        int sendCount = data.length / mtuSize;

        int lastCount = data.length % mtuSize;
        byte[] packet;
        LogUtils.debug("SubPackageUtil--", "max=" + mtuSize + ",length=" + data.length + ",sendCount=" + sendCount + ",lastCount=" + lastCount + ",section=" + this.sectionIndex + ",isSendDataFD=" + this.finalPending + ",ThreadId=" + Thread.currentThread().getId());
        if (this.sectionIndex < sendCount) {
            packet = new byte[phoneMtu];
            int cmdHead = this.cmdHead;
            packet[0] = (byte) ((cmdHead >> 8) & 255);
            packet[1] = (byte) (cmdHead & 255);
            int flag = this.flag;
            packet[2] = (byte) ((flag >> 8) & 255);
            packet[3] = (byte) (flag & 255);
            // The index is cast to a byte, so it wraps to 0 after 255.
            packet[4] = (byte) this.sectionIndex;
            System.arraycopy(data, mtuSize * this.sectionIndex, packet, 5, mtuSize);
            // CRC mode hashes whole packets, header included, like the XOR path.
            if (this.useCrc) {
                this.crc.update(packet);
            } else {
                while (index < packet.length) {
                    this.checksum = packet[index] ^ this.checksum;
                    index++;
                }
            }

            LogUtils.debug("SubPackageUtil--", "分包写的指令 1=" + preview(packet));
            BleGattController bleGattController = BleGattController.getInstance();
            bleGattController.writeData(this.uuidType, packet);

            this.sectionIndex++;
            // With no remainder, the last full packet is followed directly by the trailer.
            if (lastCount == 0) {
                this.finalPending = true;
            }
        } else if (!this.finalPending) {
            if (lastCount != 0) {
                int lastSize = 5 + lastCount;
                byte[] newData = new byte[lastSize];
                int cmdHead = this.cmdHead;
                newData[0] = (byte) ((cmdHead >> 8) & 255);
                newData[1] = (byte) (cmdHead & 255);
                int flag = this.flag;
                newData[2] = (byte) ((flag >> 8) & 255);
                newData[3] = (byte) (flag & 255);
                newData[4] = (byte) this.sectionIndex;
                System.arraycopy(data, this.sectionIndex * mtuSize, newData, 5, lastCount);
                if (this.useCrc) {
                    this.crc.update(newData);
                } else {
                    while (index < lastSize) {
                        this.checksum ^= newData[index];
                        index++;
                    }
                }
                LogUtils.i("SubPackageUtil--", "分包写的指令 2=" + preview(newData));
                BleGattController bleGattController2 = BleGattController.getInstance();
                bleGattController2.writeData(this.uuidType, newData);
                this.sectionIndex++;
                this.finalPending = true;
            } else {
                // Reached only with no full packets and no remainder, that is, empty data. Nothing
                // is written and the next item starts.
                this.ready = true;
                processQueue();
                return;
            }
        } else {
            // The CRC trailer is the header bytes, the -3 marker, then the 32-bit CRC value in
            // big-endian order.
            if (this.useCrc) {
                long value = this.crc.getValue();
                int cmdHead = this.cmdHead;
                int flag = this.flag;
                packet = new byte[]{(byte) ((cmdHead >> 8) & 255), (byte) (cmdHead & 255), (byte) ((flag >> 8) & 255), (byte) (flag & 255), -3, (byte) ((value >> 24) & 255), (byte) ((value >> 16) & 255), (byte) ((value >> 8) & 255), (byte) (value & 255)};
                BleGattController bleGattController3 = BleGattController.getInstance();
                bleGattController3.writeData(this.uuidType, packet);
                this.ready = true;
                processQueue();
            } else {
                sendAppCrc(this.checksum);
            }
            this.finalPending = false;
            this.sectionIndex = 0;
            return;
        }
        sendNextPacket();
    }
}
