/*
 * Decodes the device's temperature packets, with handlePacket reading a command from bytes 2 and
 * 3. The parameter reply is decoded into params. History arrives in fragments gathered in
 * historyBuffer and is decoded into temperatureHistory at the end marker. Three acknowledgements
 * only release waits, and a pushed measurement goes to listeners. Each finished reply sets timeout
 * to 100000 and then signals its own latch list. Temperatures travel as big-endian integers that
 * are divided by 100.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TemperatureTestResult;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * Handles the device's temperature packets.
 */
public final class TemperatureManager {
    public static volatile TemperatureManager instance;
    public TemperatureParams params;

    /**
     * Double-checked lazy singleton with a volatile field; params stays null until the first
     * parameter reply.
     */
    public static TemperatureManager getInstance() {
        if (instance == null) {
            synchronized (TemperatureManager.class) {
                if (instance == null) {
                    instance = new TemperatureManager();
                }
            }
        }
        return instance;
    }

    public final ArrayList paramsLatches = new ArrayList();
    public final ArrayList historyLatches = new ArrayList();
    /**
     * Replaced as a whole at each history end marker, so anyone holding the old list keeps the old
     * contents.
     */
    public ArrayList temperatureHistory = new ArrayList();
    public byte[] historyBuffer = new byte[0];
    public final ArrayList measureLatches = new ArrayList();
    public final ArrayList temperatureTestLatches = new ArrayList();
    public final ArrayList stopLatchKeys = new ArrayList();
    public int timeout = 408;

    public final void handlePacket(byte[] mValue) {
        int flagCommand = ((0x0000 | ((mValue[2] & 0xff) << 8)) | (mValue[3] & 0xff));
        switch (flagCommand) {
            case 0xAA01: {
                TemperatureParams temperatureParams = new TemperatureParams();
                // items: 1-byte flag, 1-byte length, then the data
                int i = 5;
                // The loop needs the flag and length bytes to exist. It advances by the declared
                // length plus two, so unknown flags are skipped: for example flag 0x01 with length
                // 3 at index 5 moves on to index 10.
                while (i + 1 < mValue.length) {
                    int flag = mValue[i] & 0xff;
                    int len = mValue[i + 1] & 0xff;
                    int index = i + 2;
                    switch (flag) {
                        case 0x01: {
                            // A short item leaves its settings unset. Here break exits only the
                            // switch, and the loop still advances by the declared length.
                            if (index + 3 > mValue.length) {
                                break;
                            }
                            boolean enable = (mValue[index] & 0xff) == 0x01;
                            temperatureParams.setAutoTestEnable(enable);
                            // Two-byte big-endian value: masking after the shift removes sign
                            // bits, so 0x01, 0x2C gives 300.
                            int interval = ((mValue[index + 1] << 8) & 0xff00) | (mValue[index + 2] & 0xff);
                            temperatureParams.setAutoTestInterval(interval);
                            break;
                        }
                        case 0x02: {
                            if (index + 5 > mValue.length) {
                                break;
                            }
                            boolean enable = (mValue[index] & 0xff) == 0x01;
                            temperatureParams.setScheduledTestEnable(enable);
                            int startTime = ((mValue[index + 1] << 8) & 0xff00) | (mValue[index + 2] & 0xff);
                            int endTime = ((mValue[index + 3] << 8) & 0xff00) | (mValue[index + 4] & 0xff);
                            temperatureParams.setStartTime(startTime);
                            temperatureParams.setEndTime(endTime);
                            break;
                        }
                        case 0x03: {
                            if (index + 5 > mValue.length) {
                                break;
                            }
                            boolean enable = (mValue[index] & 0xff) == 0x01;
                            temperatureParams.setTemperatureAlertEnable(enable);
                            int lowVal = ((mValue[index + 1] << 8) & 0xff00) | (mValue[index + 2] & 0xff);
                            int highVal = ((mValue[index + 3] << 8) & 0xff00) | (mValue[index + 4] & 0xff);
                            // Thresholds are sent multiplied by 100: 0x0E, 0x74 is 3700, stored as
                            // 37.0.
                            float low = (float) lowVal / 100;
                            float high = (float) highVal / 100;
                            temperatureParams.setLowTemperatureValue(low);
                            temperatureParams.setHighTemperatureValue(high);
                            break;
                        }
                        default:
                            break;
                    }
                    i += len + 2;
                }
                params = temperatureParams;
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(paramsLatches);
                break;
            }
            case 0xAA02: {
                // Bytes 5 and 6 form the fragment property, and payload starts at byte 7.
                int property = ((mValue[5] << 8) & 0xff00) | (mValue[6] & 0xff);
                int len = mValue.length - 7;
                // 0xFFFD marks the last fragment
                if (property == 0xFFFD) {
                    LogUtils.i("mTemperatureHistoryData =" + GBUtils.getInstance().bytes2HexString(historyBuffer));
                    byte[] data = historyBuffer;
                    ArrayList<TemperatureInfo> newTemperatureHistory = new ArrayList<>();
                    // records: 4-byte timestamp, 2-byte temperature in hundredths
                    for (int i = 0; i + 5 < data.length; i += 6) {
                        // Example: 00 00 00 64 0E 42 gives timestamp 100 and 0x0E42 = 3650, stored
                        // as 36.5. Trailing bytes fewer than six are ignored.
                        int timesTamp = ((data[i] & 0xFF) << 24) | ((data[i + 1] & 0xFF) << 16) | ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF);
                        int common2 = ((data[i + 4] << 8) & 0xFF00) | (data[i + 5] & 0xFF);
                        float temperature = (float) common2 / 100;
                        TemperatureInfo temperatureItemInfo = new TemperatureInfo(timesTamp, temperature);
                        newTemperatureHistory.add(temperatureItemInfo);

                    }
                    // The history is replaced as a whole, so an empty buffer leaves an empty list.
                    temperatureHistory = newTemperatureHistory;
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(historyLatches);
                } else {
                    byte[] data = new byte[len];
                    System.arraycopy(mValue, 7, data, 0, data.length);
                    // A property of 0x00 starts a new history and any other non-end value appends,
                    // so fragments must arrive in order.
                    if (property == 0x00) {
                        historyBuffer = data;
                    } else {
                        historyBuffer = ByteDataUtil.getInstance().copyTwoArrays(historyBuffer, data);
                    }
                }
                break;
            }
            // No payload of these acknowledgements is read; each one releases its own latch list.
            case 0xAB01: {
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(measureLatches);
                break;
            }
            case 0xAB02: {
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(temperatureTestLatches);
                break;
            }
            case 0xAB03:
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(stopLatchKeys);
                break;
            case 0xAC01: {
                TemperatureTestResult testTemperatureResult = new TemperatureTestResult();
                int flag = mValue[4] & 0xff;
                // Bytes 5 to 8 are a big-endian timestamp, byte 9 the state, and bytes 10 and 11
                // the temperature times 100, so the packet needs at least 12 bytes.
                int time = ((mValue[5] & 0xff) << 24)
                        | ((mValue[6] & 0xff) << 16)
                        | ((mValue[7] & 0xff) << 8)
                        | (mValue[8] & 0xff);
                int state = mValue[9] & 0xff;
                int common = ((mValue[10] << 8) & 0xff00) | (mValue[11] & 0xff);
                float common2 = (float) common / 100;
                testTemperatureResult.setState(state);
                testTemperatureResult.setTimesStamp(time);
                testTemperatureResult.setTemperature(common2);
                UteListenerManager.getInstance().onNotify(new Notify(656, testTemperatureResult));
                break;
            }
            default:
                break;
        }
    }

}
