/*
 * Runs one firmware OTA at a time through a lazily created singleton that parses an OTA package,
 * either as a byte array or as a file on disk, into a header plus a list of resources, and hands
 * them to an OtaSession. A start request is validated, refused unless the state is IDLE and no
 * media or watchface transfer is running, then moves IDLE → PARSING → RUNNING. The session reports
 * back through a wrapping callback that records COMPLETED or FAILED, logs timing, resets the
 * manager to IDLE and only then forwards the event to the caller. Incoming OTA notifications are
 * forwarded to whichever channel callback is registered, and only while parsing or running.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.FileUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.core.OtaSession;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaFileHeader;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceData;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaResourceType;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * OTA管理器（单例）
 * <p>
 * 解析OTA文件（字节数组或文件路径），然后创建并启动OtaSession进行升级。
 * 同一时间只允许一个OTA，且在媒体传输或表盘传输进行中时不允许开始。
 * </p>
 */
public class WlOtaManager {

    private static final String TAG = "WlOtaManager";
    
    // 线程安全的单例实例
    private static volatile WlOtaManager INSTANCE;

    /**
     * OTA状态枚举
     */
    public enum OtaState {

        /**
         * 空闲状态（未开始或已完成）
         */
        IDLE("空闲"),

        /**
         * 解析中（正在解析OTA文件）
         */
        PARSING("解析中"),

        /**
         * 运行中（OTA正在进行）
         */
        RUNNING("运行中"),

        /**
         * 完成（OTA成功）
         */
        COMPLETED("完成"),

        /**
         * 失败（OTA失败）
         */
        FAILED("失败");

        /**
         * Human-readable label for the state, used in log lines and in getCurrentSessionInfo.
         */
        private final String description;

        OtaState(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * 当前OTA状态
     */
    private volatile OtaState currentState = OtaState.IDLE;

    /**
     * 记录OTA开始时间
     */
    private volatile long otaStartTime = 0;

    /**
     * 当前OTA会话
     */
    private volatile OtaSession currentSession = null;

    /**
     * OTA信息（用于状态展示）
     */
    private volatile String currentOtaInfo = "";

    /**
     * OTA通道特征值回调，用于转发接收到的OTA数据
     */
    private volatile com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback otaChannelCallback;

    /**
     * OTA解析结果
     */
    public static class ParseResult {

        /**
         * Parsed package header; the session receives it together with the resource list.
         */
        final OtaFileHeader header;

        /**
         * Resources in header entry order; entries with a non-positive length are left out, so
         * this can be empty, which both start methods treat as a parse failure.
         */
        final List<OtaResourceData> resources;

        public ParseResult(OtaFileHeader header, List<OtaResourceData> resources) {
            this.header = header;
            this.resources = resources;
        }
    }

    /**
     * 禁止外部实例化
     */
    private WlOtaManager() {
    }

    /**
     * 修改OTA状态
     *
     * @param manager    OTA管理器
     * @param state      目标状态
     */
    public static void applyState(WlOtaManager manager, OtaState state) {
        // Writes the shared volatile state field without any check, so callers are responsible for
        // choosing a valid transition.
        manager.currentState = state;
    }

    /**
     * 重置管理器状态
     *
     * @param manager    OTA管理器
     */
    public static void resetManagerState(WlOtaManager manager) {
        // Static entry used by the wrapped callbacks to return the manager to IDLE.
        manager.resetState();
    }

    /**
     * 强制重置 OTA 状态
     * <p>
     * 此方法会立即重置所有状态，忽略当前的 OTA 状态
     * </p>
     * <p>
     * 注意：此方法会打断正在进行的 OTA 操作，使用时需谨慎
     * </p>
     */
    public static void forceReset() {
        // Does nothing before getInstance has ever run, and it never creates the singleton itself.
        if (INSTANCE == null) {
            return;
        }
        // Copies the session to a local first, so the teardown acts on the session seen at entry
        // even if the field changes meanwhile.
        OtaSession session = INSTANCE.currentSession;
        if (session != null) {
            try {
                session.tearDownSilently("forceReset");
            } catch (Exception e) {
                BleLog.e(TAG + " forceReset tearDownSilently exception: " + e.getMessage());
            }
        }
        // Clears the same fields as resetState, after the teardown, so a failing teardown is only
        // logged and the manager still ends up IDLE.
        INSTANCE.currentState = OtaState.IDLE;
        INSTANCE.currentSession = null;
        INSTANCE.otaStartTime = 0;
        INSTANCE.currentOtaInfo = "";
        INSTANCE.otaChannelCallback = null;
        BleLog.w(TAG + " OTA state force reset");
    }

    /**
     * 获取WlOtaManager单例实例（懒加载，线程安全）
     *
     * @return WlOtaManager实例
     */
    public static WlOtaManager getInstance() {
        // Double-checked locking; it depends on INSTANCE being volatile so other threads never see
        // a partly built object.
        if (INSTANCE == null) {
            synchronized (WlOtaManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WlOtaManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * OTA开始接口（基于文件路径）
     * <p>
     * 1. 从文件路径解析OTA信息（使用RandomAccessFile，不把整个文件读入内存）
     * 2. 创建并启动OtaSession
     * <p>
     * 回调说明：
     * - onReady(): 初始化准备完成
     * - onProgress(float): 发送进度
     * - onSuccess(): 升级成功
     * - onFail(int, String): 升级失败及错误原因
     * </p>
     *
     * @param otaFilePath OTA文件路径
     * @param callback    OTA回调接口
     */
    public void starWlOta(String otaFilePath, WlOtaCallback callback) {
        // 1. 参数校验
        if (callback == null) {
            // With no callback there is nobody to notify, so the request is dropped and only
            // logged.
            BleLog.w(TAG + " starWlOta() callback is null");
            return;
        }

        // Error code -1 is used for bad input and for parse failures; -2 means busy, -12 means a
        // media transfer is active and -13 means a watchface transfer is active.
        if (otaFilePath == null || otaFilePath.isEmpty()) {
            BleLog.w(TAG + " starWlOta() otaFilePath is empty");
            callback.onFail(-1, "OTA file path is empty");
            return;
        }

        // 2. 校验文件是否存在
        File otaFile = new File(otaFilePath);
        // Rejects a missing path and also a path that names a directory.
        if (!otaFile.exists() || !otaFile.isFile()) {
            BleLog.w(TAG + " starWlOta() file not found: " + otaFilePath);
            callback.onFail(-1, "OTA file not found");
            return;
        }

        // 3. 检查当前状态
        if (currentState != OtaState.IDLE) {
            // Any state other than IDLE, including PARSING, blocks a new start, so only one OTA
            // can run per manager.
            BleLog.w(TAG + " OTA already in progress, current state: " + currentState.getDescription());
            callback.onFail(-2, "OTA already in progress");
            return;
        }
        // The other transfer managers are checked after the OTA state, so a busy OTA is reported
        // as -2 even if another transfer is also running.
        if (WlMediaTransferManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " starWlOta() blocked: wl media transfer in progress");
            callback.onFail(-12, "wl media transfer in progress");
            return;
        }
        if (WlWatchfaceManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " starWlOta() blocked: wl watchface transfer in progress");
            callback.onFail(-13, "wl watchface transfer in progress");
            return;
        }

        // 4. 进入解析状态
        applyState(this, OtaState.PARSING);
        // Timing starts before parsing, so the durations logged later include parse time.
        otaStartTime = System.currentTimeMillis();

        // 5. 解析OTA文件（使用RandomAccessFile，不占用大量内存）
        ParseResult parseResult = parseOtaResourcesFromFile(otaFilePath);

        // A null result, a null header and an empty resource list are all treated alike as a
        // failed parse.
        if (parseResult == null || parseResult.resources.isEmpty() || parseResult.header == null) {
            BleLog.w(TAG + " starWlOta() parse failed");
            // 设置为FAILED并重置
            currentState = OtaState.FAILED;
            // Going to FAILED and then at once to IDLE means the manager is already idle when
            // onFail is called, so the caller can retry from inside the callback.
            resetState();
            callback.onFail(-1, "Parse OTA file failed");
            return;
        }

        // 6. 保存OTA文件信息用于状态展示
        currentOtaInfo = String.format("Resources: %d, FileSize: %d bytes", parseResult.resources.size(), otaFile.length());

        // 7. 进入运行状态
        applyState(this, OtaState.RUNNING);
        // Logs the summary string, which now shows RUNNING, the elapsed time and the resource
        // count and file size.
        BleLog.i(TAG + " starWlOta() started - " + getCurrentSessionInfo());

        // 8. 创建状态回调包装器，用于捕获状态变化
        WlOtaCallback wrappedCallback = new WlOtaCallback() {
            // Readiness and progress are passed straight through and do not touch manager state.
            @Override
            public void onReady() {
                // 转发回调
                callback.onReady();
            }

            @Override
            public void onProgress(float progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                // 状态变化：RUNNING -> COMPLETED
                applyState(WlOtaManager.this, OtaState.COMPLETED);
                // Duration is read before the reset, because the reset clears the start time and
                // sets IDLE, and either one makes getOtaRunningTime return 0.
                long duration = getOtaRunningTime();
                BleLog.i(TAG + " OTA success in " + duration + "ms - " + getCurrentSessionInfo());
                // 重置状态，回到IDLE，确保下次可以继续
                resetManagerState(WlOtaManager.this);
                // 转发回调
                callback.onSuccess();
            }

            // Same order as onSuccess: record FAILED, measure and log, reset to IDLE, then
            // forward, so the caller sees an idle manager.
            @Override
            public void onFail(int errorCode, String errorMessage) {
                // 状态变化：RUNNING -> FAILED
                applyState(WlOtaManager.this, OtaState.FAILED);
                long duration = getOtaRunningTime();
                BleLog.e(TAG + " OTA failed after " + duration + "ms, code=" + errorCode + ", message=" + errorMessage + " - " + getCurrentSessionInfo());
                // 重置状态，回到IDLE，确保下次可以继续
                resetManagerState(WlOtaManager.this);
                // 转发回调
                callback.onFail(errorCode, errorMessage);
            }
        };

        // 9. 创建并启动OtaSession
        currentSession = new OtaSession(parseResult.header, parseResult.resources, wrappedCallback);
        // The field is assigned before start, so cancelCurrentOta and forceReset can reach the
        // session while it starts.
        currentSession.start();
    }

    /**
     * 取消当前OTA会话。若存在会话则取消会话；若无会话但仍处于进行中则重置状态。
     */
    public void cancelCurrentOta() {
        // Delegates with a null reason, which the overload replaces with its default text.
        cancelCurrentOta(null);
    }

    /**
     * 取消当前OTA，可指定原因（为空时使用默认原因），原因会写入日志并传给会话。
     */
    public void cancelCurrentOta(String reason) {
        // A null or empty reason falls back to the default message.
        String r = (reason != null && !reason.isEmpty()) ? reason : "OTA cancelled by host";
        // Uses a local snapshot so the null check and the cancel call act on the same session.
        OtaSession session = currentSession;
        if (session != null) {
            BleLog.w(TAG + " cancelCurrentOta - " + r + " - " + getCurrentSessionInfo());
            try {
                session.cancel(r);
            } catch (Exception e) {
                BleLog.e(TAG + " cancelCurrentOta session.cancel exception: " + e.getMessage());
                // If cancel throws, the manager resets itself so it does not stay in a non-IDLE
                // state that would block every later start.
                resetState();
            }
        } else if (isOtaInProgress()) {
            // Covers the window where the state is PARSING or RUNNING but no session has been
            // assigned yet, for example during parsing.
            BleLog.w(TAG + " cancelCurrentOta: no session but in progress, reset manager, reason=" + r);
            resetState();
        }
    }

    /**
     * OTA开始接口（基于字节数组）
     * <p>
     * 1. 解析OTA数据（获取头部和所有资源数据）
     * 2. 创建并启动OtaSession
     * <p>
     * 回调说明：
     * - onReady(): 初始化准备完成
     * - onProgress(float): 发送进度
     * - onSuccess(): 升级成功
     * - onFail(int, String): 升级失败及错误原因
     * </p>
     *
     * @param otaData  OTA文件字节数组（必须包含完整的文件头部和资源数据）
     * @param callback OTA回调接口
     */
    public void starWlOta(final byte[] otaData, final WlOtaCallback callback) {
        // 1. 参数校验
        if (callback == null) {
            BleLog.w(TAG + " starWlOta() callback is null");
            return;
        }

        // The byte-array variant checks only for null or empty here; the minimum length is
        // enforced later by parseOtaResources.
        if (FileUtils.isNullOrEmpty(otaData)) {
            BleLog.w(TAG + " starWlOta() otaData is empty");
            callback.onFail(-1, "OTA data is empty");
            return;
        }

        // 2. 检查当前状态（只有IDLE状态才能开始新的OTA）
        if (currentState != OtaState.IDLE) {
            // Adds the session summary to the log, which the file-path variant does not do.
            BleLog.w(TAG + " OTA already in progress, current state: " + currentState.getDescription());
            BleLog.w(TAG + " Session info: " + getCurrentSessionInfo());
            callback.onFail(-2, "OTA already in progress");
            return;
        }
        if (WlMediaTransferManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " starWlOta(byte[]) blocked: wl media transfer in progress");
            callback.onFail(-12, "wl media transfer in progress");
            return;
        }
        if (WlWatchfaceManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " starWlOta(byte[]) blocked: wl watchface transfer in progress");
            callback.onFail(-13, "wl watchface transfer in progress");
            return;
        }

        // 3. 进入解析状态
        applyState(this, OtaState.PARSING);
        // As in the file-path variant, timing starts before parsing.
        otaStartTime = System.currentTimeMillis();

        // 4. 解析OTA文件
        ParseResult parseResult = parseOtaResources(otaData);

        // Same failure rule as the file-path variant: FAILED, then an immediate reset to IDLE,
        // then onFail(-1).
        if (parseResult == null || parseResult.resources.isEmpty() || parseResult.header == null) {
            BleLog.w(TAG + " starWlOta() parse failed");
            // 设置为FAILED并重置
            currentState = OtaState.FAILED;
            resetState();
            callback.onFail(-1, "Parse OTA file failed");
            return;
        }

        // 5. 保存OTA文件信息用于状态展示
        currentOtaInfo = String.format("Resources: %d, FileSize: %d bytes", parseResult.resources.size(), otaData.length);

        // 6. 进入运行状态
        applyState(this, OtaState.RUNNING);
        // From here on the byte-array variant matches the file-path one; only the size in
        // currentOtaInfo comes from the array length.
        BleLog.i(TAG + " starWlOta() started - " + getCurrentSessionInfo());

        // 7. 创建状态回调包装器，用于捕获状态变化
        WlOtaCallback wrappedCallback = new WlOtaCallback() {
            @Override
            public void onReady() {
                // 转发回调
                callback.onReady();
            }

            @Override
            public void onProgress(float progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess() {
                // 状态变化：RUNNING -> COMPLETED
                applyState(WlOtaManager.this, OtaState.COMPLETED);
                // Measured before resetManagerState, which clears the start time.
                long duration = getOtaRunningTime();
                BleLog.i(TAG + " OTA success in " + duration + "ms - " + getCurrentSessionInfo());
                // 重置状态，回到IDLE，确保下次可以继续
                resetManagerState(WlOtaManager.this);
                // 转发回调
                callback.onSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // 状态变化：RUNNING -> FAILED
                applyState(WlOtaManager.this, OtaState.FAILED);
                long duration = getOtaRunningTime();
                BleLog.e(TAG + " OTA failed after " + duration + "ms, code=" + errorCode + ", message=" + errorMessage + " - " + getCurrentSessionInfo());
                // 重置状态，回到IDLE，确保下次可以继续
                resetManagerState(WlOtaManager.this);
                // 转发回调
                callback.onFail(errorCode, errorMessage);
            }
        };

        // 8. 创建并启动OtaSession
        currentSession = new OtaSession(parseResult.header, parseResult.resources, wrappedCallback);
        // Each resource holds its own copied byte array, so the session does not depend on later
        // changes to otaData.
        currentSession.start();
    }

    /**
     * 解析OTA文件数据（使用OtaFileHeader）
     *
     * @param otaData OTA文件字节数组
     * @return 包含OtaFileHeader和OtaResourceData列表的解析结果
     */
    private ParseResult parseOtaResources(byte[] otaData) {
        // Twelve bytes is the fixed header size that the file-path parser reads first, so anything
        // shorter cannot hold a header.
        if (otaData.length < 12) {
            if (BleLog.isPrint) {
                BleInfoLogUtils.appendAndLogInfo(new StringBuilder().append(TAG).append(" parseOtaResources() invalid data, size="), otaData.length);
            }
            return null;
        }

        // 解析完整OTA文件头部
        OtaFileHeader header = OtaFileHeader.fromBytes(otaData);
        // Header decoding is left entirely to OtaFileHeader; a null return aborts the whole parse.
        if (header == null) {
            BleLog.i(TAG + " parseOtaResources() failed: header is null");
            return null;
        }

        // Resource data is read back to back from the end of the header, in entry order; the
        // entries hold no offsets of their own.
        int dataOffset = header.getHeaderSize();
        List<OtaResourceData> resources = new ArrayList<>();

        for (OtaFileHeader.FileEntry entry : header.fileEntries) {
            // One unknown file type fails the whole package rather than skipping that entry.
            OtaResourceType type = OtaResourceType.fromFileType(entry.fileType);
            if (type == null) {
                BleLog.e(TAG + " parseOtaResources() unsupported fileType=" + entry.fileType);
                return null;
            }

            int fileLen = entry.fileLen;
            // A zero or negative length skips the entry without moving the offset, so the next
            // resource starts where this one would have.
            if (fileLen <= 0) {
                BleLog.w(TAG + " parseOtaResources() skip empty fileLen, type=" + type);
                continue;
            }

            // The long cast keeps a large offset plus length from wrapping to a negative int and
            // passing the check. Example: offset 40, fileLen 100 and a 120-byte array give 140 >
            // 120, so parsing fails.
            if ((long) dataOffset + fileLen > otaData.length) {
                BleLog.e(TAG + " parseOtaResources() overflow, type=" + type + ", offset=" + dataOffset + ", fileLen=" + entry.fileLen + ", total=" + otaData.length);
                return null;
            }

            // Copies exactly fileLen bytes from the current offset; with header size H and lengths
            // 40 then 60, the copies start at H and at H+40.
            byte[] resourceData = new byte[fileLen];
            System.arraycopy(otaData, dataOffset, resourceData, 0, fileLen);
            resources.add(new OtaResourceData(type, resourceData));

            BleLog.i(TAG + " parseOtaResources() add resource, type=" + type + ", fileType=" + entry.fileType + ", fileLen=" + entry.fileLen + ", startAddIndex=" + entry.startAddIndex + ", dataOffset=" + dataOffset);

            // Advances by this entry's length so the next entry reads the bytes that follow.
            dataOffset += entry.fileLen;
        }

        // The file count can exceed the resource count when entries with a non-positive length
        // were skipped.
        BleLog.i(TAG + " parseOtaResources() success, mode=" + header.otaMode + ", fileCount=" + header.fileEntries.size() + ", resources=" + resources.size() + ", headerSize=" + header.getHeaderSize());
        return new ParseResult(header, resources);
    }

    /**
     * 解析OTA文件数据（基于文件路径，使用RandomAccessFile避免内存占用）
     * <p>
     * 两阶段读取：先读取12字节固定头部，再根据fileCount读取fileEntries，
     * 资源数据本身不读入内存，只记录其在文件中的偏移量。
     *
     * @param filePath OTA文件路径
     * @return 包含OtaFileHeader和OtaResourceData列表的解析结果
     */
    private ParseResult parseOtaResourcesFromFile(String filePath) {
        // Checked again here even though starWlOta already checked it, because this method does
        // not rely on its caller.
        File otaFile = new File(filePath);
        if (!otaFile.exists()) {
            BleLog.i(TAG + " parseOtaResourcesFromFile() invalid file");
            return null;
        }

        // A file shorter than the fixed 12-byte header cannot be parsed.
        if (otaFile.length() < 12) {
            BleLog.i(TAG + " parseOtaResourcesFromFile() invalid file");
            return null;
        }

        // try-with-resources closes the file on every return path, including the early null
        // returns and the IOException path.
        try (RandomAccessFile raf = new RandomAccessFile(otaFile, "r")) {
            // 第一步：读取固定长度的12字节头部
            byte[] fixedHeader = new byte[12];
            int fixedHeaderRead = raf.read(fixedHeader);
            // A single read may return fewer bytes than asked for, and anything short of the full
            // 12 bytes is rejected.
            if (fixedHeaderRead != 12) {
                BleLog.i(TAG + " parseOtaResourcesFromFile() failed to read fixed header");
                return null;
            }

            // 第二步：根据fileCount计算fileEntries的大小
            int fileCount = BytesUtils.bytesToInt(fixedHeader, 8, 12);
            // Rejects a negative count or an entry table larger than what follows the fixed
            // header; the long math avoids int overflow. Example: a 100-byte file with count 8
            // needs 96 bytes but only 88 remain, so it is rejected.
            if (fileCount < 0 || (long) fileCount * 12 > otaFile.length() - 12) {
                BleLog.e(TAG + " parseOtaResourcesFromFile() invalid fileCount=" + fileCount);
                return null;
            }
            // Example: count 2 gives a 24-byte entry table that starts at file offset 12.
            int fileEntriesSize = fileCount * 12;

            // 第三步：读取fileEntries
            byte[] fileEntriesData = new byte[fileEntriesSize];
            // The file pointer is already at offset 12 after the first read, so this reads the
            // entry table directly.
            int entriesRead = raf.read(fileEntriesData);
            if (entriesRead != fileEntriesSize) {
                BleLog.e(TAG + " parseOtaResourcesFromFile() failed to read entries, expected=" + fileEntriesSize + ", actual=" + entriesRead);
                return null;
            }

            // 第四步：将fixedHeader和fileEntriesData合并解析为OtaFileHeader
            OtaFileHeader header = OtaFileHeader.fromTwoPhaseBytes(fixedHeader, fileEntriesData);
            // OtaFileHeader builds the header from the two pieces and must agree with fromBytes
            // for the two parsers to match.
            if (header == null) {
                BleLog.i(TAG + " parseOtaResourcesFromFile() failed: header is null");
                return null;
            }

            // 第五步：解析资源列表（资源数据从头部结束位置开始）
            long currentFileOffset = header.getHeaderSize();
            List<OtaResourceData> resources = new ArrayList<>();

            // Same walk as the byte-array parser, but the offset is a long and no resource bytes
            // are read; each resource carries the path and its file offset instead.
            for (OtaFileHeader.FileEntry entry : header.fileEntries) {
                OtaResourceType type = OtaResourceType.fromFileType(entry.fileType);
                if (type == null) {
                    BleLog.e(TAG + " parseOtaResourcesFromFile() unsupported fileType=" + entry.fileType);
                    return null;
                }

                // A zero or negative length is skipped and the offset does not move.
                if (entry.fileLen <= 0) {
                    BleLog.w(TAG + " parseOtaResourcesFromFile() skip empty fileLen, type=" + type);
                    continue;
                }

                // The offset is already a long, so the sum cannot overflow before it is compared
                // with the file length.
                if (currentFileOffset + entry.fileLen > otaFile.length()) {
                    BleLog.e(TAG + " parseOtaResourcesFromFile() overflow, type=" + type + ", offset=" + currentFileOffset + ", fileLen=" + entry.fileLen + ", fileSize=" + otaFile.length());
                    return null;
                }

                // 创建OtaResourceData，只保存文件路径和偏移量
                resources.add(new OtaResourceData(type, (long) entry.fileLen, filePath, currentFileOffset));

                BleLog.i(TAG + " parseOtaResourcesFromFile() add resource, type=" + type + ", fileType=" + entry.fileType + ", fileLen=" + entry.fileLen + ", startAddIndex=" + entry.startAddIndex + ", fileOffset=" + currentFileOffset);

                // Offsets build up in entry order: with header size H and lengths 40 and 60, the
                // resources sit at H and H+40.
                currentFileOffset += entry.fileLen;
            }

            BleLog.i(TAG + " parseOtaResourcesFromFile() success, mode=" + header.otaMode + ", fileCount=" + header.fileEntries.size() + ", resources=" + resources.size() + ", headerSize=" + header.getHeaderSize());
            // Only header and entry bytes were read into memory; the file is closed when this
            // returns.
            return new ParseResult(header, resources);
        } catch (IOException e) {
            BleLog.e(TAG + " parseOtaResourcesFromFile() IOException: " + e.getMessage());
            return null;
        }
    }

    /**
     * 重置所有状态，回到IDLE
     */
    private void resetState() {
        // Clears the channel callback as well, so any registration is dropped when an OTA ends or
        // fails.
        currentState = OtaState.IDLE;
        currentSession = null;
        otaStartTime = 0;
        currentOtaInfo = "";
        otaChannelCallback = null;
    }

    /**
     * 获取当前会话信息（用于状态展示）
     *
     * @return 会话状态信息字符串
     */
    public String getCurrentSessionInfo() {
        // Produces the summary used in the log lines, for example "State: 运行中, RunningTime:
        // 1200ms, Resources: 2, FileSize: 4096 bytes".
        StringBuilder sb = new StringBuilder();

        // 添加状态信息
        sb.append("State: ").append(currentState.getDescription());

        // 添加时间信息
        if (currentState != OtaState.IDLE) {
            // Time is shown only outside IDLE, which agrees with getOtaRunningTime returning 0
            // when idle.
            long runningTime = getOtaRunningTime();
            sb.append(", RunningTime: ").append(runningTime).append("ms");
        }

        // 添加OTA文件信息
        if (!currentOtaInfo.isEmpty()) {
            // The resource and size text is present only between a successful parse and the next
            // reset.
            sb.append(", ").append(currentOtaInfo);
        }

        return sb.toString();
    }

    /**
     * 获取当前OTA状态
     *
     * @return OTA状态枚举
     */
    public OtaState getCurrentState() {
        return currentState;
    }

    /**
     * 获取OTA已运行时间（毫秒）
     *
     * @return 运行时间（毫秒），未开始或空闲时返回0
     */
    public long getOtaRunningTime() {
        // Returns 0 when no start time is recorded or when idle, so a finished OTA never reports a
        // stale duration.
        if (otaStartTime <= 0 || currentState == OtaState.IDLE) {
            return 0;
        }
        return System.currentTimeMillis() - otaStartTime;
    }

    /**
     * OTA 是否正在进行（解析中或运行中）。
     */
    public boolean isOtaInProgress() {
        // Reads the volatile field once so both comparisons see the same value; COMPLETED and
        // FAILED count as not in progress.
        OtaState state = currentState;
        return state == OtaState.RUNNING || state == OtaState.PARSING;
    }

    /**
     * OTA 接收数据，转发给已注册的 OTA 通道回调
     *
     * @param data 接收到的 OTA 数据
     */
    public void otaRecvData(byte[] data) {
        // Null or empty payloads are logged and dropped before any state check.
        if (data == null || data.length == 0) {
            BleLog.w(TAG + " otaRecvData() data is null or empty");
            return;
        }

        // Data is accepted during PARSING as well as RUNNING; in any other state it is ignored.
        OtaState state = currentState;
        if (state != OtaState.RUNNING && state != OtaState.PARSING) {
            BleLog.w(TAG + " otaRecvData() ignored: OTA not in RUNNING/PARSING state");
            return;
        }

        // Local snapshot, so a concurrent unregister cannot turn the reference null between the
        // check and the call.
        CharacteristicChangedCallback channelCallback = otaChannelCallback;
        if (channelCallback == null) {
            BleLog.w(TAG + " otaRecvData() no channel callback registered, drop " + data.length + " bytes");
            return;
        }

        BleLog.d(TAG + " otaRecvData() forward " + data.length + " bytes to OtaBleChannel");
        // The data is delivered as if it came from a characteristic change on fixed service and
        // characteristic UUID strings, so the receiver handles it like a normal notification.
        channelCallback.onCharacteristicChanged("00001630-0000-1000-8000-00805f9b34fb", "00001632-0000-1000-8000-00805f9b34fb", data);
    }

    /**
     * 注册 OTA 通道特征值回调
     *
     * @param callback OTA 通道特征值回调
     */
    public void registerOtaChannelCallback(CharacteristicChangedCallback callback) {
        // Overwrites any earlier registration; passing null has the same effect as unregistering.
        this.otaChannelCallback = callback;
        BleLog.i(TAG + " registerOtaChannelCallback() callback=" + (callback != null ? "set" : "null"));
    }

    /**
     * 取消注册 OTA 通道特征值回调
     */
    public void unregisterOtaChannelCallback() {
        // resetState and forceReset also clear this field.
        this.otaChannelCallback = null;
        BleLog.i(TAG + " unregisterOtaChannelCallback()");
    }
}
