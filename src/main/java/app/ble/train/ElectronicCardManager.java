/*
 * Receives electronic card data from the device in chunks, joins them in rawData and, on the end
 * marker, splits the bytes into named cards for callers waiting on cardWaiters. A second reply
 * code only sets success and signals waitList. The constructor also creates an
 * ElectronicCardHandler on a HandlerThread's looper; that handler re-posts messages while the
 * device is busy.
 */
package app.ble.train;

import android.os.HandlerThread;

import app.util.SdkHelpers;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class ElectronicCardManager {

    public static ElectronicCardManager instance;
    public final ElectronicCardHandler handler;
    public int resultCode;
    public byte[] cardData;
    public final ArrayList<CountDownLatch> cardWaiters;
    public final ArrayList<CountDownLatch> waitList;
    public final ArrayList<CountDownLatch> activateWaiters;
    public byte[] rawData;
    public ArrayList<ElectronicCardInfo> cards;

    public ElectronicCardManager() {
        this.resultCode = 408;
        this.cardData = null;
        this.cardWaiters = new ArrayList<>();
        this.waitList = new ArrayList<>();
        this.activateWaiters = new ArrayList<>();
        this.rawData = new byte[0];

        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        this.handler = new ElectronicCardHandler(this, handlerThread.getLooper());
    }

    public static synchronized ElectronicCardManager getInstance() {
        if (instance == null) {
            instance = new ElectronicCardManager();
        }
        return instance;
    }

    /**
     * 根据响应中的操作码和标志位，解析电子卡相关的数据。
     */
    public final void handleResponse(byte[] data) {
        // No length check runs first, so the array needs at least four bytes, and six for the AB
        // 01 branch. 43521 is AA 01 (card data) and 43777 is AB 01.
        int command = ((data[2] << 8) & 65280) | (data[3] & 255);
        if (command != 43521) {
            if (command != 43777) {
                return;
            }
            // Only an AB 01 reply whose byte 4 is 253 (0xFD) completes the sync. Other AB 01
            // replies are dropped without a signal.
            if ((data[4] & 255) == 253) {
                androidx.camera.core.processing.util.a_2.g(data[5] & 255, "syncElectronicCard 完成 bleCrc =");
                this.resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.waitList);
                return;
            }
            return;
        }
        if (data.length < 5) {
            return;
        }
        // Byte 4 gives the chunk kind: 0 starts a new buffer with payload from byte 7, 253 ends
        // the transfer, and any other value appends payload from byte 5.
        int packetFlag = data[4] & 255;
        if (packetFlag != 253) {
            if (packetFlag != 0) {
                int length = data.length - 5;
                byte[] chunk = new byte[length];
                System.arraycopy(data, 5, chunk, 0, length);
                this.rawData = ByteDataUtil.getInstance().copyTwoArrays(this.rawData, chunk);
                return;
            }
            // A first packet shorter than seven bytes is dropped, which leaves rawData from the
            // previous transfer in place.
            if (data.length < 7) {
                return;
            }
            int firstLength = data.length - 7;
            byte[] firstChunk = new byte[firstLength];
            System.arraycopy(data, 7, firstChunk, 0, firstLength);
            this.rawData = firstChunk;
            return;
        }
        byte bleCrc = data[5];
        StringBuilder sb = new StringBuilder("queryElectronicCard =");
        SdkHelpers.appendHexAndLog(GBUtils.getInstance(), this.rawData, sb);
        byte[] cardData = this.rawData;
        ArrayList<ElectronicCardInfo> cardList = new ArrayList<>();
        if (cardData != null) {
            int offset = 0;
            // each card is stored as [name length][name][content length][content]
            while (offset < cardData.length) {
                // Both lengths are one unsigned byte, so a name or content is at most 255 bytes.
                // For 03 41 42 43 02 78 79, the name is "ABC", the content is "xy", and offset
                // moves to 7.
                int nameStart = offset + 1;
                int nameLength = cardData[offset] & 255;
                int contentLengthIndex = nameStart + nameLength;
                // A record cut off before its content length byte, or with content running past
                // the end, ends the loop. The cards parsed so far are still published.
                if (contentLengthIndex >= cardData.length) {
                    break;
                }
                byte[] nameBytes = new byte[nameLength];
                System.arraycopy(cardData, nameStart, nameBytes, 0, nameLength);
                String name = GBUtils.getInstance().utf8ByteToString(nameBytes);
                int contentLength = cardData[contentLengthIndex] & 255;
                int contentStart = contentLengthIndex + 1;
                if (contentLength > cardData.length - contentStart) {
                    break;
                }
                byte[] contentBytes = new byte[contentLength];
                System.arraycopy(cardData, contentStart, contentBytes, 0, contentLength);
                String content = GBUtils.getInstance().utf8ByteToString(contentBytes);
                offset = contentStart + contentLength;
                ElectronicCardInfo electronicCardInfo = new ElectronicCardInfo();
                electronicCardInfo.setName(name);
                electronicCardInfo.setContent(content);
                cardList.add(electronicCardInfo);
            }
        }
        // rawData is kept after parsing; only the next packet whose byte 4 is 0 replaces it.
        this.cards = cardList;
        this.resultCode = 100000;
        CountDownLatchUtil.getInstance().mySignal(this.cardWaiters);
    }
}
