/*
 * Drives file exchange with the watch: disk-usage, file-list and file-detail queries, file
 * deletion, reading a file back from the watch, and sending one or more phone files over BLE
 * frames or, for large files, over the SPP output stream. Each query resets mResponseCode to 408,
 * sends a request built from a UTF-8 path, and blocks on its own waiter list. handleResponse is
 * fed with the watch's replies; it parses each reply into a shared result field, sets 100000 and
 * signals that list. Sending is a chain driven by replies. sendFile announces the file count and
 * total size, 0xAB01 sends the first file's path through sendFileHeader, and 0xAB02 splits
 * mFileBytes into mFragments and starts sendNextFragment (BLE) or sendTask (SPP). 0xAC01/0xAC03
 * then resume after flow-control pauses, rewind to a breakpoint or move on to the next file. All
 * state lives in fields of the one shared instance, so a second request of the same kind started
 * before the first returns overwrites the first one's result fields.
 */
package app.ble.train;

import android.text.TextUtils;

import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicFileContentBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import app.ble.impl.BleGattController;
import app.ble.spp.SppConnectionHolder;
import app.util4.OfflineMapCommandHolder;
import app.transfer.SubPackageSender;
import app.transfer.CountDownTimer;
import app.util.SdkHelpers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Obtained through getInstance; the constructor also binds the process-wide
 * OfflineMapCommandHolder, whose timer both sending paths start when they pause.
 */
public final class FileSyncManager {
    public static volatile FileSyncManager instance;
    /**
     * Read only by the 0xAB07 reply: when it is 1, that reply releases mCancelWaiters, stops
     * sending and reports failure code 14; other values leave that reply with nothing but the
     * result code.
     */
    public int mCancelType;
    public FileService.TransferCallback transferCallback;  // 文件传输进度回调
    /**
     * Result object of getFileInfo, filled by doQueryFileInfo2 from the 0xAB05 reply.
     */
    public FileInfoBean mFileInfoBean;
    public String mFileName;                    // 当前读取的文件名
    /**
     * Set by getFileInfo; when a file read ends (0xAC02 end marker), 1 saves the received bytes as
     * a music file, 2 parses them as a playlist, and any other value drops them.
     */
    public int fileType;
    /**
     * Filled by doUsbStorageInfo from the 0xAA01 reply for getDiskUsage.
     */
    public DiskUsageInfo mDiskUsageInfo;
    /**
     * Result object of getFileDetails, filled by doQueryFileInfo from the 0xAA03 reply.
     */
    public FileInfoBean mDirectoryFileInfo;
    /**
     * Shared result code of every blocking request in this class: set to 408 before sending and
     * raised to 100000 by the matching reply handler on success, so a request whose reply never
     * comes returns 408.
     */
    public int mResponseCode = 408; // 当前响应码

    // ---- 文件写入状态 ----
    public LinkedList<byte[]> mFragments = new LinkedList<>();
    public int mCurrentIndex = 0;// 当前发送的分片在 mFragments 中的索引
    public int mBytesSentSinceLastPause = 0; // 自上次暂停后已发送的字节数（用于触发流控暂停）
    public boolean sending = false; // 标记是否正在发送数据
    public boolean paused = false; // 标记是否处于暂停发送状态
    public long startTime = 0; //sending == false 时 才能刷新该值

    /**
     * deleteFile waits on this list; the 0xAB04 reply sets mDeleteResult to true only when its
     * byte 5 is 0.
     */
    public final ArrayList mDeleteWaiters = new ArrayList();
    public boolean mDeleteResult = false;
    public final ArrayList mCompleteWaiters = new ArrayList();
    public final ArrayList mFileInfoWaiters = new ArrayList();
    public final ArrayList mTransferWaiters = new ArrayList();
    public final ArrayList mDiskWaiters = new ArrayList();
    public final ArrayList mListWaiters = new ArrayList();
    /**
     * Replaced with an empty list by queryFileList, and with the parsed entries by
     * doListCommonFile once the CRC matches.
     */
    public ArrayList<FileInfoBase> mFileList = new ArrayList<>();
    /**
     * 查询文件列表时收到的列表数据（不含包头）
     */
    public byte[] mDirectoryFileInfoListData = new byte[0];

    //查询文件列表的CRC用这个对比（含包头的原始数据）
    public byte[] mDirectoryFileInfoListDataT = new byte[0];
    /**
     * 当前正在接收的文件内容
     */
    public byte[] mFilePathToReadData = new byte[0];
    /**
     * Waiters of getFileDetails, released by doQueryFileInfo.
     */
    public final ArrayList mDirectoryFileInfoWaiters = new ArrayList();
    /**
     * Signalled by the 0xAB02 reply at the same time as the result code is raised.
     */
    public final ArrayList fragmentWaiters = new ArrayList();

    /**
     * Files still to be sent. sendFile stores the caller's list object itself, and each next-file
     * step removes its head, so the caller's list shrinks as the transfer proceeds.
     */
    public List<SyncFileRequest> mTransferFileRequests = new ArrayList<>();
    public boolean isMultiple = false;
    /**
     * Fragment count over all files of a multi-file transfer, used as the total for overall
     * progress. For example, a 1000-byte file with a 648-byte payload counts (1000 + 647) / 648 =
     * 2.
     */
    public int mTransferFileTotalFragments = 1;
    /**
     * Fragments of the files already sent in a multi-file transfer; added to mCurrentIndex to give
     * the overall progress position.
     */
    public int mFragmentOffset = 0;
    /**
     * Payload of playlist-delete packets, gathered by handlePlaylistDelete until the end packet
     * arrives.
     */
    public byte[] mDeleteData = new byte[0];
    /**
     * Waiters released by the 0xAB07 reply when mCancelType is 1.
     */
    public final ArrayList mCancelWaiters = new ArrayList();
    public long elapsedTime = 0;      // 暂停累计时长
    public long pauseStartTime = 0;   // 本次暂停开始时间
    /**
     * 当前的文件索引（默认为第一个文件）
     */
    public int mCurrentFileIndex = 0;
    /**
     * Set by the 0xAC01 status 2 and 3 replies and cleared by sendFile. While it is set, 0xAB01,
     * the 0xAB02 success path and every 0xAC01 reply return without sending anything more.
     */
    public boolean isCheckFail = false;
    /**
     * Fragment index taken from the last status-4 reply; reset to 0 when fragmenting starts.
     */
    public int mCurrentBreakpointID = 0;
    public byte[] mFileBytes = null;    // 存储要传送的文件内容
    // 进度跟踪相关字段
    public int mProgress = 0;  // 当前进度
    public int mLastProgress = -1;  // 上一次的进度，初始值为 -1，确保第一次一定会回调
    public int mChildProgress = 0;  // 当前子进度
    public int mLastChildProgress = -1;  // 上一次的子进度，初始值为 -1，确保第一次一定会回调
    public boolean useLargeMTU = false; // 是否使用 SPP 大包发送

    /**
     * SPP sender, run on SppConnectionHolder's single-thread executor through sendFragmentsFrom.
     * It writes fragments from mCurrentIndex to the SPP output stream until they run out, a write
     * fails, a pause is reached or sending is cleared, and it reports progress after each write.
     */
    public final Runnable sendTask = new Runnable() {
        @Override
        public final void run() {
            try {
                // sending and paused are plain fields read without a lock; the reply handlers on
                // another thread change them to stop or pause this loop.
                while (sending && !Thread.currentThread().isInterrupted()) {
                    if (paused) break;
                    byte[] currentFragment;
                    // The index is read and advanced under the mFragments lock, but the fragment
                    // itself is written outside the lock.
                    synchronized (mFragments) {
                        // Past the last fragment: wait one second, then send the end frame through
                        // BLE sendFrame (not through the SPP stream) and stop.
                        if(mCurrentIndex >= mFragments.size()){
                            LogUtils.e("数据发送完了，准备发送结束命令");
                            try {
                                Thread.sleep(1000); // 睡眠1秒
                            } catch (InterruptedException e) {
                            }
                            sendFrame(new byte[]{});
                            break;
                        }
                        currentFragment = mFragments.get(mCurrentIndex);
                        LogUtils.e("mCurrentIndex = "+mCurrentIndex);
                        mCurrentIndex++;

                    }
                    if (currentFragment != null) {
                        // 1. 发送
                        OutputStream os = SppConnectionHolder.getInstance().outputStream;
                        if (os != null) {
                            try {
                                os.write(currentFragment);

                            } catch (IOException e) {
                                LogUtils.d("" + e.getMessage());
                                // After a failed write, step back one so that mCurrentIndex again
                                // points at the unwritten fragment and a later
                                // sendFragmentsFrom(mCurrentIndex) resends it.
                                if (mCurrentIndex > 0) {
                                    mCurrentIndex--;
                                }
                                break;
                            }
                        } else {
                            // With no output stream, the fragment counts as unsent, the same as on
                            // a write error.
                            LogUtils.d("写失败 OutputStream is null ");
                            if (mCurrentIndex > 0) {
                                mCurrentIndex--;
                            }
                            break;
                        }

                        // 2. 必须更新计数
                        mBytesSentSinceLastPause += (currentFragment.length - 18);
                        // 3. 触发进度回调
                        int totalFragments = mFragments.size();
                        // Multi-file progress runs over all files (offset plus index against
                        // mTransferFileTotalFragments), and single-file progress over this file's
                        // fragments; the child progress always covers the current file.
                        if (isMultiple) {
                            dispatchCallback(2, mCurrentFileIndex, mFragmentOffset + mCurrentIndex, mTransferFileTotalFragments,
                                    mCurrentIndex, totalFragments, 0, null);
                        } else {
                            dispatchCallback(2, mCurrentFileIndex, mCurrentIndex, totalFragments,
                                    mCurrentIndex, totalFragments, 0, null);
                        }
                    }

                    // 流量控制：每发送 64KB 暂停，等待设备回复继续
                    if (mBytesSentSinceLastPause >= 64 * 1024) {
                        LogUtils.e("");
                        // Each SPP fragment adds its length minus the 18-byte header, so with full
                        // 648-byte chunks the pause comes after 102 fragments (101 × 648 = 65448 <
                        // 65536, while 102 × 648 = 66096). pauseStartTime is later used by the
                        // 0xAC03 status-5 resume to add this pause to elapsedTime.
                        pauseStartTime = System.currentTimeMillis();
                        OfflineMapCommandHolder controller = mStateController;
                        LogUtils.i("同步通用文件 开启 commandType=" + 5);
                        // commandType 5 marks an SPP pause and the shared timer is started; the
                        // 0xAC01/0xAC03 status-5 replies cancel it and resume sending.
                        controller.commandType = 5;
                        CountDownTimer timer = controller.timer;
                        if (timer != null) {
                            timer.start();
                        }
                        // Setting paused ends the loop at its next check; it runs again only when
                        // a resume calls sendFragmentsFrom.
                        paused = true;
                    }
                }
            } finally {
                // The task always leaves paused set, whatever made it stop. Any restart must
                // therefore clear paused first, as the status-4 and status-5 handlers and the
                // 0xAB02 start do; otherwise sendFragmentsFrom returns without sending.
                paused = true;
                LogUtils.d("" + Thread.currentThread().getId());
            }
        }

    };

    /**
     * The process-wide holder set up in the constructor below; its timer is started on every
     * flow-control pause and cancelled on resume.
     */
    public final OfflineMapCommandHolder mStateController;

    public FileSyncManager() {
        // Creates the shared holder only if none exists yet, with commandType 0 and its timer;
        // later managers reuse that holder.
        if (OfflineMapCommandHolder.instance == null) {
            OfflineMapCommandHolder controller = new OfflineMapCommandHolder();
            controller.commandType = 0;
            controller.timer = controller.new TimeoutTimer();
            OfflineMapCommandHolder.instance = controller;
        }
        mStateController = OfflineMapCommandHolder.instance;
    }

    /**
     * Writes one frame through the BLE GATT controller and returns its success flag;
     * sendNextFragment advances only when this is true. An empty array serves as the end frame
     * after the last fragment.
     */
    public static boolean sendFrame(byte[] data) {
        boolean re = BleGattController.getInstance().writeData(data);
        LogUtils.i("" + GBUtils.getInstance().bytes2HexString(data));
        return re;
    }

    /**
     * Double-checked lazy creation; because instance is volatile, other threads see the fully
     * built manager.
     */
    public static FileSyncManager getInstance() {
        if (instance == null) {
            synchronized (FileSyncManager.class) {
                if (instance == null) {
                    instance = new FileSyncManager();
                }
            }
        }
        return instance;
    }

    // ============================================================
    //  1. 设备存储信息查询
    // ============================================================

    /**
     * 获取手表的存储空间信息
     *
     * @param path 查询路径
     */
    public final Response getDiskUsage(String path) {
        // Reset first, so that a missing 0xAA01 reply returns 408 with an empty DiskUsageInfo.
        mResponseCode = 408;
        mDiskUsageInfo = new DiskUsageInfo();
        byte[] fileNameBytes2 = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] data = new byte[]{};
        // The request payload is the path's UTF-8 bytes.
        byte[] properties = ByteDataUtil.getInstance().copyTwoArrays(data, fileNameBytes2);
        //开始在这里等待
        f2_2.b(properties).myWait(mDiskWaiters);
        // The latch is removed from mDiskWaiters after the wait ends, whether or not the reply
        // came.
        CountDownLatchUtil.getInstance().removeCountDownLatch(mDiskWaiters);
        return new Response<>(mResponseCode,mDiskUsageInfo);
    }

    /**
     * 获取磁盘号对应的盘符路径
     *
     * @param diskId 磁盘号
     * @return 磁盘号对应的路径
     */
    public static String getDriveLetter(int diskId) {
        String[] driveLetters = new String[]{"","",""};
        String re = driveLetters[0];
        // Disk ids of 3 or more fall back to entry 0.
        if (diskId < 3){
            re = driveLetters[diskId];
        }
        LogUtils.e("getDriveLetter path = "+re);
        return re;
    }

    /**
     * Parses the 0xAA01 reply: bytes 5–12 hold the free space and bytes 13–20 the total size, each
     * as an 8-byte big-endian number. For example, free-space bytes 00 00 00 00 00 01 00 00 give
     * 65536. It then reports success and releases getDiskUsage.
     */
    private void doUsbStorageInfo(byte[] values) {
        long freeSpace = 0;
        int pos = 5;
        while (pos < 13) {
            freeSpace <<= 8;
            freeSpace |= (values[pos] & 0xFF);
            pos++;
        }

        long totalSize = 0;
        for (int i = 13; i < 21; i++) {
            totalSize <<= 8;
            totalSize |= (values[i] & 0xFF);
        }

        mDiskUsageInfo.setFreeSpace(freeSpace);
        mDiskUsageInfo.setTotalSize(totalSize);

        mResponseCode = 100000;
        CountDownLatchUtil.getInstance().mySignal(mDiskWaiters);
    }

    // ============================================================
    //  2. 删除文件
    // ============================================================

    public final Response deleteFile(String path) {
        mResponseCode = 408;
        mDeleteResult = false;
        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] data = new byte[]{};
        byte[] properties = ByteDataUtil.getInstance().copyTwoArrays(data, pathBytes);
        f2_2.b(properties).myWait(mDeleteWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mDeleteWaiters);
        return new Response<>(mResponseCode, Boolean.valueOf(mDeleteResult));
    }

    // ============================================================
    //  3. 查询文件列表
    // ============================================================

    /**
     * 查询指定路径下的文件列表
     *
     * @param subPath 查询路径
     * @return 文件列表
     */
    public final Response queryFileList(String subPath) {
        mResponseCode = 408;
        mFileList = new ArrayList<>();
        mDirectoryFileInfoListData = new byte[0];
        byte[] fileNameBytes2 = GBUtils.getInstance().strToUtf8Byte(subPath);
        byte[] data = new byte[]{};
        byte[] properties = ByteDataUtil.getInstance().copyTwoArrays(data, fileNameBytes2);
        f2_2.b(properties).myWait(mListWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mListWaiters);
        return new Response<>(mResponseCode,mFileList);
    }

    /**
     * Gathers the 0xAA02 packets of a file list. Byte 4 is a status, bytes 5–6 a big-endian order
     * number, and the list data starts at byte 7. Order 0 restarts both buffers and any other
     * order number appends. The end packet (status 6, order 65021 = 0xFDFD) carries at bytes 7–10
     * a CRC-32, which is checked against all raw packets gathered, headers included.
     */
    private void doListCommonFile(byte[] values) {
        int statusInt = values[4] & 0xFF;
        int orderNumberInt = ((values[5] << 8) & 0xFF00) | (values[6] & 0xFF);

        if (statusInt == 6 && orderNumberInt == 65021) {
            // 末包
            if (mDirectoryFileInfoListData != null && mDirectoryFileInfoListData.length > 0) {
                LogUtils.i("mDirectoryFileInfoListData =" + GBUtils.getInstance().bytes2HexString(mDirectoryFileInfoListData));
                long crc32 = WatchFaceUtil.getInstance().calculateCrc32(mDirectoryFileInfoListDataT);

                long data = 0;
                for (int i = 7; i < 11; i++) {
                    data <<= 8;
                    data |= (values[i] & 0xFF);
                }

                LogUtils.i(android.support.v4.media.a_2.d(crc32, "", "").append(data).toString());

                // Each entry is a length byte followed by that many bytes: 1 type byte, a 4-byte
                // big-endian size, and the UTF-8 name in the remaining length − 5 bytes. For
                // example, length 9 gives a 4-byte name, and the next entry starts 10 bytes later.
                if (crc32 == data) {
                    int startIndex = 0;
                    byte[] listData = mDirectoryFileInfoListData;

                    ArrayList<FileInfoBase> list = new ArrayList<>();
                    while (startIndex < listData.length) {
                        int length = listData[startIndex] & 0xFF;
                        // Parsing stops at an entry shorter than 5 bytes or one that runs past the
                        // data; the entries parsed so far are kept.
                        if (length < 5 || startIndex + 1 + length > listData.length) {
                            break;
                        }
                        int start = startIndex + 1;

                        int type = listData[start] & 0xFF;
                        start = start + 1;

                        // 文件大小
                        long fileSize = (long) (listData[start] & 0xFF) << 24 | (long) (listData[start + 1] & 0xFF) << 16
                                | (long) (listData[start + 2] & 0xFF) << 8 | (long) (listData[start + 3] & 0xFF);

                        start = start + 4;

                        byte[] nameBytes = new byte[length - 5];
                        System.arraycopy(listData, start, nameBytes, 0, nameBytes.length);
                        String name = GBUtils.getInstance().utf8ByteToString(nameBytes);

                        start = start + nameBytes.length;
                        FileInfoBase fileInfoBase = new FileInfoBase(type, fileSize, name);
                        list.add(fileInfoBase);
                        startIndex = start;
                    }
                    mFileList = list;
                } else {
                    // On a CRC mismatch the waiters are released without raising mResponseCode, so
                    // queryFileList returns 408 and its empty list.
                    CountDownLatchUtil.getInstance().mySignal(mListWaiters);
                    return;
                }
            }
            mResponseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(mListWaiters);
            return;
        }

        byte[] values2 = new byte[values.length - 7];
        System.arraycopy(values, 7, values2, 0, values2.length);
        if (orderNumberInt == 0) {
            // 首包
            mDirectoryFileInfoListData = values2;
            // The raw packet is kept as well, because the end packet's CRC covers the packets with
            // their headers.
            mDirectoryFileInfoListDataT = values;

        } else {
            // 中间包
            mDirectoryFileInfoListData = ByteDataUtil.getInstance().copyTwoArrays(mDirectoryFileInfoListData, values2);
            mDirectoryFileInfoListDataT = ByteDataUtil.getInstance().copyTwoArrays(mDirectoryFileInfoListDataT, values);
        }
    }

    // ============================================================
    //  4. 获取指定路径下的文件详情
    // ============================================================

    /**
     * 获取指定路径下的文件详情
     *
     * @param subPath 查询路径
     * @return 文件详情
     */
    public final Response getFileDetails(String subPath, FileInfoRequest requestData) {
        // getFileDetails asks for subPath/fileName directly; the 0xAA03 reply is handled by
        // doQueryFileInfo.
        mResponseCode = 408;
        mDirectoryFileInfo = new FileInfoBean();
        mDirectoryFileInfo.setType(1);
        mDirectoryFileInfo.setName(requestData.getFileName());
        String fileName2 = subPath + File.separator + requestData.getFileName();
        byte[] fileNameBytes2 = GBUtils.getInstance().strToUtf8Byte(fileName2);
        byte[] data = new byte[]{};
        byte[] properties = ByteDataUtil.getInstance().copyTwoArrays(data, fileNameBytes2);
        f2_2.b(properties).myWait(mDirectoryFileInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mDirectoryFileInfoWaiters);
        return new Response<>(mResponseCode,mDirectoryFileInfo);
    }

    /**
     * Byte 5, the file state, is always stored. Only state 0 carries a 4-byte big-endian size at
     * bytes 6–9 and a CRC-32 at bytes 10–13; otherwise size and CRC keep whatever the fresh
     * FileInfoBean held.
     */
    private void doQueryFileInfo(byte[] values) {
        int state = values[5] & 0xFF;
        mDirectoryFileInfo.setState(state);
        if (state == 0) {
            long fileSize = (long) (values[6] & 0xFF) << 24 | (long) (values[7] & 0xFF) << 16
                    | (long) (values[8] & 0xFF) << 8 | (long) (values[9] & 0xFF);
            mDirectoryFileInfo.setFileSize(fileSize);

            long crc32 = (long) (values[10] & 0xFF) << 24 | (long) (values[11] & 0xFF) << 16
                    | (long) (values[12] & 0xFF) << 8 | (long) (values[13] & 0xFF);
            mDirectoryFileInfo.setCrc32(crc32);
        }

        mResponseCode = 100000;
        CountDownLatchUtil.getInstance().mySignal(mDirectoryFileInfoWaiters);
    }

    // ============================================================
    //  5. 获取本地类型文件详情
    // ============================================================
    /**
     * 按文件类型获取文件详情
     *
     * @param fileType 文件类型，决定设备上的目录
     * @return 文件详情
     */
    public final Response getFileInfo(int fileType, FileInfoRequest fileInfoRequest) {
        // mFileName and fileType are kept for the later 0xAC02 read of the same file, which names
        // the saved music file after mFileName and chooses the parser by fileType.
        mFileName = fileInfoRequest.getFileName();

        this.fileType = fileType;
        String localFilePath = getLocalFilePath(fileType);
        String filePathToRead = localFilePath
                + File.separator
                + fileInfoRequest.getFileName()
                ;
        mFileInfoBean = new FileInfoBean();
        mFileInfoBean.setType(1);
        mFileInfoBean.setName(fileInfoRequest.getFileName());
        mResponseCode = 408;
        byte[] fileNameBytes = GBUtils.getInstance().strToUtf8Byte(filePathToRead);
        byte[] data = new byte[]{};
        byte[] properties = ByteDataUtil.getInstance().copyTwoArrays(data, fileNameBytes);

        f2_2.b(properties).myWait(mFileInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mFileInfoWaiters);
        return new Response<>(mResponseCode,mFileInfoBean);
    }

    /**
     * Maps a file type to its directory on the watch: 1 gives D:/music, 2 gives A:/playlists, and
     * 3 or more fall back to entry 0. Used for the getFileInfo query and as the target directory
     * in sendFileHeader.
     */
    public static String getLocalFilePath(int fileType) {
        String[] localFilePath = new String[]{"","D:/music","A:/playlists"};
        String re = localFilePath[0];
        if (fileType < 3){
            re = localFilePath[fileType];
        }
        LogUtils.e("getLocalFilePath path = "+re);
        return re;
    }

    /**
     * Same layout as doQueryFileInfo, but for the 0xAB05 reply; fills mFileInfoBean and releases
     * getFileInfo.
     */
    private void doQueryFileInfo2(byte[] values) {
        int state = values[5] & 0xFF;
        mFileInfoBean.setState(state);
        if (state == 0) {
            long fileSize = (long) (values[6] & 0xFF) << 24 | (long) (values[7] & 0xFF) << 16
                    | (long) (values[8] & 0xFF) << 8 | (long) (values[9] & 0xFF);
            long crc32 = (long) (values[10] & 0xFF) << 24 | (long) (values[11] & 0xFF) << 16
                    | (long) (values[12] & 0xFF) << 8 | (long) (values[13] & 0xFF);
            mFileInfoBean.setFileSize(fileSize);
            mFileInfoBean.setCrc32(crc32);
        }

        mResponseCode = 100000;
        CountDownLatchUtil.getInstance().mySignal(mFileInfoWaiters);
    }

    // ============================================================
    //  6. 文件二进制流保存成文件
    // ============================================================

    public static File writeFile(String path, String fileName, byte[] content) {
        // Writes content to path/fileName, creating the directory first; returns the File, or null
        // if anything threw.
        String filePath = path + File.separator + fileName;
        FileOutputStream os = null;
        BufferedOutputStream bos = null;
        File file = null;

        try {
            File dir = new File(path);
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            file = new File(filePath);
            os = new FileOutputStream(file);
            bos = new BufferedOutputStream(os);
            bos.write(content);
        } catch (Exception e) {
            e.printStackTrace();
            // A null result tells the caller the write failed; the 0xAC02 handler passes it on
            // inside the bean unchanged.
            file = null;
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 发送文件传输的开始命令（文件个数、文件总大小）
     *
     * @return 结果
     */
    public final Response sendFile(boolean isLargeFile, List<SyncFileRequest> file, FileService.TransferCallback transferCallback){
        // Sets the transfer up here; replies then drive it. 0xAB01 sends the first file's header,
        // 0xAB02 fragments the file and starts sending, and the per-file end status in
        // 0xAC01/0xAC03 moves on to the next file.
        useLargeMTU = isLargeFile;
        this.transferCallback =transferCallback;
        mCurrentFileIndex = 0;
        mResponseCode = 408;
        // An empty list ends at once with code 701 and sends nothing.
        if (file.isEmpty()){
            return new Response<>(701);
        }
        mTransferFileRequests = file;
        // The count goes into one byte and the total size into four, so only the low 8 bits of the
        // count and the low 32 bits of the summed length are sent.
        byte size = (byte) file.size();
        long sumSize = 0;
        for (SyncFileRequest syncFileRequest : file) {
            sumSize = sumSize + syncFileRequest.getFile().length();
        }

        mCurrentIndex = 0;
        mFragmentOffset = 0;

        if (mTransferFileRequests.size() > 1){
            isMultiple = true;
            // Payload per fragment is 648 bytes over SPP, or the phone MTU minus the 9-byte header
            // over BLE. For example, MTU 247 gives 238, so files of 1000 and 500 bytes count 5 + 3
            // = 8 fragments.
            int payload = isLargeFile ? 648 : SPUtil.getInstance().getPhoneMtu() - 9;
            long totalFragments = 0;
            for (SyncFileRequest syncFileRequest : file) {
                totalFragments += (syncFileRequest.getFile().length() + payload - 1) / payload;
            }
            mTransferFileTotalFragments = (int) totalFragments;
            StringBuilder builder = new StringBuilder("mTransferFileTotalSize = ");
            androidx.collection.a_2.d(mTransferFileTotalFragments, builder);
        }else {
            // Single-file transfers report progress against the current file's fragment count
            // instead.
            isMultiple = false;
        }
        // Start frame: bytes 0–4 are fixed, byte 5 is the file count and bytes 6–9 the total size,
        // big-endian. For example, files of 1000 and 500 bytes give 00 00 05 DC.
        byte[] properties = new byte[10];
        properties[0] = (byte) 0x01;
        properties[1] = (byte) 0xF9;
        properties[2] = (byte) 0xAB;
        properties[3] = (byte) 0x01;

        properties[4] = (byte) 5;
        properties[5] = size;  //文件个数
        properties[6] = (byte) (sumSize >> 24 & 0xFF);//文件总大小 分配4个字节
        properties[7] = (byte) (sumSize >> 16 & 0xFF);
        properties[8] = (byte) (sumSize >> 8 & 0xFF);
        properties[9] = (byte) (sumSize & 0xFF);
        isCheckFail = false;
        SubPackageSender.getInstance().enqueueRaw(properties);
        // Blocks until the 0xAB01 reply signals mTransferWaiters; that reply handler then goes on
        // to send the first file's header.
        CountDownLatchUtil.getInstance().myWait(mTransferWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mTransferWaiters);
        return new Response<>(mResponseCode);
    }

    /**
     * 更新进度并通知回调
     * type 0：成功  1：失败  2：进度
     */
    public final void dispatchCallback(
            int type,
            int currentFileIndex,
            int currentProgress,
            int totalProgress,
            int totalProgresss,
            int totalProgresss2,
            int errorCode,
            Throwable throwable) {

        // With no callback, nothing happens, including the isBusy reset of types 0 and 1.
        if (transferCallback == null) return;

        if (type == 0) {
            BleGattController.getInstance().isBusy = false;
            transferCallback.onCompleted();

        } else if (type == 1) {
            BleGattController.getInstance().isBusy = false;
            transferCallback.onFail(errorCode, throwable);

        } else if (type == 2) {

            // Each progress value is clamped to its total and turned into a whole percent, for the
            // overall and the per-file value; for example, 7 of 20 fragments gives 35. onProgress
            // fires only when either percent changes, so going from fragment 7 to 8 of 1000 stays
            // at 0 % and raises no call.
            int safeProgress = Math.min(currentProgress, totalProgress);
            int safeProgresss = Math.min(totalProgresss, totalProgresss2);

            int newProgress = safeProgress * 100 / totalProgress;
            mProgress = newProgress;
            int newDProgress = safeProgresss * 100 / totalProgresss2;
            mChildProgress = newDProgress;
            if (mLastProgress != newProgress || mLastChildProgress != newDProgress) {
                transferCallback.onProgress(
                        currentFileIndex,
                        newDProgress,
                        newProgress
                );

                mLastProgress = mProgress;
                mLastChildProgress = mChildProgress;
            }
        }
    }

    /**
     * Reports a failure with a code; the progress arguments are not used by type 1.
     */
    public final void notifyFail(int code, Throwable e) {
        dispatchCallback(
                1,
                0, 0, 0, 0,0,
                code,
                e
        );
    }

    /**
     * 发送单个文件的文件头（设备上的文件路径），并读取文件内容备用
     */
    public final void sendFileHeader(SyncFileRequest currentInfo) {//发送文件开头

        // The target path on the watch is the type's directory plus the file name, unless the
        // request gives an absolute directory, which then replaces it.
        String localFilePath = getLocalFilePath(currentInfo.getFileType());
        String filePathToRead = localFilePath
                + File.separator
                + currentInfo.getFileName()
                ;
        String AbsolutePath = currentInfo.getAbsolutePath();

        if (! TextUtils.isEmpty(AbsolutePath)){
            filePathToRead = AbsolutePath + File.separator + currentInfo.getFileName();
        }

        File file = currentInfo.getFile();//文件具体信息
        byte[] fileNameToWriteBytes = GBUtils.getInstance().strToUtf8Byte(filePathToRead);
        byte frameLen = (byte) (fileNameToWriteBytes.length + 8);

        long fileLength = file.length();
        byte lengthByte1 = (byte) (fileLength >> 24 & 0xFF);
        byte lengthByte2 = (byte) (fileLength >> 16 & 0xFF);
        byte lengthByte3 = (byte) (fileLength >> 8 & 0xFF);
        byte lengthByte4 = (byte) (fileLength & 0xFF);

        // The whole file is read into memory for the 0xAB02 fragmenting step. If the file is empty
        // or reading fails, mFileBytes is an empty array, so that step makes no fragments and
        // starts no sending.
        byte[] fileBytes = new byte[0];
        if (file.length() > 0) {
            try {
                fileBytes = WatchFaceUtil.getInstance().readBinToByte(file);//读取文件为流
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mFileBytes = fileBytes;
        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(fileBytes);//生成CRC校验

        byte[] properties2 = new byte[]{};
        byte[] properties3 = ByteDataUtil.getInstance().copyTwoArrays(properties2, fileNameToWriteBytes);
        // Only the UTF-8 path is enqueued here; the watch's 0xAB02 reply to it starts the data
        // transfer.
        SubPackageSender.getInstance().enqueueRaw(properties3);
    }

    /**
     * 处理手表返回的文件相关指令
     *
     * @param data 原始通知数据
     */
    public final void handleResponse(byte[] data) {
        // The command code comes from bytes 2 and 3; for example, data[2] = 0xAB and data[3] =
        // 0x02 give 0xAB02. Cases that return are finished; only the two breaks (no files left
        // after a per-file end status) reach the tail after the switch.
        int commandType = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        switch (commandType) {
            case 0xAA01:
                doUsbStorageInfo(data);
                return;
            case 0xAA02:
                doListCommonFile(data);
                return;
            case 0xAA03:
                doQueryFileInfo(data);
                return;

            // Start-frame acknowledgement: release sendFile, then send the header of the first
            // queued file, removing it from the list.
            case 0xAB01:
                mResponseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(mTransferWaiters);
                if (!mTransferFileRequests.isEmpty()) {
                    if (isCheckFail) {
                        LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                        return;
                    }
                    SyncFileRequest currentInfo1 = mTransferFileRequests.remove(0);
                    LogUtils.i("currentInfo1 = " + new Gson().toJson(currentInfo1) + "" + Thread.currentThread().getId());
                    sendFileHeader(currentInfo1);
                    return;
                }
                LogUtils.i("mTransferFileRequests 列表是空的");
                return;

            // Answer to a file header. Result byte 5 of 0 starts this file's data; 1, 2, 3 and 13
            // are reported as failures with that code; any other value does nothing.
            case 0xAB02: {
                mResponseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(fragmentWaiters);

                int result1 = data[5] & 0xFF;
                LogUtils.i("" + Thread.currentThread().getId());
                if (result1 == 0) {
                    if (isCheckFail) {
                        LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                        return;
                    }
                    try {
                        // Waits 50 ms before fragmenting; an interrupt here surfaces as a
                        // RuntimeException on the reply thread.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    mCurrentBreakpointID = 0;
                    int mtuSize = SPUtil.getInstance().getPhoneMtu();

                    if (useLargeMTU) {
                        byte[] fileData = mFileBytes;

                        mFragments = new LinkedList<>();

                        // mCurrentIndex still holds the previous file's fragment count, so adding
                        // it before the reset moves the overall progress base past that file. For
                        // example, after a 5-fragment first file, the second file's fragment 2
                        // reports overall position 7.
                        if (isMultiple) {
                            mFragmentOffset += mCurrentIndex;
                        }
                        mCurrentIndex = 0;
                        mBytesSentSinceLastPause = 0;
                        // sending is cleared so the start check below passes, and paused is
                        // cleared so sendFragmentsFrom does not return at once.
                        sending = false;
                        paused = false;

                        // SPP 分片：18 字节头 + 最多 648 字节数据
                        ByteBuffer buffer = ByteBuffer.wrap(fileData);
                        int index = 0;

                        // SPP frame layout: 0xFC, 0, a 4-byte index, a 2-byte length (chunk + 10),
                        // 4 command bytes, a 2-byte content length (chunk + 4), the 4-byte index
                        // again, then the chunk. A full 648-byte chunk makes a 666-byte frame with
                        // length 658 and content length 652; a 1000-byte file gives chunks of 648
                        // and 352 bytes.
                        while (buffer.remaining() > 0) {
                            int chunkSize = Math.min(buffer.remaining(), 648);
                            byte[] header = new byte[18 + chunkSize];
                            header[0] = (byte) 0xFC;
                            header[1] = 0;

                            // 分片序号
                            byte index1 = (byte) ((index >> 24) & 0xFF);
                            byte index2 = (byte) ((index >> 16) & 0xFF);
                            byte index3 = (byte) ((index >> 8) & 0xFF);
                            byte index4 = (byte) (index & 0xFF);
                            header[2] = index1;
                            header[3] = index2;
                            header[4] = index3;
                            header[5] = index4;

                            int lengthValue = chunkSize + 10;
                            header[6] = (byte) ((lengthValue >> 8) & 0xFF);
                            header[7] = (byte) (lengthValue & 0xFF);

                            header[8] = (byte) 0x01;
                            header[9] = (byte) 0xF9;
                            header[10] = (byte) 0xAB;
                            header[11] = (byte) 0x03;

                            int contentLength = chunkSize + 4;
                            header[12] = (byte) ((contentLength >> 8) & 0xFF);
                            header[13] = (byte) (contentLength & 0xFF);

                            header[14] = index1;
                            header[15] = index2;
                            header[16] = index3;
                            header[17] = index4;

                            buffer.get(header, 18, chunkSize);

                            mFragments.add(header);
                            index++;
                        }

                        LogUtils.e("spp mFragments.size() = " + mFragments.size() + ",mTransferFileTotalFragments =" + mTransferFileTotalFragments);

                        // Starts the SPP task from fragment 0 and resets elapsedTime, the pause
                        // time that the 0xAC03 resume later adds up.
                        if (!sending && !mFragments.isEmpty()) {
                            startTime = System.currentTimeMillis();
                            sending = true;
                            elapsedTime = 0;
                            sendFragmentsFrom(mCurrentIndex);
                            return;
                        }
                        LogUtils.e("" + sending + ",mFragments.size() = " + mFragments.size());
                        return;
                    }

                    // BLE path: the same reset of per-file state, followed by 9-byte-header
                    // frames.
                    byte[] fileData = mFileBytes;

                    mFragments = new LinkedList<>();//往集合连续加包

                    if (isMultiple) {
                        mFragmentOffset += mCurrentIndex;
                    }
                    mCurrentIndex = 0;
                    mBytesSentSinceLastPause = 0;
                    sending = false;
                    paused = false;
                    //从此开始是把手机的文件分开，是分包的准备
                    int dataSize = mtuSize - 9;//每包头部占 9 字节
                    ByteBuffer buffer = ByteBuffer.wrap(fileData);
                    int index = 0; // 从0开始
                    // Each frame holds 4 command bytes, one content-length byte (chunk + 4), a
                    // 4-byte big-endian index and the chunk. For example, MTU 247 gives 238-byte
                    // chunks, 247-byte frames and content length 242. frame[4] keeps only the low
                    // 8 bits of the content length.
                    while (buffer.remaining() > 0) {
                        int chunkSize = Math.min(buffer.remaining(), dataSize);
                        int contentLength = 4 + chunkSize;

                        byte[] frame = new byte[9 + chunkSize];
                        frame[0] = (byte) 0x01;
                        frame[1] = (byte) 0xF9;
                        frame[2] = (byte) 0xAB;
                        frame[3] = (byte) 0x03;
                        frame[4] = (byte) (contentLength);

                        // 索引（从0开始）
                        frame[5] = (byte) ((index >> 24) & 0xFF);
                        frame[6] = (byte) ((index >> 16) & 0xFF);
                        frame[7] = (byte) ((index >> 8) & 0xFF);
                        frame[8] = (byte) (index & 0xFF);

                        // 数据内容
                        buffer.get(frame, 9, chunkSize);

                        mFragments.add(frame);
                        index++;
                    }
                    LogUtils.e("mFragments.size() = " + mFragments.size() + ",mTransferFileTotalFragments =" + mTransferFileTotalFragments);
                    // isBusy stays true until dispatchCallback reports completion or failure with
                    // a callback set.
                    BleGattController.getInstance().isBusy = true;
                    if (!sending && !mFragments.isEmpty()) {
                        startTime = System.currentTimeMillis();
                        sending = true;
                        // Only the first fragment goes out here; each further sendNextFragment
                        // call sends at most one more.
                        sendNextFragment();
                        return;
                    }
                    LogUtils.e("" + sending + ",mFragments.size() = " + mFragments.size());
                    return;
                }
                if (result1 == 1) {
                    notifyFail(1, new Throwable(""));
                    return;
                }
                if (result1 == 2) {
                    notifyFail(2, new Throwable("文件系统错误"));
                    return;
                }
                if (result1 == 3) {
                    notifyFail(3, new Throwable(""));
                    return;
                }
                if (result1 == 13) {
                    notifyFail(13, new Throwable(""));
                }
                return;
            }

            // Delete reply: byte 5 of 0 means deleted; either way deleteFile is released with
            // 100000.
            case 0xAB04:
                mDeleteResult = (data[5] & 0xFF) == 0;
                mResponseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(mDeleteWaiters);
                return;

            case 0xAB05:
                doQueryFileInfo2(data);
                return;

            // Transfer complete: releases any mCompleteWaiters and reports onCompleted;
            // dispatchCallback also clears isBusy when a callback is set.
            case 0xAB06:
                mResponseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(mCompleteWaiters);
                dispatchCallback(0, 0, 0, 0, 0, 0, 0, null);
                return;

            case 0xAB07:
                mResponseCode = 100000;
                if (mCancelType == 1) {
                    CountDownLatchUtil.getInstance().mySignal(mCancelWaiters);
                    sending = false;
                    notifyFail(14, new Throwable(""));
                    return;
                }
                return;

            // BLE flow-control and per-file status, in byte 5: 1 means the file is done, 2 and 3
            // are failures, 4 rewinds to a breakpoint and 5 resumes after a pause; other values
            // are ignored.
            case 0xAC01: {
                if (isCheckFail) {
                    LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                    return;
                }
                int status2 = data[5]& 0xFF;

                // When a file is done, the next queued file gets its header and mCurrentFileIndex
                // advances; with no file left, the switch is left through break to the tail.
                if (status2==1) {
                    sending = false;
                    if (mTransferFileRequests.isEmpty()) {
                        break;
                    }
                    SyncFileRequest currentInfo2 = mTransferFileRequests.remove(0);
                    mCurrentFileIndex++;
                    LogUtils.i("currentInfo2 = " + new Gson().toJson(currentInfo2)+"，mCurrentFileIndex = "+mCurrentFileIndex);
                    sendFileHeader(currentInfo2);
                    return;
                }
                if (status2 == 2) {
                    // Status 2 and 3 set isCheckFail, which silences the later replies of this
                    // transfer until the next sendFile; status 3 also clears isBusy and sending.
                    isCheckFail = true;
                    notifyFail(status2, new Throwable("0x02 表示取消发送"));
                    return;
                }
                if (status2 == 3) {
                    isCheckFail = true;
                    BleGattController.getInstance().isBusy = false;
                    sending = false;

                    notifyFail(status2, new Throwable(""));
                    return;
                }
                if (status2 == 4) {
                    // The breakpoint is a 4-byte big-endian fragment index at bytes 6–9. Shorter
                    // replies are ignored, and so is an index outside mFragments.
                    if (data.length >= 10) {
                        int NOsection = ((data[6] & 0xFF) << 24) |
                                ((data[7] & 0xFF) << 16) |
                                ((data[8] & 0xFF) << 8) |
                                (data[9] & 0xFF);

                        mCurrentBreakpointID = NOsection;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (mCurrentBreakpointID + 1));

                        int breakpoint = mCurrentBreakpointID;
                        // 从断点恢复发送
                        synchronized (this) {
                            LogUtils.e(""+breakpoint);
                            if (breakpoint < 0 || breakpoint >= mFragments.size()) {
                                return;
                            }
                            // Rewinds to the breakpoint and clears the pause, so sendNextFragment
                            // resends that fragment; the byte count restarts at 0 for the next
                            // 4096-byte window.
                            mCurrentIndex = breakpoint;
                            mBytesSentSinceLastPause =0;
                            paused = false;
                            sendNextFragment();
                        }
                    }
                    return;
                }
                if (status2 == 5) {
                    // Resume: the pause timer is cancelled and the next fragment goes out.
                    OfflineMapCommandHolder controller = mStateController;
                    StringBuilder builder = new StringBuilder("同步通用文件 关闭 commandType=");
                    androidx.collection.a_2.d(controller.commandType, builder);
                    CountDownTimer timer = controller.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    // 恢复发送
                    synchronized (this) {
                        paused = false;
                        mBytesSentSinceLastPause = 0;
                        sendNextFragment();
                    }
                    return;
                }
                return;
            }

            // Read-file data: bytes 5–8 hold a big-endian offset and the data starts at byte 9.
            // Offset 0 restarts mFilePathToReadData; any other offset appends in arrival order,
            // since the offset does not place the data. 0xFFFFFFFD marks the end.
            case 0xAC02: {
                long offset = (data[5] & 0xFFL) << 24 | (data[6] & 0xFFL) << 16 | (data[7] & 0xFFL) << 8 | data[8] & 0xFFL;
                // 0xFFFFFFFD 表示数据接收完毕
                if (offset == 4294967293L) {
                    StringBuilder builder = new StringBuilder("mFilePathToReadData.length =");
                    androidx.collection.a_2.d(mFilePathToReadData.length, builder);
                    int type = this.fileType;
                    // Type 1: the bytes are saved under the app's external files directory in
                    // utesdk/music, named mFileName or the current time in ms. The File (null if
                    // writing failed) is sent out together with the CRC-32 of the bytes.
                    if (type == 1) {
                        byte[] content = mFilePathToReadData;
                        String dir = UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/music";
                        if (TextUtils.isEmpty(mFileName)) {
                            mFileName = System.currentTimeMillis() + "";
                        }
                        File file = writeFile(dir, mFileName, content);
                        MusicFileContentBean bean = new MusicFileContentBean();
                        bean.setFile(file);
                        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(content);
                        bean.setCrc32(crc32);
                        LogUtils.i("doReadMusicFileContent file =" + file + "" + crc32);
                        UteListenerManager.getInstance().onNotify(new Notify(648, bean));
                        return;
                    }
                    if (type == 2) {
                        byte[] content = mFilePathToReadData;
                        ArrayList<String> list = new ArrayList<>();
                        int length;
                        // 从第 2 字节起，每项为 1 字节长度 + UTF-8 名称
                        for (int index = 2; index < content.length; index += length + 1) {
                            length = content[index] & 0xFF;
                            if (index + 1 + length > content.length) {
                                break;
                            }
                            byte[] nameBytes = new byte[length];
                            System.arraycopy(content, index + 1, nameBytes, 0, length);
                            list.add(new String(nameBytes, StandardCharsets.UTF_8));
                        }
                        if (TextUtils.isEmpty(mFileName)) {
                            mFileName = String.valueOf(System.currentTimeMillis());
                        }
                        MusicPlaylistBean bean = new MusicPlaylistBean(mFileName, list);
                        UteListenerManager.getInstance().onNotify(new Notify(649, bean));
                        return;
                    }
                    return;
                }
                byte[] values2 = new byte[data.length - 9];
                System.arraycopy(data, 9, values2, 0, values2.length);
                if (offset == 0) {
                    mFilePathToReadData = values2;
                    StringBuilder builder = new StringBuilder("mFilePathToReadData =");
                    SdkHelpers.appendHexAndLog(GBUtils.getInstance(), mFilePathToReadData, builder);
                    return;
                }
                mFilePathToReadData = ByteDataUtil.getInstance().copyTwoArrays(mFilePathToReadData, values2);
                return;
            }

            // SPP flow-control and per-file status in byte 5, with the same meanings as 0xAC01;
            // here failures do not set isCheckFail, and status 2 leaves sending set.
            case 0xAC03: {
                int status3 = data[5] & 0xFF;
                if (status3 == 1) {
                    sending = false;
                    if (mTransferFileRequests.isEmpty()) {
                        break;
                    }
                    SyncFileRequest currentInfo2 = mTransferFileRequests.remove(0);
                    mCurrentFileIndex++;
                    LogUtils.i("currentInfo2 = " + new Gson().toJson(currentInfo2)+"，mCurrentFileIndex = "+mCurrentFileIndex);
                    sendFileHeader(currentInfo2);
                    return;
                }
                if (status3 == 2) {
                    notifyFail(status3, new Throwable("0x02 表示取消发送"));
                    return;
                }
                if (status3 == 3) {
                    notifyFail(status3, new Throwable(""));
                    sending = false;
                    return;
                }
                if (status3 == 4) {
                    if (data.length >= 10) {
                        int NOsection = ((data[6] & 0xFF) << 24) |
                                ((data[7] & 0xFF) << 16) |
                                ((data[8] & 0xFF) << 8) |
                                (data[9] & 0xFF);
                        mCurrentBreakpointID = NOsection;
                        StringBuilder builder = new StringBuilder("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =");
                        androidx.collection.a_2.d(mCurrentBreakpointID, builder);
                        // Status 4 over SPP: mCurrentIndex is not set here; sendFragmentsFrom sets
                        // it to the breakpoint and submits a new run of sendTask.
                        paused = true;
                        int breakpoint = mCurrentBreakpointID;
                        // 从断点恢复发送
                        synchronized (this) {
                            LogUtils.e("" + breakpoint);
                            if (breakpoint < 0 || breakpoint >= mFragments.size()) {
                                return;
                            }
                            mBytesSentSinceLastPause = 0;
                            paused = false;
                            sendFragmentsFrom(breakpoint);
                        }
                    }
                    return;
                }
                if (status3 == 5) {
                    OfflineMapCommandHolder controller = mStateController;
                    StringBuilder builder = new StringBuilder("同步通用文件 关闭 commandType=");
                    androidx.collection.a_2.d(controller.commandType, builder);
                    CountDownTimer timer = controller.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    LogUtils.i("0x05 表示继续发送数据");
                    // Adds this pause to elapsedTime. For example, a pause at 10 000 ms resumed at
                    // 12 500 ms, with 1 000 ms from earlier pauses, gives 3 500 ms.
                    long pausedBefore = elapsedTime;
                    elapsedTime = System.currentTimeMillis() - pauseStartTime + pausedBefore;
                    synchronized (this) {
                        paused = false;
                        mBytesSentSinceLastPause = 0;
                        // Continues from mCurrentIndex, which the task left at the first unsent
                        // fragment.
                        sendFragmentsFrom(mCurrentIndex);
                    }
                    return;
                }
                return;
            }

            default:
                return;
        }
        // Reached only through the two breaks in 0xAC01/0xAC03 when no files are left: the result
        // is reset to 408 and an empty raw frame is enqueued.
        mResponseCode = 408;
        SubPackageSender.getInstance().enqueueRaw(new byte[]{});
    }

    /**
     * 处理手表删除播放列表的数据
     */
    public final void handlePlaylistDelete(byte[] data) {
        // Handles only 0xAC01 packets. Byte 4 is the packet index: 0 restarts mDeleteData, 253
        // (0xFD) marks the end, and any other value appends the payload from byte 5.
        if ((((data[2] << 8) & 0xFF00) | (data[3] & 0xFF)) != 0xAC01) {
            return;
        }
        long packetIndex = data[4] & 0xFFL;
        // 0xFD 表示数据接收完毕
        if (packetIndex == 253L) {
            StringBuilder builder = new StringBuilder("mDeleteData.length =");
            androidx.collection.a_2.d(mDeleteData.length, builder);
            byte[] deleteData = mDeleteData;
            if (deleteData == null || deleteData.length < 2) {
                return;
            }
            // The payload holds a length byte and UTF-8 text, twice. For example, 02 'p' '1' 03
            // 's' '.' 'm' gives first p1, second s.m and type 1. Data that is too short or
            // overruns stops without notifying, and an empty first text gives type 0.
            int firstLength = deleteData[0] & 0xFF;
            if (firstLength + 2 > deleteData.length) {
                return;
            }
            String second = "";
            String first;
            if (firstLength > 0) {
                byte[] firstBytes = new byte[firstLength];
                System.arraycopy(deleteData, 1, firstBytes, 0, firstLength);
                first = new String(firstBytes, StandardCharsets.UTF_8);
            } else {
                first = "";
            }
            int secondLength = deleteData[firstLength + 1] & 0xFF;
            if (firstLength + 2 + secondLength > deleteData.length) {
                return;
            }
            if (secondLength > 0) {
                byte[] secondBytes = new byte[secondLength];
                System.arraycopy(deleteData, firstLength + 2, secondBytes, 0, secondLength);
                second = new String(secondBytes, StandardCharsets.UTF_8);
            }
            int type = !TextUtils.isEmpty(first) ? 1 : 0;
            MusicPlaylistDeleteBean bean = new MusicPlaylistDeleteBean(type, first, second);
            LogUtils.i("doDeleteData MusicPlaylistDeleteBean =" + new Gson().toJson(bean));
            UteListenerManager.getInstance().onNotify(new Notify(650, bean));
            return;
        }
        byte[] values2 = new byte[data.length - 5];
        System.arraycopy(data, 5, values2, 0, values2.length);
        if (packetIndex == 0L) {
            mDeleteData = values2;
            StringBuilder builder = new StringBuilder("mDeleteData =");
            SdkHelpers.appendHexAndLog(GBUtils.getInstance(), mDeleteData, builder);
            return;
        }
        mDeleteData = ByteDataUtil.getInstance().copyTwoArrays(mDeleteData, values2);
    }

    /**
     * 通过 BLE 发送下一个分片，每发送 4KB 暂停等待设备回复
     */
    public final void sendNextFragment() {
        // Past the last fragment: send the end frame instead.
        if (mCurrentIndex >= mFragments.size()) {
            sendFrame(new byte[]{});
            return;
        }
        // While paused, nothing is sent and nothing advances.
        if (!paused) {
            byte[] fragment = mFragments.get(mCurrentIndex);
            // The index advances only on a successful write, so a failed write leaves the same
            // fragment for the next call.
            if (sendFrame(fragment)) {
                mCurrentIndex++;
                mBytesSentSinceLastPause = fragment.length - 9 + mBytesSentSinceLastPause;
                // Pauses after 4096 payload bytes since the last resume; with 238-byte chunks that
                // is after 18 fragments (17 × 238 = 4046, 18 × 238 = 4284). commandType 4 marks
                // the BLE pause, and the timer runs until a status-5 reply.
                if (mBytesSentSinceLastPause >= 4096) {
                    LogUtils.e("");
                    OfflineMapCommandHolder controller = mStateController;
                    LogUtils.i("同步通用文件 开启 commandType=4");
                    controller.commandType = 4;
                    CountDownTimer timer = controller.timer;
                    if (timer != null) {
                        timer.start();
                    }
                    paused = true;
                }
                int totalFragments = mFragments.size();
                if (isMultiple) {
                    dispatchCallback(2, mCurrentFileIndex, mFragmentOffset + mCurrentIndex, mTransferFileTotalFragments,
                            mCurrentIndex, totalFragments, 0, null);
                    return;
                }
                dispatchCallback(2, mCurrentFileIndex, mCurrentIndex, totalFragments,
                        mCurrentIndex, totalFragments, 0, null);
            }
        }
    }

    /**
     * 从指定分片开始，在 SPP 线程池中连续发送
     */
    public final void sendFragmentsFrom(int index) {
        // At or past the end: wait one second and send the end frame over BLE, the same as the
        // task's own ending.
        if (index >= mFragments.size()) {
            LogUtils.e("数据发送完了1，准备发送结束命令");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            sendFrame(new byte[]{});
            return;
        }
        // A paused transfer is not restarted; callers clear paused before calling.
        if (paused) {
            LogUtils.e("");
            return;
        }
        // The task reads mCurrentIndex, so it is set before submitting; the single-thread executor
        // runs submitted tasks one after another.
        mCurrentIndex = index;
        SppConnectionHolder.getInstance().executor.submit(sendTask);
    }
}
