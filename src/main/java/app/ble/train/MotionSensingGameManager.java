/*
 * Decodes motion-sensing game packets from the device and passes the results on through
 * UteListenerManager notifications. handlePacket reads a big-endian command from bytes 2–3 and
 * branches on it. Acknowledgement commands set resultCode and wake whoever waits on motionLock.
 * Command 0xAC01 gathers multi-packet game data in motionInfoBuffer and parses it when the end
 * marker arrives. Command 0xAC02 forwards one status byte. The gathered data lives in fields of
 * the shared singleton, so the packets of one 0xAC01 transfer must arrive in order: start,
 * continuations, then end.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.MotionSensingGameInfo;
import com.yc.nadalsdk.bean.MotionSensingGameStatus;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

public final class MotionSensingGameManager {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    public static volatile MotionSensingGameManager INSTANCE;

    public static MotionSensingGameManager getInstance() {
        if (INSTANCE == null) {
            synchronized (MotionSensingGameManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MotionSensingGameManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Needs at least 4 bytes for the command; 0xAC01 also reads byte 4 and 0xAC02 reads byte 5, so
     * shorter packets throw ArrayIndexOutOfBoundsException.
     */
    public final void handlePacket(byte[] data) {
        // Example: bytes 0xAC, 0x01 give 0xAC01; the 0xff00 mask drops the sign extension a
        // negative data[2] brings.
        int flag = (data[2] << 8) & 0xff00 | (data[3] & 0xff);//data[2]对应到下标2的位置,二进制左移八位，data[3]并 运算
        switch (flag) {
            case 0xAB01:
            case 0xAB02: {
                // resultCode is written before the signal so the woken thread reads the new value.
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(motionLock);
            }
            break;
            case 0xAC01: {
                // Byte 4 marks the packet's place in a transfer: 0x00 starts it, 0xFD ends it and
                // triggers parsing, and any other value continues it.
                int type = (data[4] & 0xFF);

                //蓝牙子协议固定
                if (type == 0xFD) {
                    StringBuilder builder = new StringBuilder("mMotionSensingGameInfoData =");
                    builder.append(GBUtils.getInstance().bytesToHexString(this.motionInfoBuffer));
                    LogUtils.i(builder.toString());
                    // The buffer is not reset after parsing; the next transfer's 0x00 packet
                    // replaces it.
                    byte[] value = this.motionInfoBuffer;

                    ArrayList<MotionSensingGameInfo> list = new ArrayList<MotionSensingGameInfo>();
                    if (value.length != 0) {
                        // Every record takes its size from the first byte of the whole buffer plus
                        // one for that length byte. Example: value[0] = 17 gives 18-byte records,
                        // so a 36-byte buffer yields two records. Bytes left over after the last
                        // whole record are ignored.
                        int length = 1 + (value[0] & 0xff);
                        for (int i = 0, j = value.length / length; i < j; i++) {
                            byte[] b = new byte[length];
                            System.arraycopy(value, i * length, b, 0, length);

                            MotionSensingGameInfo info = new MotionSensingGameInfo();
                            // 18 bytes cover the length byte, eight two-byte fields and the
                            // one-byte throw count; a shorter record still adds an info object
                            // with default values.
                            if (b.length >= 18) {
                                int index = 1;

                                //x
                                int value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setX(value2);

                                //y
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setY(value2);

                                //speed
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setSpeed(value2);

                                //xThrow
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setxThrow(value2);

                                //yThrow
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setyThrow(value2);

                                //speedThrow
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setSpeedThrow(value2);

                                //countThrow
                                value2 = b[index++];
                                // The throw count is a single signed byte, so it ranges from -128
                                // to 127.
                                info.setCountThrow(value2);

                                //xMoveDistance
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setxMoveDistance(value2);

                                //yMoveDistance
                                value2 = b[index++];
                                value2 <<= 8;
                                value2 |= b[index++] & 0xff;
                                info.setyMoveDistance(value2);


                            }
                            list.add(info);

                        }
                    }


                    // Sent even when the list is empty, for example when an end marker arrives
                    // with nothing gathered.
                    Notify notify = new Notify(608, list);
                    UteListenerManager.getInstance().onNotify(notify);


                } else {


                    // The payload starts after the 5-byte header.
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, data.length - 5);
                    // BODY0 BODY1 BODY2

                    byte[] oldData = this.motionInfoBuffer;
                    // A start packet drops whatever a previous transfer left behind; other packets
                    // append to it.
                    if (type == 0x00) {
                        oldData = newData;
                    } else {
                        oldData = ByteDataUtil.getInstance().copyTwoArrays(oldData, newData);
                    }

                    this.motionInfoBuffer = oldData;
                }
            }
            break;
            case 0xAC02: {
                byte type = data[5];
                Notify notify = new Notify(634, new MotionSensingGameStatus(type & 0xFF));
                UteListenerManager.getInstance().onNotify(notify);

            }
            break;
            default:
                break;
        }
    }


    /**
     * 结果码
     */
    public int resultCode = 408;
    public byte[] motionInfoBuffer = new byte[0];
    /**
     * Serves only as the key object handed to CountDownLatchUtil, so the same final instance must
     * be used to signal and to wait.
     */
    public final ArrayList motionLock = new ArrayList();

}
