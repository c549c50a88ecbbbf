/*
 * Decodes transaction frames from the device, switching on a 16-bit command built from bytes 2 and
 * 3. Reply data is either read from a single frame (the code list) or gathered as numbered chunks
 * into paramData or transactionDataBytes until end block 253. It is then parsed into
 * TransactionParam or TransactionData. The frame that completes a reply sets timeoutMs to 100000
 * and calls CountDownLatchUtil.mySignal with that command's key list. Device-initiated frames
 * 44033 and 44034 build delete or change beans and pass them to UteListenerManager with codes 659
 * to 662, touching neither the timeout nor any latch.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.transaction.AbstractTransactionBean;
import com.yc.nadalsdk.bean.transaction.TransactionAppChangeBean;
import com.yc.nadalsdk.bean.transaction.TransactionAppDeleteBean;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionDeviceChangeBean;
import com.yc.nadalsdk.bean.transaction.TransactionDeviceDeleteBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import app.util.SdkHelpers;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import java.util.ArrayList;

public final class TransactionResponseHandler {
    public TransactionData transactionData;
    public TransactionParam transactionParam;
    /**
     * Starts at 408; each completed reply sets it to 100000, and nothing in this class lowers it
     * again.
     */
    public int timeoutMs = 408;
    public final ArrayList transactionCodeKey = new ArrayList();
    /**
     * Never cleared in this class, so each 43521 frame appends to the codes already held from
     * earlier frames.
     */
    public ArrayList transactionCodes = new ArrayList();
    public final ArrayList paramKey = new ArrayList();
    public byte[] paramData = new byte[0];
    public final ArrayList dataKey = new ArrayList();
    public byte[] transactionDataBytes = new byte[0];
    public final ArrayList deleteKey = new ArrayList();
    public final ArrayList appKey = new ArrayList();

    /**
     * Volatile, so the double-checked initialisation below never hands another thread a partly
     * built instance.
     */
    public static volatile TransactionResponseHandler instance;

    /**
     * The outer check skips the lock once the instance exists. The inner check, taken under the
     * lock, stops two threads that both saw null from each building one.
     */
    public static TransactionResponseHandler getInstance() {
        if (instance == null) {
            synchronized (TransactionResponseHandler.class) {
                if (instance == null) {
                    instance = new TransactionResponseHandler();
                }
            }
        }
        return instance;
    }

    public final void handleResponse(byte[] value) {
        // Example: value[2] = 0xAA and value[3] = 0x02 give 0xAA02 = 43522. The & 65280 strips the
        // sign extension of the high byte.
        int command = ((value[2] << 8) & 65280) | (value[3] & 255);
        switch (command) {
            case 43521: {
                int index = 5;
                // Each byte after the five-byte header is one code, stored as an unsigned int. A
                // five-byte frame adds nothing but still signals.
                while (index < value.length) {
                    this.transactionCodes.add(value[index++] & 255);
                }
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.transactionCodeKey);
                return;
            }
            case 43522: {
                int blockNumber = value[4] & 255;
                // Block 253 marks the end of the chunked payload
                if (blockNumber == 253) {
                    StringBuilder builder = new StringBuilder("mTransactionParamData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), this.paramData, builder);
                    byte[] data = this.paramData;
                    // Header: bytes 0 and 1 are a big-endian length that is only logged, byte 2 is
                    // the transaction code and byte 3 the max count.
                    int dataLength = ((data[0] << 8) & 65280) | (data[1] & 255);
                    int transactionCode = data[2] & 255;
                    int maxCount = data[3] & 255;
                    LogUtils.i("dataLen =" + dataLength + "\uff0cmaxCount =" + maxCount);
                    TransactionParam param = new TransactionParam();
                    param.setTransactionCode(transactionCode);
                    param.setMaxCount(maxCount);
                    // Each entry is a type byte followed by a two-byte length
                    for (int offset = 4; offset < data.length; offset += 3) {
                        int type = data[offset] & 255;
                        int length = ((data[offset + 1] << 8) & 65280) | (data[offset + 2] & 255);
                        if (type != 2) {
                            if (type == 3) {
                                param.setContentLength(length / 2);
                            }
                        } else {
                            param.setTitleLength(length / 2);
                        }
                    }
                    this.transactionParam = param;
                    this.timeoutMs = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.paramKey);
                    return;
                }
                // The chunk is everything after the five header bytes. Block 0 replaces any
                // earlier buffer so a new reply starts empty, and any other number is appended in
                // arrival order.
                int chunkLength = value.length - 5;
                byte[] chunk = new byte[chunkLength];
                System.arraycopy(value, 5, chunk, 0, chunkLength);
                if (blockNumber == 0) {
                    this.paramData = chunk;
                    return;
                }
                this.paramData = ByteDataUtil.getInstance().copyTwoArrays(this.paramData, chunk);
                return;
            }
            case 43523: {
                int blockNumber = value[4] & 255;
                if (blockNumber == 253) {
                    StringBuilder builder = new StringBuilder("mTransactionDataByte =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), this.transactionDataBytes, builder);
                    byte[] bytes = this.transactionDataBytes;
                    TransactionData data = new TransactionData();
                    // A null or empty buffer still yields a TransactionData, but with neither code
                    // nor list set.
                    if (bytes != null && bytes.length != 0) {
                        // Byte 0 is the code. Bytes 1 and 2 are not read, since records start at
                        // offset 3.
                        int transactionCode = bytes[0] & 255;
                        ArrayList<TransactionDataBean> list = new ArrayList<>();
                        int packetDataLength;
                        // Each record: 4-byte id, 2-byte length, then the packet data
                        for (int offset = 3; offset < bytes.length; offset = packetDataLength + offset) {
                            TransactionDataBean transactionDataBean = new TransactionDataBean();
                            // Masking with 0xffL before shifting keeps ids above 0x7FFFFFFF
                            // positive: bytes FF FF FF FF give 4294967295 rather than -1.
                            long id = ((bytes[offset] & 0xffL) << 24) | ((bytes[offset + 1] & 0xffL) << 16)
                                    | ((bytes[offset + 2] & 0xffL) << 8) | (bytes[offset + 3] & 0xffL);
                            packetDataLength = ((bytes[offset + 4] << 8) & 65280) | (bytes[offset + 5] & 255);
                            transactionDataBean.setTransactionId(id);
                            byte[] packet = new byte[packetDataLength];
                            System.arraycopy(bytes, offset + 6, packet, 0, packetDataLength);
                            DataPacketUtil.getInstance();
                            // Entries are matched by flag. Flag 1 sets enable (value 1 means
                            // true), flags 2 and 3 decode title and content from their bytes, flag
                            // 4 builds a big-endian four-byte timestamp, and flag 5 sets cycle.
                            // Unknown flags are ignored, and a repeated flag overwrites the
                            // earlier value.
                            ArrayList packets = DataPacketUtil.parseDataPackets(0, 1, 2, packet);
                            for (int i = 0; i < packets.size(); i++) {
                                int flag = ((DevicePacketDataInfo) packets.get(i)).getFlag();
                                byte[] packetData = ((DevicePacketDataInfo) packets.get(i)).getPacketData();
                                int packetValue = ((DevicePacketDataInfo) packets.get(i)).getPacketValue();
                                if (flag == 1) {
                                    transactionDataBean.setEnable(packetValue == 1);
                                } else if (flag == 2) {
                                    transactionDataBean.setTitle(GBUtils.getInstance().unicode2String(packetData));
                                } else if (flag == 3) {
                                    transactionDataBean.setContent(GBUtils.getInstance().unicode2String(packetData));
                                } else if (flag == 4) {
                                    transactionDataBean.setTimestamp(((packetData[0] & 0xffL) << 24)
                                            | ((packetData[1] & 0xffL) << 16) | ((packetData[2] & 0xffL) << 8)
                                            | (packetData[3] & 0xffL));
                                } else if (flag == 5) {
                                    transactionDataBean.setCycle(packetValue);
                                }
                            }
                            // Every bean carries the code from byte 0, which is also the code set
                            // on the returned TransactionData.
                            transactionDataBean.setTransactionCode(transactionCode);
                            list.add(transactionDataBean);
                            packetDataLength += 6;
                        }
                        data.setTransactionCode(transactionCode);
                        data.setDataBeanList(list);
                    }
                    this.transactionData = data;
                    this.timeoutMs = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.dataKey);
                    return;
                }
                int chunkLength = value.length - 5;
                byte[] chunk = new byte[chunkLength];
                System.arraycopy(value, 5, chunk, 0, chunkLength);
                if (blockNumber == 0) {
                    this.transactionDataBytes = chunk;
                    return;
                }
                this.transactionDataBytes = ByteDataUtil.getInstance().copyTwoArrays(this.transactionDataBytes, chunk);
                return;
            }
            case 43777:
                // Only end block 253 releases the delete waiter and updates timeoutMs; frames with
                // any other block number are ignored.
                if ((value[4] & 255) == 253) {
                    this.timeoutMs = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.deleteKey);
                }
                break;
            case 43778:
                this.timeoutMs = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.appKey);
                return;
            case 44033: {
                // Layout shared with 44034: byte 4 is the code, byte 5 the operation, bytes 6 and
                // 7 a big-endian length, and bytes 8 to 11 the id.
                int transactionCode = value[4] & 255;
                int operation = value[5] & 255;
                int packetDataLength = ((value[6] & 255) << 8) | (value[7] & 255);
                long transactionId = ((value[8] & 0xffL) << 24) | ((value[9] & 0xffL) << 16)
                        | ((value[10] & 0xffL) << 8) | (value[11] & 0xffL);
                // Operation 2 needs only the code and id, and operation 3 also parses the packet
                // that follows. Any other operation reaches the break without notifying anyone.
                if (operation == 2) {
                    TransactionDeviceDeleteBean transactionDeviceDeleteBean = new TransactionDeviceDeleteBean(transactionCode, transactionId);
                    UteListenerManager.getInstance().onNotify(new Notify(659, transactionDeviceDeleteBean));
                    return;
                }
                if (operation == 3) {
                    AbstractTransactionBean transactionBean = new TransactionDeviceChangeBean();
                    transactionBean.setTransactionCode(transactionCode);
                    transactionBean.setTransactionId(transactionId);
                    // The length includes the 4-byte transaction id
                    int packetLength = packetDataLength - 4;
                    byte[] packet = new byte[packetLength];
                    System.arraycopy(value, 12, packet, 0, packetLength);
                    DataPacketUtil.getInstance();
                    ArrayList packets = DataPacketUtil.parseDataPackets(0, 1, 2, packet);
                    for (int i = 0; i < packets.size(); i++) {
                        int flag = ((DevicePacketDataInfo) packets.get(i)).getFlag();
                        ((DevicePacketDataInfo) packets.get(i)).getPacketData();
                        int packetValue = ((DevicePacketDataInfo) packets.get(i)).getPacketValue();
                        if (flag == 1) {
                            transactionBean.setEnable(packetValue == 1);
                        } else if (flag == 4) {
                            // Unlike the 43523 parsing, the timestamp here is the parsed value
                            // rather than four raw packet bytes. Flags 2 and 3 are not used.
                            transactionBean.setTimestamp(packetValue);
                        } else if (flag == 5) {
                            transactionBean.setCycle(packetValue);
                        }
                    }
                    UteListenerManager.getInstance().onNotify(new Notify(660, transactionBean));
                    return;
                }
                break;
            }
            case 44034: {
                int transactionCode = value[4] & 255;
                int operation = value[5] & 255;
                int packetDataLength = ((value[6] & 255) << 8) | (value[7] & 255);
                if (operation == 2) {
                    ArrayList list = new ArrayList<>();
                    // Each deleted entry is a 4-byte id followed by a state byte
                    int count = packetDataLength / 5;
                    for (int i = 0; i < count; i++) {
                        int offset = i * 5;
                        long transactionId = ((value[offset + 8] & 0xffL) << 24) | ((value[offset + 9] & 0xffL) << 16)
                                | ((value[offset + 10] & 0xffL) << 8) | (value[offset + 11] & 0xffL);
                        int state = value[offset + 12] & 255;
                        list.add(new TransactionAppDeleteBean(transactionCode, transactionId, state));
                    }
                    UteListenerManager.getInstance().onNotify(new Notify(662, list));
                    return;
                }
                // Operations 1 and 3 share one single-entry layout and pass the operation on to
                // the bean. Any operation other than 1, 2 or 3 is dropped without notice.
                if (operation != 3 && operation != 1) {
                    break;
                }
                // The id at bytes 8 to 11 and the state at byte 12 sit where the first entry of
                // the operation-2 list would be.
                long transactionId = ((value[8] & 0xffL) << 24) | ((value[9] & 0xffL) << 16)
                        | ((value[10] & 0xffL) << 8) | (value[11] & 0xffL);
                int state = value[12] & 255;
                TransactionAppChangeBean transactionAppChangeBean = new TransactionAppChangeBean(transactionCode, transactionId, operation, state);
                UteListenerManager.getInstance().onNotify(new Notify(661, transactionAppChangeBean));
                return;
            }
            default:
                break;
        }
    }
}
