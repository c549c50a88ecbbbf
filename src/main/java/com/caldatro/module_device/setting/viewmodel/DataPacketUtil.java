/*
 * Static helpers for device data and charts: a baseline value for a line data set, a parser that
 * splits a byte buffer into classifier-length-value packets, a big-endian signed integer reader,
 * and a two-byte little-endian writer. A lazily created shared instance is also kept.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;

import java.util.ArrayList;

public final class DataPacketUtil {
    public static DataPacketUtil instance;

    /**
     * Returns min when entry.getYMin() is zero or more, otherwise max. Beforehand, max becomes 0 if
     * data.getYMax() is positive and min becomes 0 if data.getYMin() is negative. Returns 0 early
     * when the entry's getYMax() is positive and getYMin() is negative.
     */
    public static float clampBaseline(ILineDataSet entry, LineDataProvider chart) {
        float max = chart.getYChartMax();
        float min = chart.getYChartMin();
        LineData data = chart.getLineData();
        float y0;
        if (data.getYMax() > 0)
            max = 0;
        if (data.getYMin() < 0)
            min = 0;
        if (entry.getYMax() > 0 && entry.getYMin() < 0) {
            return 0;
        }
        // Example: a chart range of 5 to 80 with all data positive sets max to 0 but keeps min at
        // 5, so an entry with yMin 5 gets 5.
        if (entry.getYMin() >= 0)
            y0 = min;
        else
            y0 = max;
        return y0;
    }

    public static DataPacketUtil getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new DataPacketUtil();
        }
        return instance;
    }


    /**
     * Walks the buffer from startIndex, reading for each packet a classifier of classifierLen
     * bytes and a length of lengthLen bytes, both big-endian, then that many data bytes. With both
     * widths 1, the bytes 01 02 00 64 give classifier 1, length 2, data 00 64 and value 100, and
     * the loop ends at index 4.
     */
    public static ArrayList parseDataPackets(int startIndex,
                                             int classifierLen,
                                             int lengthLen,
                                             byte[] buffer) {
        int headerLen = classifierLen + lengthLen;
        int i = startIndex;
        ArrayList packets = new ArrayList();
        while (i < buffer.length) {
            // A trailing piece shorter than a header ends parsing without error.
            if (headerLen > buffer.length - i) {
                break;
            }
            // 解析分类标识
            int classifier = 0;
            // Widths other than 1 or 2 leave the field at 0 while still skipping that many bytes.
            if (classifierLen == 1) {
                classifier = (buffer[i] & 0xFF);
            } else if (classifierLen == 2) {
                classifier = ((buffer[i] << 8) & 0xFF00) | (buffer[i + 1] & 0xFF);
            }
            // 解析数据长度
            int length = 0;
            if (lengthLen == 1) {
                length = (buffer[i + classifierLen] & 0xFF);
            } else if (lengthLen == 2) {
                length = ((buffer[i + classifierLen] << 8) & 0xFF00) |
                        (buffer[i + 1 + classifierLen] & 0xFF);
            }
            // A declared length that runs past the end drops that packet and stops; the earlier
            // packets are still returned.
            if (length > buffer.length - i - headerLen) {
                break;
            }
            // 提取数据内容
            byte[] data = new byte[length];
            System.arraycopy(buffer, i + headerLen, data, 0, length);
            // 转换数据为整数
            int dataValue = 0;
            // Only data of 1 to 4 bytes gets a numeric value, read big-endian; longer or empty
            // data keeps 0, and 4 bytes with the top bit set come out negative.
            if (length == 1) {
                dataValue = (data[0] & 0xFF);
            } else if (length == 2) {
                dataValue = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
            } else if (length == 3) {
                dataValue = ((data[0] & 0xFF) << 16) |
                        ((data[1] & 0xFF) << 8) |
                        (data[2] & 0xFF);
            } else if (length == 4) {
                dataValue = ((data[0] & 0xFF) << 24) |
                        ((data[1] & 0xFF) << 16) |
                        ((data[2] & 0xFF) << 8) |
                        (data[3] & 0xFF);
            }

            // 创建DevicePacketDataInfo对象并添加到列表
            DevicePacketDataInfo packetInfo = new DevicePacketDataInfo(
                    classifier, length, data, dataValue);
            packets.add(packetInfo);
            // 移动到下一个数据包
            i += headerLen + length;
        }
        return packets;
    }

    /**
     * byte数组（高位在前）-> 有符号 Int
     */
    public static int bytesToInt(byte[] res) {
        // Each length is sign-extended by subtracting 2^(8n) above its signed maximum, so FF FE
        // reads as 65534 and then -2. Null, empty and arrays longer than 4 give 0.
        int targets = 0;
        if (res == null || res.length == 0) {
            targets = 0;
        } else if (res.length == 1) {
            targets = (res[0] & 0xff);
            if (targets > 127) {
                targets = targets - 256;
            }
        } else if (res.length == 2) {
            targets = ((res[0] & 0xff) << 8) | (res[1] & 0xff);
            if (targets > 32767) {
                targets = targets - 65536;
            }
        } else if (res.length == 3) {
            targets = ((res[0] & 0xff) << 16) | ((res[1] & 0xff) << 8) | (res[2] & 0xff);
            if (targets > 8388607) {
                targets = targets - 16777216;
            }
        } else if (res.length == 4) {
            // With 4 bytes the int shift itself carries the sign, so no adjustment is needed.
            targets = ((res[0] & 0xff) << 24) | ((res[1] & 0xff) << 16) | ((res[2] & 0xff) << 8) | (res[3] & 0xff);
        }
        return targets;
    }

    /**
     * 将整数转换为2个byte数组，低位在前，高位在后
     *
     * @param value 需要转换的数字
     * @return 包含两个byte的数组
     */
    public static byte[] intToTwoBytes(int value) {
        // Only the low 16 bits survive: 300 gives 2C 01, 65536 gives 00 00, and -1 gives FF FF.
        byte[] result = new byte[2];
        // 高位在后
        result[1] = (byte) ((value >> 8) & 0xFF);  // 取高8位
        // 低位在前
        result[0] = (byte) (value & 0xFF);  // 取低8位
        return result;
    }

}
