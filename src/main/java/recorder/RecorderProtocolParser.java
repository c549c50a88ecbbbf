/*
 * Parses byte frames from a recording device into result objects and listener notifications, all
 * held on one shared, lazily created instance. handleCommand reads a 16-bit command id from each
 * frame and decodes that command's little-endian fields. It stores the result in a public field,
 * sets replyStatus and hands the matching waiter list to CountDownLatchUtil.mySignal; some
 * commands only raise a Notify through UteListenerManager. handleAudioSyncData and
 * handleMarkedSyncData keep transfer chunks whose session id matches the id stored by the
 * preceding command 28 or 38 reply. They append those chunks to a buffer that commands 29, 30 and
 * 40 report and then clear.
 */
package recorder;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.recorder.AudioRecordFile;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo;
import com.yc.nadalsdk.bean.recorder.DeviceStorageInfo;
import com.yc.nadalsdk.bean.recorder.MarkedFile;
import com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo;
import com.yc.nadalsdk.bean.recorder.ReportMarkedEvent;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioDataInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class RecorderProtocolParser {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile RecorderProtocolParser instance;

    /**
     * Starts at 408. Every handleCommand block that signals a waiter list first overwrites it with
     * 100000, and nothing in this class sets it back.
     */
    public int replyStatus = 408;
    /**
     * Each waiter list below is handed to CountDownLatchUtil.mySignal from one case block of
     * handleCommand. This one is used by 24, recordInfoAckWaiters by 21, audioInfoWaiters by the
     * 22 block (also reached from 20 and 21), stopInfoWaiters by 23, fileListWaiters by 26,
     * syncStatusWaiters by 28, syncDataWaiters by 30 and deleteAudioWaiters by 31.
     */
    public final ArrayList recordInfoWaiters = new ArrayList();
    public final ArrayList recordInfoAckWaiters = new ArrayList();
    public final ArrayList audioInfoWaiters = new ArrayList();
    public final ArrayList stopInfoWaiters = new ArrayList();
    public final ArrayList fileListWaiters = new ArrayList();
    public final ArrayList syncStatusWaiters = new ArrayList();
    public final ArrayList syncDataWaiters = new ArrayList();
    public final ArrayList deleteAudioWaiters = new ArrayList();
    /**
     * deviceStorageWaiters is used by command 6, noteSsnWaiters by 2, markedListWaiters by 36,
     * markedSyncStatusWaiters by 38, markedSyncDataWaiters by 40, deleteMarkedWaiters by 41 and
     * handshakeWaiters by 1.
     */
    public final ArrayList deviceStorageWaiters = new ArrayList();
    public final ArrayList noteSsnWaiters = new ArrayList();
    public final ArrayList markedListWaiters = new ArrayList();
    public final ArrayList markedSyncStatusWaiters = new ArrayList();
    public final ArrayList markedSyncDataWaiters = new ArrayList();
    public final ArrayList deleteMarkedWaiters = new ArrayList();
    public final ArrayList handshakeWaiters = new ArrayList();

    /**
     * Result fields are written before their waiter list is signalled, some replaced with new
     * objects and some updated in place. audioRecordInfo is rewritten by the 21, 22 and 24 blocks.
     */
    public AudioRecordInfo audioRecordInfo = new AudioRecordInfo();
    public AudioRecordStopInfo audioRecordStopInfo = new AudioRecordStopInfo();
    public ResultAudioRecordFileInfo resultAudioRecordFiles = new ResultAudioRecordFileInfo();
    /**
     * Collects file entries across the pages of a command 26 listing. A page-0 frame replaces it
     * with a new list, and it is handed to resultAudioRecordFiles once its size equals the
     * announced count.
     */
    public ArrayList audioRecordFileList = new ArrayList();
    public SyncAudioRecordFileStatus syncAudioRecordFileStatus = new SyncAudioRecordFileStatus();
    public ResultDeleteAudioRecordFileInfo resultDeleteAudioRecordFile = new ResultDeleteAudioRecordFileInfo();
    /**
     * Concatenation of every audio chunk accepted by handleAudioSyncData since the last clear.
     * Command 28 empties it, and so do commands 29 and 30 after reporting it.
     */
    public byte[] syncAudioData = new byte[0];
    /**
     * Session id from the latest command 28 reply, starting at 0. handleAudioSyncData drops every
     * chunk whose id differs from it.
     */
    public long audioSyncSessionId;
    public DeviceStorageInfo deviceStorageInfo = new DeviceStorageInfo();
    public NoteDeviceSsnInfo noteDeviceSsn = new NoteDeviceSsnInfo();
    public ResultHandshakeInfo resultHandshake = new ResultHandshakeInfo();
    public ResultMarkedFileInfo resultMarkedFile = new ResultMarkedFileInfo();
    public ArrayList markedFileList = new ArrayList();
    public SyncMarkedFileStatus syncMarkedFileStatus = new SyncMarkedFileStatus();
    public ResultDeleteMarkedFileInfo resultDeleteMarkedFile = new ResultDeleteMarkedFileInfo();
    /**
     * Marked-file counterparts of syncAudioData and audioSyncSessionId. They are set by command
     * 38, filled by handleMarkedSyncData and reported and cleared by command 40.
     */
    public byte[] syncMarkedData = new byte[0];
    public long markedSyncSessionId;
    /**
     * Shared by both chunk handlers: each accepted chunk sets it to its start position plus its
     * byte 9. Commands 29, 30 and 40 report it together with the buffer.
     */
    public long syncStartPosition;
    /**
     * Read only by command 29, to choose between notification codes 669 and 670. This class never
     * assigns it.
     */
    public boolean isRealSync;

    /**
     * Returns false for null or empty input, because TextUtils.isEmpty catches both; otherwise
     * returns true only when every character is an ASCII digit. For example, "0042" gives true,
     * while "4.2" and "-1" give false. There is no length limit, so the digits need not fit any
     * numeric type.
     */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * The unsynchronized null check keeps later calls free of locking. The second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static RecorderProtocolParser getInstance() {
        if (instance == null) {
            synchronized (RecorderProtocolParser.class) {
                if (instance == null) {
                    instance = new RecorderProtocolParser();
                }
            }
        }
        return instance;
    }

    /**
     * Frames shorter than 3 bytes are ignored, and byte 0 is never read. Multi-byte fields are
     * little-endian unsigned values widened through & 0xffL, so bytes above 0x7F don't
     * sign-extend. Each case checks its own minimum length and returns silently on a short frame,
     * leaving earlier results and replyStatus unchanged.
     */
    public final void handleCommand(byte[] value) {
        Notify notify;
        if (value == null || value.length < 3) {
            return;
        }
        // The command id is bytes 1 and 2 read as little-endian. For example, value[1] = 0x1A and
        // value[2] = 0x00 give 26, while value[2] = 0x01 would give 282, which falls to default
        // and is ignored.
        switch (((value[2] << 8) & 0xff00) | (value[1] & 255)) {
            case 1:
                if (value.length < 10) {
                    return;
                }
                // A fresh object for each reply, so fields set by an earlier handshake of the
                // other form don't remain.
                this.resultHandshake = new ResultHandshakeInfo();
                // Frames of 64 bytes or more use the long form, laid out like command 2: 56 ASCII
                // bytes from offset 3, a flag character at 59, a 24-bit version at 60..62 and a
                // bound byte at 63. Frames of 10 to 63 bytes use the short form, with one-byte
                // fields at 3 and 6..9 and a 16-bit value at 4..5.
                if (value.length >= 64) {
                    this.resultHandshake.setAppVerify(0);
                    byte[] timeBytes = new byte[56];
                    System.arraycopy(value, 3, timeBytes, 0, 56);
                    this.resultHandshake.setSsn(GBUtils.getInstance().asciiByteToString(timeBytes));
                    this.resultHandshake.setFwVersionFlag(String.valueOf((char) value[59]));
                    // Bytes 0x03, 0x02 and 0x01 at offsets 60, 61 and 62 give 0x010203, which is
                    // 66051.
                    this.resultHandshake.setFwVersionValue((value[62] & 0xffL) << 16 | (value[61] & 0xffL) << 8 | value[60] & 0xffL);
                    // Only the exact byte value 1 counts as bound; any other value gives false.
                    this.resultHandshake.setBound(value[63] == 1);
                } else {
                    this.resultHandshake.setAppVerify(1);
                    this.resultHandshake.setRefuseCause(value[3] & 255);
                    this.resultHandshake.setBleVersion((value[5] & 255) << 8 | value[4] & 255);
                    this.resultHandshake.setTimeZone(value[6] & 255);
                    this.resultHandshake.setMicMode(value[7] & 255);
                    this.resultHandshake.setMicGain(value[8] & 255);
                    this.resultHandshake.setAdcGain(value[9] & 255);
                }
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.handshakeWaiters);
                return;
            case 2:
                // Needs all 64 bytes: the SSN at 3..58, the flag at 59, the 24-bit version at
                // 60..62 and the bound byte at 63.
                if (value.length < 64) {
                    return;
                }
                byte[] gbValue = new byte[56];
                System.arraycopy(value, 3, gbValue, 0, 56);
                String ssn = GBUtils.getInstance().asciiByteToString(gbValue);
                byte flag = value[59];
                byte[] versionValueBytes = new byte[3];
                System.arraycopy(value, 60, versionValueBytes, 0, 3);
                long valueN = (value[62] & 0xffL) << 16 | (value[61] & 0xffL) << 8 | value[60] & 0xffL;
                this.noteDeviceSsn.setBound(value[63] == 1);
                this.noteDeviceSsn.setSsn(ssn);
                this.noteDeviceSsn.setVersionFlag(String.valueOf((char) flag));
                this.noteDeviceSsn.setVersion(valueN);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.noteSsnWaiters);
                return;
            case 6:
                if (value.length < 16) {
                    return;
                }
                // Three unsigned 32-bit values sit at 3..6, 7..10 and 11..14, so each fits in a
                // long without going negative. Byte 15 is read as a single unsigned byte.
                long deviceFreeMemoryByteNum = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                long deviceTotalMemoryByteNum = (value[10] & 0xffL) << 24 | (value[9] & 0xffL) << 16 | (value[8] & 0xffL) << 8 | value[7] & 0xffL;
                long deviceRecordSec = (value[14] & 0xffL) << 24 | (value[13] & 0xffL) << 16 | (value[12] & 0xffL) << 8 | value[11] & 0xffL;
                int deviceFreeDataMin = value[15] & 255;
                this.deviceStorageInfo = new DeviceStorageInfo(deviceFreeMemoryByteNum, deviceTotalMemoryByteNum, deviceRecordSec, deviceFreeDataMin);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.deviceStorageWaiters);
                return;
            case 13:
                if (value.length < 13) {
                    return;
                }
                // An event report rather than a reply: it raises notification 679 with the session
                // id, offset and 16-bit index. It neither changes replyStatus nor signals any
                // waiter.
                long sessionIdL = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                long timeOffset = (value[10] & 0xffL) << 24 | (value[9] & 0xffL) << 16 | (value[8] & 0xffL) << 8 | value[7] & 0xffL;
                long markIndex = (value[12] & 0xffL) << 8 | value[11] & 0xffL;
                LogUtils.d("sessionIdL = " + sessionIdL + " timeOffset = " + timeOffset + " markIndex = " + markIndex);
                notify = new Notify(679, new ReportMarkedEvent(String.valueOf(sessionIdL), timeOffset, markIndex));
                UteListenerManager.getInstance().onNotify(notify);
                return;
            case 21:
                if (value.length < 13) {
                    return;
                }
                // Uses the same 13-byte layout as commands 22 and 24: session id at 3..6, type at
                // 7, seconds at 8..11 and byte 12 as the last field. After signalling, execution
                // continues into the 20 and 22 blocks, so a 21 frame also raises notification 917
                // and signals audioInfoWaiters.
                this.audioRecordInfo = new AudioRecordInfo(((value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL) + "", value[7] & 255, (value[11] & 0xffL) << 24 | (value[10] & 0xffL) << 16 | (value[9] & 0xffL) << 8 | value[8] & 0xffL, value[12] & 255);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.recordInfoAckWaiters);
                // falls through
            case 20:
                if (value.length < 13) {
                    return;
                }
                long sessionId = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                int recordType = value[7] & 255;
                long recordSec = (value[11] & 0xffL) << 24 | (value[10] & 0xffL) << 16 | (value[9] & 0xffL) << 8 | value[8] & 0xffL;
                // This notification passes -1 as the last field instead of byte 12.
                notify = new Notify(917, new AudioRecordInfo(sessionId + "", recordType, recordSec, -1));
                UteListenerManager.getInstance().onNotify(notify);
                // falls through
            case 22:
                if (value.length < 13) {
                    return;
                }
                this.audioRecordInfo = new AudioRecordInfo(((value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL) + "", value[7] & 255, (value[11] & 0xffL) << 24 | (value[10] & 0xffL) << 16 | (value[9] & 0xffL) << 8 | value[8] & 0xffL, value[12] & 255);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.audioInfoWaiters);
                return;
            case 23:
                if (value.length < 12) {
                    return;
                }
                int recordType2 = value[7] & 255;
                // Type 1 needs only 12 bytes and is reported to listeners, with seconds taken from
                // 8..11. Other types need 13 bytes and fill audioRecordStopInfo, using byte 8 as
                // its own field and the 32-bit value moved to 9..12.
                if (recordType2 == 1) {
                    Notify notify2 = new Notify(916, new AudioRecordInfo(((value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL) + "", recordType2, (value[11] & 0xffL) << 24 | (value[10] & 0xffL) << 16 | (value[9] & 0xffL) << 8 | value[8] & 0xffL, -1));
                    UteListenerManager.getInstance().onNotify(notify2);
                    return;
                }
                if (value.length < 13) {
                    return;
                }
                this.audioRecordStopInfo = new AudioRecordStopInfo(((value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL) + "", recordType2, value[8] & 255, (value[12] & 0xffL) << 24 | (value[11] & 0xffL) << 16 | (value[10] & 0xffL) << 8 | value[9] & 0xffL);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.stopInfoWaiters);
                return;
            case 24:
                if (value.length < 13) {
                    return;
                }
                this.audioRecordInfo = new AudioRecordInfo(((value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL) + "", value[7] & 255, (value[11] & 0xffL) << 24 | (value[10] & 0xffL) << 16 | (value[9] & 0xffL) << 8 | value[8] & 0xffL, value[12] & 255);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.recordInfoWaiters);
                return;
            case 26:
                if (value.length < 11) {
                    return;
                }
                long uid = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                int count = (value[8] & 255) << 8 | value[7] & 255;
                // count is an unsigned 16-bit value, so this only catches 0. An empty listing
                // signals at once without touching resultAudioRecordFiles, which keeps any earlier
                // listing's uid, count and files.
                if (count <= 0) {
                    this.replyStatus = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.fileListWaiters);
                    return;
                }
                int currentFileNo = (value[10] & 255) << 8 | value[9] & 255;
                // Page 0 sets uid and count and starts a new list. Later pages append to the list
                // begun by the most recent page 0.
                if (currentFileNo == 0) {
                    this.resultAudioRecordFiles.setUid(uid);
                    this.resultAudioRecordFiles.setCount(count);
                    this.audioRecordFileList = new ArrayList();
                }
                int i = 11;
                // Records are 10 bytes each from offset 11: session id, size, then a 16-bit type.
                // A record is read only if its last byte, i + 9, exists. For example, a 31-byte
                // frame yields records at 11 and 21, then i = 31 stops the loop; any trailing
                // partial record is skipped.
                while (i + 9 < value.length) {
                    long fileSessionId = (value[i + 3] & 0xffL) << 24 | (value[i + 2] & 0xffL) << 16 | (value[i + 1] & 0xffL) << 8 | value[i] & 0xffL;
                    long fileSize = (value[i + 7] & 0xffL) << 24 | (value[i + 6] & 0xffL) << 16 | (value[i + 5] & 0xffL) << 8 | value[i + 4] & 0xffL;
                    int fileType = (value[i + 9] & 255) << 8 | value[i + 8] & 255;
                    AudioRecordFile file = new AudioRecordFile();
                    file.setSessionId(fileSessionId + "");
                    file.setFileSize(fileSize);
                    file.setFileType(fileType);
                    this.audioRecordFileList.add(file);
                    i += 10;
                }
                // Waiters are signalled only when the collected size equals the announced count.
                // Until then each page returns without signalling.
                if (count == this.audioRecordFileList.size()) {
                    this.resultAudioRecordFiles.setAudioRecordFiles(this.audioRecordFileList);
                    this.replyStatus = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.fileListWaiters);
                    return;
                }
                return;
            case 28:
                if (value.length < 8) {
                    return;
                }
                // Clearing the buffer and storing the session id here is what lets
                // handleAudioSyncData accept chunks for this file. Chunks that arrive before this
                // reply are dropped unless the stored id already matches.
                this.syncAudioData = new byte[0];
                this.audioSyncSessionId = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                this.syncAudioRecordFileStatus.setSessionId(this.audioSyncSessionId + "");
                this.syncAudioRecordFileStatus.setFileStatus(value[7] & 255);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.syncStatusWaiters);
                return;
            case 29:
                // Reads no payload bytes, so any frame of at least 3 bytes with this id reports
                // the buffer. It signals no waiter, leaves replyStatus alone and clears the buffer
                // so the next transfer starts empty.
                LogUtils.d("isRealSync = " + this.isRealSync + ",mStartSyncPosition = " + this.syncStartPosition + "，mSyncAudioData.length = " + this.syncAudioData.length);
                if (this.isRealSync) {
                    notify = new Notify(669, new SyncAudioDataInfo(this.syncStartPosition, this.syncAudioData));
                } else {
                    notify = new Notify(670, new SyncAudioDataInfo(this.syncStartPosition, this.syncAudioData));
                }
                UteListenerManager.getInstance().onNotify(notify);
                this.syncAudioData = new byte[0];
                return;
            case 30:
                // Unlike command 29, this signals syncDataWaiters first, then raises 671 with the
                // buffer and clears it.
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.syncDataWaiters);
                LogUtils.d("mStartSyncPosition = " + this.syncStartPosition + "，mSyncAudioData.length = " + this.syncAudioData.length);
                UteListenerManager.getInstance().onNotify(new Notify(671, new SyncAudioDataInfo(this.syncStartPosition, this.syncAudioData)));
                this.syncAudioData = new byte[0];
                return;
            case 31:
                if (value.length < 8) {
                    return;
                }
                long sessionId2 = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                int status = value[7] & 255;
                // Reads the session id and one status byte. The result object is updated in place
                // rather than replaced; command 41 does the same for marked files.
                this.resultDeleteAudioRecordFile.setSessionId(sessionId2 + "");
                this.resultDeleteAudioRecordFile.setResult(status);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.deleteAudioWaiters);
                return;
            case 36:
                if (value.length < 11) {
                    return;
                }
                long uid2 = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                int count2 = (value[8] & 255) << 8 | value[7] & 255;
                if (count2 <= 0) {
                    this.replyStatus = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.markedListWaiters);
                    return;
                }
                int currentFileNo2 = (value[10] & 255) << 8 | value[9] & 255;
                if (currentFileNo2 == 0) {
                    this.resultMarkedFile.setUid(uid2);
                    this.resultMarkedFile.setCount(count2);
                    this.markedFileList = new ArrayList();
                }
                int i2 = 11;
                // Marked-file records are 8 bytes (session id and size, with no type), so a record
                // fits when i2 + 7 is in range. For example, a 27-byte frame gives records at 11
                // and 19.
                while (i2 + 7 < value.length) {
                    long fileSessionId2 = (value[i2 + 3] & 0xffL) << 24 | (value[i2 + 2] & 0xffL) << 16 | (value[i2 + 1] & 0xffL) << 8 | value[i2] & 0xffL;
                    long fileSize2 = (value[i2 + 7] & 0xffL) << 24 | (value[i2 + 6] & 0xffL) << 16 | (value[i2 + 5] & 0xffL) << 8 | value[i2 + 4] & 0xffL;
                    MarkedFile file2 = new MarkedFile();
                    file2.setSessionId(fileSessionId2 + "");
                    file2.setFileSize(fileSize2);
                    this.markedFileList.add(file2);
                    i2 += 8;
                }
                if (count2 == this.markedFileList.size()) {
                    this.resultMarkedFile.setMarkedFiles(this.markedFileList);
                    this.replyStatus = 100000;
                    CountDownLatchUtil.getInstance().mySignal(this.markedListWaiters);
                    return;
                }
                return;
            case 38:
                if (value.length < 8) {
                    return;
                }
                // Mirrors command 28 for marked files: it resets syncMarkedData and sets
                // markedSyncSessionId, which handleMarkedSyncData compares against each chunk.
                this.syncMarkedData = new byte[0];
                this.markedSyncSessionId = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                this.syncMarkedFileStatus.setSessionId(this.markedSyncSessionId + "");
                this.syncMarkedFileStatus.setFileStatus(value[7] & 255);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.markedSyncStatusWaiters);
                return;
            case 40:
                // Here notification 677 and the clear come before replyStatus is set and
                // markedSyncDataWaiters is signalled, the reverse of command 30.
                LogUtils.d("mStartSyncPosition = " + this.syncStartPosition + "，mSyncMarkedData.length = " + this.syncMarkedData.length);
                UteListenerManager.getInstance().onNotify(new Notify(677, new SyncAudioDataInfo(this.syncStartPosition, this.syncMarkedData)));
                this.syncMarkedData = new byte[0];
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.markedSyncDataWaiters);
                return;
            case 41:
                if (value.length < 8) {
                    return;
                }
                long sessionId3 = (value[6] & 0xffL) << 24 | (value[5] & 0xffL) << 16 | (value[4] & 0xffL) << 8 | value[3] & 0xffL;
                int status2 = value[7] & 255;
                this.resultDeleteMarkedFile.setSessionId(sessionId3 + "");
                this.resultDeleteMarkedFile.setResult(status2);
                this.replyStatus = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.deleteMarkedWaiters);
                return;
            default:
                return;
        }
    }

    /**
     * Chunk layout: byte 0 unread, session id at 1..4, start position at 5..8, one byte at 9,
     * payload from offset 10. Frames under 10 bytes, or for a session other than
     * markedSyncSessionId, are ignored. A 10-byte frame is accepted with an empty payload.
     */
    public final void handleMarkedSyncData(byte[] bArr) {
        if (bArr == null || bArr.length < 10) {
            return;
        }
        long valueSessionId = (bArr[4] & 0xffL) << 24 | (bArr[3] & 0xffL) << 16 | (bArr[2] & 0xffL) << 8 | bArr[1] & 0xffL;
        long readStartPosition = (bArr[8] & 0xffL) << 24 | (bArr[7] & 0xffL) << 16 | (bArr[6] & 0xffL) << 8 | bArr[5] & 0xffL;
        int remainingDataLoss = bArr[9] & 255;
        if (this.markedSyncSessionId == valueSessionId) {
            // 0xFFFFFFFF marks the end of the transfer
            if (readStartPosition == 4294967295L) {
                // The end marker only logs; nothing is appended or notified, and command 40 later
                // reports the gathered buffer.
                LogUtils.d("标记文件同步完成： " + readStartPosition);
                LogUtils.d("--mSyncMarkedData = " + this.syncMarkedData.length);
                return;
            }
            // For example, position 1000 with byte 9 equal to 3 gives 1003. Both chunk handlers
            // write this same field.
            this.syncStartPosition = remainingDataLoss + readStartPosition;
            byte[] syncMarkedDataPayload = new byte[bArr.length - 10];
            System.arraycopy(bArr, 10, syncMarkedDataPayload, 0, syncMarkedDataPayload.length);
            // The old buffer and the new chunk go to copyTwoArrays, and its result becomes the
            // buffer, kept until command 38 or 40 clears it. Notification 678 carries only this
            // chunk.
            this.syncMarkedData = ByteDataUtil.getInstance().copyTwoArrays(this.syncMarkedData, syncMarkedDataPayload);
            UteListenerManager.getInstance().onNotify(new Notify(678, new SyncAudioDataInfo(this.syncStartPosition, syncMarkedDataPayload)));
        }
    }

    /**
     * Uses the same layout and checks as handleMarkedSyncData, but matched against
     * audioSyncSessionId. Accepted chunks go into syncAudioData and raise notification 674
     * carrying just the new chunk.
     */
    public final void handleAudioSyncData(byte[] bArr) {
        if (bArr == null || bArr.length < 10) {
            return;
        }
        long valueSessionId = (bArr[4] & 0xffL) << 24 | (bArr[3] & 0xffL) << 16 | (bArr[2] & 0xffL) << 8 | bArr[1] & 0xffL;
        long readStartPosition = (bArr[8] & 0xffL) << 24 | (bArr[7] & 0xffL) << 16 | (bArr[6] & 0xffL) << 8 | bArr[5] & 0xffL;
        int remainingDataLoss = bArr[9] & 255;
        if (this.audioSyncSessionId == valueSessionId) {
            // 0xFFFFFFFF marks the end of the transfer
            if (readStartPosition == 4294967295L) {
                // On the end marker nothing is appended; commands 29 or 30 report the buffer
                // afterwards.
                LogUtils.d("同步完成： " + readStartPosition);
                LogUtils.d("--mSyncAudioData = " + this.syncAudioData.length);
                return;
            }
            // Overwrites the shared syncStartPosition. If audio and marked transfers interleave,
            // it holds the position of whichever chunk arrived last.
            this.syncStartPosition = remainingDataLoss + readStartPosition;
            byte[] syncAudioDataPayload = new byte[bArr.length - 10];
            System.arraycopy(bArr, 10, syncAudioDataPayload, 0, syncAudioDataPayload.length);
            // The buffer grows with each accepted chunk until command 28, 29 or 30 clears it.
            this.syncAudioData = ByteDataUtil.getInstance().copyTwoArrays(this.syncAudioData, syncAudioDataPayload);
            UteListenerManager.getInstance().onNotify(new Notify(674, new SyncAudioDataInfo(this.syncStartPosition, syncAudioDataPayload)));
        }
    }
}
