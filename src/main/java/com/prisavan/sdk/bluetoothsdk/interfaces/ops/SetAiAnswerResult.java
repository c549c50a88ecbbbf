/*
 * Builds and starts sending the packets for an AI answer to the watch, all under ValueUnit tag 5.
 * A nonzero code yields one packet with the code and the message. On success, a CRC32 is appended
 * after the answer's UTF-8 bytes, and the combined bytes are split into MTU-sized segments, each
 * led by code, index and count. When text plus CRC do not fit in three segments, the text is
 * shortened to end on a whole UTF-8 character and given a fresh CRC. The first three segments are
 * then sent, followed by a fourth packet of six dots. Every payload is framed by toOneCmd and sent
 * in order through one MultiVoidTask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 根据MTU分包
 * AI返回端：AI结果
 */
public class SetAiAnswerResult {

    private String result;
    private int code;//0成功  非0错误
    private String msg;
    public SetAiAnswerResult(String result, int code, String msg) {
        this.result = result;
        this.code = code;
        this.msg = msg;
    }


    //两个及以上字节表示的字符，像UTF-8   如果按照某些长度去 截取字符串的byte[]，按指定编码类型解析，会有乱码的风险。
    public static boolean isValidUTF8(byte[] bytes) {
        // The truncating path uses this to find a cut that does not split a character. The decoder
        // reports malformed input instead of replacing it, so a partial multi-byte sequence at the
        // end returns false.
        CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
        try {
            utf8Decoder.decode(ByteBuffer.wrap(bytes));
            return true; // 解码成功
        } catch (CharacterCodingException e) {
            return false; // 解码失败，不是有效的UTF-8编码
        }
    }

    //将请求的内容封装成cmd
    private byte[] toOneCmd(byte[] response) {
        // Output is always 6 bytes longer than the payload: three fixed leading bytes, a two-byte
        // length, the payload from offset 5, and a fixed final byte.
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

            // An error sends a single packet of code plus message, with no CRC and no segmenting.
            if (code != 0) {
                //错误
                if (msg == null) {
                    msg = "";
                }
                byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
                byte[] contents = new byte[bytes.length + 1];
                contents[0] = (byte) code;
                System.arraycopy(bytes, 0, contents, 1, bytes.length);
                //0x05 内容是 code+msg
                List<ValueUnit> valueUnits = new ArrayList<>();
                ValueUnit unit0 = new ValueUnit(5, contents.length, contents);
                valueUnits.add(unit0);
                byte[] response = ValueUnit.dataFrom(valueUnits);
                //要转成一个完整的 cmd
                byte[] cmd = toOneCmd(response);
                contentDatas.add(cmd);
            } else {
                //成功
                //校验和
                long crcNum = CRC32Calculator.calculateCRC32(result);

                //最大长度 MTU 256 需要减去 3+8
                int maxLength = Math.min(BluetoothSDK.getMTU(), 256) - 11;

                if (result == null) {
                    result = "";
                }
                //分包 转byte[]  截取掉的部分用 ...... 代替
                byte[] res_bytes = result.getBytes(StandardCharsets.UTF_8);//可能超过最大长度
                // The CRC bytes go after the text. On the truncating path below, the text is cut to
                // leave room for them, and the CRC is taken again over the text that is sent.
                byte[] text_bytes = res_bytes;
                res_bytes = BytesUtils.addCrcTails(res_bytes, crcNum);
                // The comparison is strict. At 236 bytes per segment, text plus CRC of up to 707
                // bytes stays on this path, while 708 bytes goes to the truncating branch.
                if (res_bytes.length < maxLength * 3) {
                    //3个命令足够
                    int maxSegm = res_bytes.length / maxLength + 1;
                    if (maxSegm > 3) {
                        maxSegm = 3;
                    }

                    for (int i = 0; i < maxSegm; i++) {
                        // Segments are cut by byte count alone, so both a multi-byte character and
                        // the CRC tail can straddle two segments.
                        int curLimit = Math.min(res_bytes.length - i * maxLength, maxLength);
                        byte[] contents = Arrays.copyOfRange(res_bytes, i * maxLength, i * maxLength + curLimit);
                        byte[] contentData = new byte[contents.length + 3];
                        contentData[0] = (byte)code;
                        contentData[1] = (byte) i;
                        contentData[2] = (byte) maxSegm;
                        System.arraycopy(contents, 0, contentData, 3, contents.length);
                        //0x05 内容是（code+index+sum+内容）的分包
                        List<ValueUnit> valueUnits = new ArrayList<>();
                        ValueUnit unit0 = new ValueUnit(5, contentData.length, contentData);
                        valueUnits.add(unit0);

                        byte[] response = ValueUnit.dataFrom(valueUnits);
                        //要转成一个完整的 cmd
                        byte[] cmd = toOneCmd(response);
                        contentDatas.add(cmd);
                    }
                } else {
                    //超过3个命令：前3个命令截取到完整的UTF-8字符，第4个命令为 ......
                    int tailLength = res_bytes.length - text_bytes.length;
                    // Tries cuts 0 to 3 bytes shorter than that limit and keeps the first that
                    // decodes. A UTF-8 character spans at most four bytes, so one of the four cuts
                    // lands on a character boundary.
                    for (int seg = 0; seg < 4; seg++) {
                        int curLimit = maxLength * 3 - tailLength;
                        // Example: the limit is 705 and a three-byte character occupies bytes 703
                        // to 705. Cuts of 705 and 704 both fail to decode, so 703 bytes are kept
                        // with seg 2.
                        byte[] asyTest = new byte[curLimit - seg];
                        System.arraycopy(text_bytes, 0, asyTest, 0, curLimit - seg);
                        if (isValidUTF8(asyTest)) {
                            // The CRC is recomputed over the kept prefix, so it matches the text
                            // the watch actually receives rather than the full answer.
                            asyTest = BytesUtils.addCrcTails(asyTest, CRC32Calculator.calculateCRC32(new String(asyTest, StandardCharsets.UTF_8)));
                            // Here res_bytes holds at least maxLength*3 bytes, so this count is at
                            // least 4 and is always set to 4.
                            int maxSegm = res_bytes.length / maxLength + 1;
                            if (maxSegm > 3) {
                                maxSegm = 4;
                            }
                            for (int i = 0; i < maxSegm; i++) {
                                byte[] contents;
                                if (i == 3) {
                                    contents = new byte[]{'.', '.', '.', '.', '.', '.'};
                                    // The dots packet is 9 bytes: code, a fixed index of 3, the
                                    // count, then six dots.
                                    byte[] contentData = new byte[9];
                                    contentData[0] = (byte)code;
                                    contentData[1] = 3;
                                    contentData[2] = (byte) maxSegm;
                                    System.arraycopy(contents, 0, contentData, 3, contents.length);

                                    //0x05 内容是（code+index+sum+内容）的分包
                                    List<ValueUnit> valueUnits = new ArrayList<>();
                                    ValueUnit unit0 = new ValueUnit(5, contentData.length, contentData);
                                    valueUnits.add(unit0);

                                    byte[] response = ValueUnit.dataFrom(valueUnits);
                                    //要转成一个完整的 cmd
                                    byte[] cmd = toOneCmd(response);
                                    contentDatas.add(cmd);
                                } else if (i < 3){
                                    // Segment limits shrink by seg. With seg 2 and 236 bytes per
                                    // segment, the three segments hold 236, 236 and 234 bytes.
                                    int curLimit0 = Math.min(maxLength * 3 - seg - i * maxLength, maxLength);
                                    contents = Arrays.copyOfRange(asyTest, i * maxLength, i * maxLength + curLimit0);
                                    byte[] contentData = new byte[contents.length + 3];
                                    contentData[0] = (byte)code;
                                    contentData[1] = (byte) i;
                                    contentData[2] = (byte) maxSegm;
                                    System.arraycopy(contents, 0, contentData, 3, contents.length);
                                    //0x05 内容是（code+index+sum+内容）的分包
                                    List<ValueUnit> valueUnits = new ArrayList<>();
                                    ValueUnit unit0 = new ValueUnit(5, contentData.length, contentData);
                                    valueUnits.add(unit0);

                                    byte[] response = ValueUnit.dataFrom(valueUnits);
                                    //要转成一个完整的 cmd
                                    byte[] cmd = toOneCmd(response);
                                    contentDatas.add(cmd);
                                }
                            }
                            // Leaves the cut loop once a cut decodes, so the packets are built
                            // only once.
                            break;
                        }
                    }
                }
            }

            MultiVoidTask task = new MultiVoidTask(contentDatas);
            task.start();
        } catch (Exception e) {
            // An exception anywhere above means no task is created and nothing is sent.
            e.printStackTrace();
        }

    }

}
