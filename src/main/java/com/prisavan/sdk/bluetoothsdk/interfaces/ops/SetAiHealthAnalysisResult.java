/*
 * Sends an AI health report to the watch as packets under ValueUnit tag 13. A nonzero code
 * produces one packet with the code and message. On success, each non-empty report field is
 * encoded as UTF-8 and split into MTU-sized segments by contentByteList. Every segment is led by
 * code, a field key, the segment index and that field's segment count. Fields go in a fixed order,
 * keys 1 to 8 and then 255 for the summary. All packets from all fields go into one list that a
 * single MultiVoidTask sends.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 根据MTU分包
 * AI 返回端：健康分析结果
 */
public class SetAiHealthAnalysisResult {

    private HealthAnalysisResult report;
    private int code;//0成功  非0错误
    private String msg;
    public SetAiHealthAnalysisResult(HealthAnalysisResult report, int code, String msg) {
        this.report = report;
        this.code = code;
        this.msg = msg;
    }

    /**
     * Splits one field's text into segments of at most maxLength bytes and frames each one. Index
     * and count restart at 0 for every field, so the key is what tells the fields apart. Cuts are
     * made by byte count alone, so a multi-byte character can span two segments.
     */
    private List<byte[]> contentByteList(String content, int key) {
        List<byte[]> contentDatas = new ArrayList<>();
        //最大长度 MTU 256 需要减去 3+9
        int maxLength = Math.min(BluetoothSDK.getMTU(), 256) - 12;

        //分包 转byte[]
        byte[] res_bytes = content.getBytes(StandardCharsets.UTF_8);
        // This is ceiling division: 500 bytes at 235 per segment give 2 with 30 left over, so 3
        // segments. Empty text would give zero segments, but start only passes non-empty text.
        int maxSegm = res_bytes.length / maxLength;
        if (res_bytes.length % maxLength > 0) {
            maxSegm += 1;
        }

        for (int i = 0; i < maxSegm; i++) {
            byte[] contents;
            {
                int curLimit = Math.min(res_bytes.length - i * maxLength, maxLength);
                contents = Arrays.copyOfRange(res_bytes, i * maxLength, i * maxLength + curLimit);
            }
            byte[] contentData = new byte[contents.length + 4];
            contentData[0] = (byte)code;
            // Key 255 is cast to a byte, so it is sent as 0xFF.
            contentData[1] = (byte)key;
            contentData[2] = (byte) i;
            contentData[3] = (byte) maxSegm;
            System.arraycopy(contents, 0, contentData, 4, contents.length);
            //内容是（code+key+index+sum+内容）的分包
            List<ValueUnit> valueUnits = new ArrayList<>();
            ValueUnit unit0 = new ValueUnit(13, contentData.length, contentData);
            valueUnits.add(unit0);
            byte[] response = ValueUnit.dataFrom(valueUnits);
            //要转成一个完整的 cmd
            byte[] cmd = toOneCmd(response);
            contentDatas.add(cmd);
        }
        return contentDatas;
    }

    /**
     * Builds the single error packet of code plus UTF-8 message, treating a null message as empty.
     */
    private List<byte[]> errorByteList() {
        List<byte[]> contentDatas = new ArrayList<>();
        if (msg == null) {
            msg = "";
        }
        byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);

        byte[] contents = new byte[bytes.length + 1];
        contents[0] = (byte) code;
        System.arraycopy(bytes, 0, contents, 1, bytes.length);
        //内容是 code+msg
        List<ValueUnit> valueUnits = new ArrayList<>();
        ValueUnit unit0 = new ValueUnit(13, contents.length, contents);
        valueUnits.add(unit0);
        byte[] response = ValueUnit.dataFrom(valueUnits);
        //要转成一个完整的 cmd
        byte[] cmd = toOneCmd(response);
        contentDatas.add(cmd);

        return contentDatas;
    }


    //两个及以上字节表示的字符，像UTF-8   如果按照某些长度去 截取字符串的byte[]，按指定编码类型解析，会有乱码的风险。
    public static boolean isValidUTF8(byte[] bytes) {
        // The decoder reports malformed input rather than replacing it, so a multi-byte character
        // cut short gives false. An empty array gives true.
        CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();
        try {
            utf8Decoder.decode(ByteBuffer.wrap(bytes));
            return true; // 解码成功
        } catch (CharacterCodingException e) {
            return false; // 解码失败，不是有效的UTF-8编码
        }
    }

    //将请求的内容封装成 byte 格式
    private byte[] toOneCmd(byte[] response) {
        // Output is payload length plus 6: three fixed leading bytes, a two-byte length, the
        // payload at offset 5, and a fixed final byte.
        int contentLen = response.length;
        byte[] lenByte = BytesUtils.intToBytes(contentLen, 2);
        byte[] cmd = new byte[6 + contentLen];
        cmd[0] = 0x6f;
        cmd[1] = (byte) 0xD6;// ensure
        cmd[2] = (byte) 0x80;
        cmd[3] = lenByte[0];
        cmd[4] = lenByte[1];
        cmd[cmd.length - 1] = (byte) 0x8F;
        System.arraycopy(response, 0, cmd, 5, response.length);
        return cmd;
    }

    public void start() {
        try {
            List<byte[]> contentDatas = new ArrayList<>();

            // On error the report is not read at all.
            if (code != 0) {
                //错误
                contentDatas.addAll(errorByteList());
            } else {
                //成功
                //1) 运动步数：1
                if (!TextUtils.isEmpty(report.getStep())) {
                    contentDatas.addAll(contentByteList(report.getStep(), 1));
                }

                //2) 心率趋势：2
                if (!TextUtils.isEmpty(report.getHeartRate())) {
                    contentDatas.addAll(contentByteList(report.getHeartRate(), 2));
                }

                //3) 血氧：3
                if (!TextUtils.isEmpty(report.getSpO2())) {
                    contentDatas.addAll(contentByteList(report.getSpO2(), 3));
                }

                //4) 压力：4
                if (!TextUtils.isEmpty(report.getStress())) {
                    contentDatas.addAll(contentByteList(report.getStress(), 4));
                }

                //5) 血压：5
                if (!TextUtils.isEmpty(report.getBp())) {
                    contentDatas.addAll(contentByteList(report.getBp(), 5));
                }

                //6) 睡眠：6
                if (!TextUtils.isEmpty(report.getSleep())) {
                    contentDatas.addAll(contentByteList(report.getSleep(), 6));
                }

                //7) 身体活性：7
                if (!TextUtils.isEmpty(report.getPAI())) {
                    contentDatas.addAll(contentByteList(report.getPAI(), 7));
                }

                //8) 体重：8
                if (!TextUtils.isEmpty(report.getWeight())) {
                    contentDatas.addAll(contentByteList(report.getWeight(), 8));
                }

                //-1) 健康建议：255
                if (!TextUtils.isEmpty(report.getSummary())) {
                    // The summary is sent last, so its packets follow every measurement field.
                    contentDatas.addAll(contentByteList(report.getSummary(), 255));
                }
            }

            // A report with every field empty still reaches here with an empty list.
            MultiVoidTask task = new MultiVoidTask(contentDatas);
            task.start();
        } catch (Exception e) {
            // An exception while building stops before the task is created, so no part of the
            // report is sent.
            e.printStackTrace();
        }

    }

}
