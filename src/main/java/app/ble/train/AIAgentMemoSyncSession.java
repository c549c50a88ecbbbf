package app.ble.train;

import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the AI agent / ChatGPT exchanges (command group 495): each request sets its result to
 * 408 and waits on its own waiter list; the memo syncs keep their segments and progress here.
 */
public final class AIAgentMemoSyncSession {
    public static volatile AIAgentMemoSyncSession instance;

    public static AIAgentMemoSyncSession getInstance() {
        if (instance == null) {
            synchronized (AIAgentMemoSyncSession.class) {
                if (instance == null) {
                    instance = new AIAgentMemoSyncSession();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public int responseCode = 408;
    public int status = 408;
    public int providerCode;
    public boolean chatGptEnabled;
    public int replyLength;
    public MemoInfo memoInfo;
    public AIAgentMemoSyncListener listener;
    public ChatGptMemoSyncListener chatGptListener;
    public ArrayList segments = new ArrayList();
    public int totalSize;
    public int sentSize;
    public int totalLength;
    public int sentIndex;
    public final ArrayList providerWaiters = new ArrayList();
    public final ArrayList chatGptWaiters = new ArrayList();
    public final ArrayList replyLengthWaiters = new ArrayList();
    public final ArrayList memoLengthWaiters = new ArrayList();
    public final ArrayList answerWaiters = new ArrayList();
    public final ArrayList enableWaiters = new ArrayList();
    public final ArrayList languageWaiters = new ArrayList();
    public final ArrayList statusWaiters = new ArrayList();
    public final ArrayList voiceWaiters = new ArrayList();
    public final ArrayList largeModeWaiters = new ArrayList();
    public final ArrayList waiters = new ArrayList();
    public final ArrayList waitList = new ArrayList();

    /** The type list as its count then one byte a type; null when there is nothing to send. */
    public static byte[] buildPayload(List list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        byte[] payload = new byte[list.size() + 1];
        payload[0] = (byte) list.size();
        for (int i = 0; i < list.size(); i++) {
            payload[i + 1] = (byte) ((Integer) list.get(i)).intValue();
        }
        return payload;
    }

    /** The text as unicode bytes after a two-byte big-endian length; null for empty text. */
    public static byte[] encodeContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        byte[] text = GBUtils.getInstance().hexStringToBytes(GBUtils.getInstance().string2unicode(content));
        return ByteDataUtil.getInstance().copyTwoArrays(new byte[]{(byte) (text.length >> 8), (byte) text.length}, text);
    }

    /** A reply of command group 495: the request that sent its command gets its answer. */
    public final void handlePacket(byte[] data) {
        switch (((data[2] << 8) & 0xFF00 | data[3] & 0xFF) & 0xFFFF) {
            case 0xAB02:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(voiceWaiters);
                break;
            case 0xAB03:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(answerWaiters);
                break;
            case 0xAB07:
                status = 100000;
                CountDownLatchUtil.getInstance().mySignal(waiters);
                break;
            case 0xAB0A:
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(largeModeWaiters);
                break;
            case 0xAB0B:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(enableWaiters);
                break;
        }
    }
}
