/*
 * Sends a list of quick replies to the device as one or more frames through MultiSetTask, which
 * reports to the given callback. start first walks the list to record the last index of each
 * group. It then encodes every entry of a group as 0x01, its byte length plus one, its list index
 * and its bytes, and packs the group behind a common header. Each frame's hex form is logged
 * before the frames are handed over in list order.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the reply list into frames whose entry bytes total at most 247 (an entry larger than that
 * goes alone in its own frame) and sends them in order.
 */
public class SetQuickReplies {
    private List<QuickReply> quickReplyList;
    private BoolCallback callback;

    public SetQuickReplies(List<QuickReply> quickReplyList, BoolCallback callback) {
        this.quickReplyList = quickReplyList;
        this.callback = callback;
        // A null list becomes an empty one, so start takes the empty-list branch and sends its
        // single fixed frame instead of failing.
        if (this.quickReplyList == null) {
            this.quickReplyList = new ArrayList<>();
        }
    }

    public void start(){
        List<byte[]> cmdList = new ArrayList<>();
        byte[] currentBuff;
        //计算bytes数量，按每包最多247字节找出分包的结束下标
        int quickReplyBytesLen = 0;
        List<Integer> failList = new ArrayList<>();
        for (int i = 0; i < quickReplyList.size(); i++) {
            QuickReply entry = quickReplyList.get(i);
            // Each entry costs its toBytes length plus the 3 prefix bytes added later during
            // encoding.
            int entryBytesLen = entry.toBytes().length + 3;
            quickReplyBytesLen +=  entryBytesLen;
            // An entry that overflows on its own stays in its group rather than starting a new one.
            if (quickReplyBytesLen > 247 && quickReplyBytesLen != entryBytesLen){
                //超出长度
                quickReplyBytesLen = 0;
                failList.add(i-1);
                // Stepping back makes the loop revisit this entry as the first of a fresh group.
                // With costs 100, 100, 100, the third entry pushes the total to 300, so index 1 is
                // recorded; the third entry is then counted again alone and recorded as the last
                // index, 2.
                i--;
            } else if (i == quickReplyList.size() - 1) {
                failList.add(i);
            }
        }
        if (!quickReplyList.isEmpty()){
            // A leading -1 lets each group run from the previous recorded index plus one, so [1,
            // 2] becomes [-1, 1, 2] and yields groups 0..1 and 2..2.
            failList.add(0,-1);
        }
        //切割
        for (int i = 1; i < failList.size(); i++) {
            List<byte[]> quickReplyBytesList = new ArrayList<>();
            int quickReplyBytesListLen = 0;
            for (int i1 = failList.get(i - 1) + 1; i1 <= failList.get(i); i1++) {
                QuickReply entry = quickReplyList.get(i1);
                byte[] quickReplyBytes = entry.toBytes();
                byte[] quickReplyCmd = new byte[quickReplyBytes.length + 3];
                quickReplyCmd[0] = 0x01;
                quickReplyCmd[1] = (byte) (quickReplyBytes.length + 1);
                quickReplyCmd[2] = (byte) i1;
                System.arraycopy(quickReplyBytes,0,quickReplyCmd,3,quickReplyBytes.length);
                quickReplyBytesListLen += quickReplyCmd.length;
                quickReplyBytesList.add(quickReplyCmd);
            }
            // The length field covers the four bytes at indexes 5 to 8 plus the entries. The whole
            // frame adds ten bytes to the entries, so a group of at most 247 entry bytes makes a
            // frame of at most 257 bytes.
            currentBuff = BytesUtils.intToBytes(4 + quickReplyBytesListLen, 2);
            byte[] bytes = new byte[10 + quickReplyBytesListLen];
            bytes[0] = 0x6F;
            bytes[1] = (byte) 0xDB;
            bytes[2] = 0x71;
            bytes[3] = currentBuff[0];
            bytes[4] = currentBuff[1];
            bytes[5] = 0x3;
            bytes[6] = 0x0;
            bytes[7] = 0x1;
            // Every frame carries the size of the whole list here, just as each entry's third byte
            // is its position in the whole list, not in its group.
            bytes[8] = (byte) quickReplyList.size();
            int index = 9;
            for (int i2 = 0; i2 < quickReplyBytesList.size(); i2++) {
                byte[] quickReplyCmd = quickReplyBytesList.get(i2);
                for (int i3 = 0; i3 < quickReplyCmd.length; i3++) {
                    bytes[index] = quickReplyCmd[i3];
                    index++;
                }
            }
            bytes[index] = (byte) 0x8F;
            cmdList.add(bytes);
        }
        if (quickReplyList.isEmpty()){
            cmdList.add(new byte[]{0x6F, (byte) 0xDB, (byte) 0x71, 0x03,0x00, 0x03, 0x03,0x00,(byte) 0x8F});
        }
        for (int i2 = 0; i2 < cmdList.size(); i2++) {
            BleLog.i(HexUtil.formatHexString(cmdList.get(i2)));
        }
        MultiSetTask SetTask = new MultiSetTask(callback, cmdList);
        SetTask.start();
    }
}
