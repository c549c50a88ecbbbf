package app.ble.train;

import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import app.transfer.SubPackageSender;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.util.ArrayList;

/**
 * State of the watch face transfers and queries (command group 483): the file or image being
 * uploaded or downloaded with its callback, and each query's result and waiter list.
 */
public final class FileTransferSender {
    public static volatile FileTransferSender instance;

    public static FileTransferSender getInstance() {
        if (instance == null) {
            synchronized (FileTransferSender.class) {
                if (instance == null) {
                    instance = new FileTransferSender();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public int responseCode = 408;
    public int status = 408;
    public FileService.Callback callback;
    public File file;
    public byte[] data = new byte[0];
    public byte[] buffer = new byte[0];
    public byte[] infoBytes = new byte[0];
    public byte[] paramsBytes = new byte[0];
    public byte[] uploadData;
    public int uploadType;
    public int uploadCommand;
    public ImageWatchFace imageWatchFace;
    public ImageWatchFaceConfig imageConfig;
    public WatchFaceInfo watchFaceInfo;
    public WatchFaceParams watchFaceParams;
    public final ArrayList listWaiters = new ArrayList();
    public final ArrayList imageWaiters = new ArrayList();
    public final ArrayList watchFaceInfoLatch = new ArrayList();
    public final ArrayList watchFaceParamsLatch = new ArrayList();
    public final ArrayList sortWatchFaceLatches = new ArrayList();
    public final ArrayList waiters = new ArrayList();
    public final ArrayList latchList = new ArrayList();

    /** Sends one command of this group, split into packets as needed. */
    public final void sendData(int command, byte[] payload) {
        SubPackageSender.getInstance().enqueueSplitPlain(483, command, payload);
    }

    /** A reply of command group 483 or one of its notices (484): the request that sent its command gets its answer. */
    public final void handleResponse(byte[] data) {
        switch (((data[2] << 8) & 0xFF00 | data[3] & 0xFF) & 0xFFFF) {
            case 0xAB01:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(sortWatchFaceLatches);
                break;
            case 0xAB06:
                status = 100000;
                CountDownLatchUtil.getInstance().mySignal(waiters);
                break;
        }
    }
}
