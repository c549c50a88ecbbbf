/*
 * Pushes a zipped watch-face package to a watch through the shared watchface shell and relays
 * progress, state and completion to a weakly held callback on the main thread. The public push
 * call validates its arguments, empties the cache directory set by init and unzips into it. The
 * unzip callback lists the extracted files as relative entries, and the private overload turns
 * them into push infos whose success handler starts the shell push on the main thread.
 * isLoadingFiles spans from the public call until that push starts or an error is reported, and
 * stop, the public push and the push start share the manager's lock.
 */
package com.lordanix.watchfacesdk.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lordanix.siflicore.blecore.SFBLEManager;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.shell.SFBleShellCallback;
import com.lordanix.siflicore.util.FileUtil;
import com.lordanix.siflicore.util.IFileUnzipCallback;
import com.lordanix.siflicore.util.StringUtil;
import com.lordanix.siflicore.util.UnzipHelper;
import com.lordanix.watchfacesdk.modules.pushfile.ISFPushInfoMakerCallback;
import com.lordanix.watchfacesdk.modules.pushfile.SFFile;
import com.lordanix.watchfacesdk.modules.pushfile.SFPushInfoMaker;
import com.lordanix.watchfacesdk.modules.pushfile.SFPushInfos;
import com.lordanix.watchfacesdk.shell.SFWatchfaceShell;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 手表文件推送管理类
 * 本类为watchfaceShell一层，为手表相关展示层面提供接口方法
 */

public class SFWatchfaceFilePushManager implements SFBleShellCallback {

    private final static String TAG = "SFWatchfaceFilePushManager";
    private static SFWatchfaceFilePushManager mInstance;
    private WeakReference<SFWatchfaceFilePushManagerCallback> weakCallback;
    private SFWatchfaceShell watchfaceShell;
    private SFPushInfoMaker pushInfoMaker;
    private UnzipHelper unzipHelper;
    /**
     * Main-looper handler used for every client callback and for the delayed shell start and stop
     * steps.
     */
    private Handler handler;

    /**
     * Canonical path of the wf folder in the app cache, set by init; it stays null if init was not
     * called or failed, and the push call then reports error 100.
     */
    private String cacheFileDir;
    /**
     * Set by the public push call and cleared by completeWithError, by the posted push start, or
     * by the private overload when it finds the shell busy or stopping.
     */
    private boolean isLoadingFiles;
    private boolean isStopping = false;

    private SFWatchfaceFilePushManager() {
        watchfaceShell = SFWatchfaceShell.getInstance();
        watchfaceShell.setCallback(this);
        handler = new Handler(Looper.getMainLooper());
        pushInfoMaker = new SFPushInfoMaker();
        unzipHelper = new UnzipHelper();
    }

    /**
     * Failure paths end here: the client gets onComplete(false, error) on the main thread and
     * isLoadingFiles is cleared so a new push can start. error must not be null, since its text is
     * logged first.
     */
    private void completeWithError(final SFError error) {
        SFLog.i(TAG, "completeWithError:%s", error.toString());
        final SFWatchfaceFilePushManagerCallback callback = getCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(false, error);
                }
            });
        }
        isLoadingFiles = false;
    }

    private SFWatchfaceFilePushManagerCallback getCallback() {
        if (weakCallback == null) {
            return null;
        }
        return weakCallback.get();
    }

    public static SFWatchfaceFilePushManager getInstance() {
        if (mInstance == null) {
            mInstance = new SFWatchfaceFilePushManager();
        }
        return mInstance;
    }

    /**
     * length 必须是1024整数倍
     */
    private boolean isValidFileSliceLength(int length) {
        // Accepts any positive multiple of 1024: 4096 passes, while 1000 and 0 fail.
        return length > 0 && length % 1024 == 0;
    }

    /**
     * Unlike isBusy this ignores isStopping, so stop can tell whether an unzip or push is actually
     * under way.
     */
    private boolean isWorking() {
        return isLoadingFiles || watchfaceShell.isBusy();
    }

    /**
     * 初始化构建PushInfo失败
     */
    private void onMyMakePushInfoFail(SFError error) {
        SFLog.i(TAG, "onMyMakePushInfoFail ");
        completeWithError(error);
    }

    /**
     * 初始化构建PushInfo成功
     */
    private void onMyMakePushInfoSuccess(final SFPushInfos infos, final String mac) {
        SFLog.i(TAG, "onMyMakePushInfoSuccess info:");
        int index = 0;
        for (SFFile file : infos.getFiles()) {
            SFLog.i(TAG, "Sorted File[%d]:%s", index, file.briefDes());
            ++index;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Locks the same monitor as stop, so a stop cannot slip between the isStopping
                // check and pushFile. If a stop is in progress the push is skipped with no
                // onComplete, and isLoadingFiles is still cleared.
                synchronized (SFWatchfaceFilePushManager.this) {
                    if (!isStopping) {
                        watchfaceShell.pushFile(infos, mac);
                    }
                    isLoadingFiles = false;
                }
            }
        });
    }

    /**
     * 解压文件完成的回调
     *
     * @param isSuccess 是否解压成功
     * @param srcPath   原始zip文件路径
     */
    private void onUnzipComplete(boolean isSuccess, final String srcPath, final String mac, final int type
            , final int maxFileSliceLength, final boolean withByteAlign) {
        // Runs on whatever thread the unzip helper calls back on; each failure ends through
        // completeWithError with its own code, and a single missing extracted file aborts the
        // whole push.
        if (!isSuccess) {
            completeWithError(new SFError(170, "fail to unzip file."));
            return;
        }

        // 解压成功
        SFLog.i(TAG, "unzip success. src path=%s,to path=%s", srcPath, cacheFileDir);
        // Null means the listing itself failed, reported as error 180.
        ArrayList<String> files = FileUtil.listFilesInDir(cacheFileDir);
        if (files == null) {
            completeWithError(new SFError(180, "fail to list all unzip files.path=" + cacheFileDir));
            return;
        }

        SFLog.i(TAG, "list all files success. count=%d", files.size());
        int index = 1;
        for (String file : files) {
            SFLog.i(TAG, "file[%d]:%s", index, file);
            index++;
        }

        ArrayList<SFFile> wfFiles = new ArrayList<>();
        for (String filePath : files) {
            if (FileUtil.isFileExist(filePath)) {
                // 文件名为相对于解压目录的路径
                String filename = filePath.replace(cacheFileDir, "");
                SFLog.i(TAG, "filename:%s", filename);
                wfFiles.add(new SFFile(filename, filePath));
            } else {
                SFLog.e(TAG, "file not exist.filepath=%s", filePath);
                completeWithError(new SFError(220, "file not exist.filepath=" + filePath));
                return;
            }
        }
        // Stays set until the posted shell push starts, so the overload below checks only the
        // shell and isStopping.
        pushWatchfaceFile(mac, type, wfFiles, maxFileSliceLength, withByteAlign);
    }

    /**
     * bleshell 运行结束的回调
     *
     * @param isSuccess 是否成功
     * @param error     错误信息
     */
    @Override
    public void bleShellComplete(final boolean isSuccess, final SFError error) {
        SFLog.i(TAG, "bleShellComplete success=%s,error=%s", isSuccess, error);
        // Both steps are delayed on the main looper: the shell is stopped after 200 ms and the
        // client hears the result after 500 ms, so the stop is already issued when onComplete
        // runs.
        final SFWatchfaceFilePushManagerCallback callback = getCallback();
        if (callback != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(isSuccess, error);
                }
            }, 500);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                watchfaceShell.stop();
            }
        }, 200);
    }

    /**
     * bleShell发送命令的进度回调
     *
     * @param currentBytes 当前字节数
     * @param totalBytes   发送总字节数
     */
    @Override
    public void bleShellOnProgress(final long currentBytes, final long totalBytes) {
        final SFWatchfaceFilePushManagerCallback callback = getCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(currentBytes, totalBytes);
                }
            });
        }
    }

    /**
     * 建立与蓝牙设备连接状态变化的回调
     *
     * @param shellStatus 当前连接状态
     */
    @Override
    public void bleShellOnStatusChanged(final int shellStatus) {
        SFLog.i(TAG, "bleShellOnStatusChanged status=%d", shellStatus);
        final SFWatchfaceFilePushManagerCallback callback = getCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onManagerStatusChanged(shellStatus);
                }
            });
        }
    }

    /**
     * 初始化函数，所有调用前初始化一次即可
     *
     * @param application 全局application
     */
    public void init(Application application) {

        SFLog.i(TAG, "init.version=2.0.36");
        SFBLEManager.getInstance().init(application);

        // A failure to resolve the canonical path is only logged and leaves cacheFileDir null.
        File file = new File(application.getCacheDir(), "wf");
        try {
            cacheFileDir = file.getCanonicalPath();
            SFLog.i(TAG, "cacheFileDir:%s", cacheFileDir);
        } catch (Exception e) {
            e.printStackTrace();
            SFLog.e(TAG, "init cacheFileDir fail." + e.getMessage());
        }

    }

    /**
     * 是否忙碌
     */
    public boolean isBusy() {
        return isLoadingFiles || watchfaceShell.isBusy() || isStopping;
    }

    /**
     * 设置事件回调
     */
    public void setCallback(SFWatchfaceFilePushManagerCallback callback) {
        weakCallback = new WeakReference<>(callback);
    }

    /**
     * 快速推送文件模式开关
     */
    public void setUseHighSpeedMode(boolean enable) {
        if (watchfaceShell != null) {
            watchfaceShell.setUseHighSpeedMode(enable);
        }
    }

    /**
     * 停止文件推送
     */
    public synchronized void stop() {
        SFLog.i(TAG, "stop");
        if (isStopping) {
            SFLog.i(TAG, "isStopping = true,return");
            return;
        }
        isStopping = true;
        // When an unzip or push is running, asks the shell to terminate the push and stops the
        // shell one second later; isStopping stays true that second, so isBusy reports busy and a
        // push start arriving meanwhile is skipped.
        if (!isWorking()) {
            watchfaceShell.stop();
            isStopping = false;
        } else {

            watchfaceShell.terminatePushFile();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    watchfaceShell.stop();
                    isStopping = false;
                }
            }, 1000);
        }

    }

    /**
     * 推送表盘文件
     *
     * @param mac           push文件的目标设备mac地址
     * @param type          文件类型
     * @param zipPath       zip文件路径
     * @param withByteAlign 是否字节对齐
     */
    public synchronized void pushWatchfaceFile(String mac, int type, String zipPath, boolean withByteAlign) {

        SFLog.i(TAG, "pushWatchfaceFile 4096");
        // Uses 4096-byte slices, four times 1024, so the slice length check passes.
        pushWatchfaceFile(mac, type, zipPath, withByteAlign, 4096);
    }

    /**
     * 推送表盘文件
     *
     * @param mac                push文件的目标设备mac地址
     * @param type               文件类型
     * @param zipPath            zip文件路径
     * @param withByteAlign      是否字节对齐
     * @param maxFileSliceLength 分包大小，必须是1024的倍数
     */
    public synchronized void pushWatchfaceFile(final String mac, final int type, final String zipPath, final boolean withByteAlign, final int maxFileSliceLength) {

        // A busy manager ignores the call without any callback; the flag is raised right after, so
        // a second call during the unzip is refused.
        if (isBusy()) {
            SFLog.w(TAG, "pushWatchfaceFile is busy!");
            return;
        }
        isLoadingFiles = true;

        // Checked first, because without init there is no directory to unzip into.
        if (StringUtil.isNullOrEmpty(cacheFileDir)) {
            completeWithError(new SFError(100,
                    "sdk was not inited,please call init method first."));
            return;
        }
        SFLog.i(TAG, "pushWatchfaceFile1 mac=%s,zipPath=%s,maxFileSliceLength=%d,withByteAlign=%s",
                mac, zipPath, maxFileSliceLength, withByteAlign);

        // 参数合理性校验
        if (StringUtil.isNullOrEmpty(zipPath)) {
            completeWithError(new SFError(15,
                    "zipPath is null or empty"));
            return;
        }
        if (!isValidFileSliceLength(maxFileSliceLength)) {
            completeWithError(new SFError(15,
                    "maxFileSliceLength is not valid.(1-10)*1024 required"));
            return;
        }
        // zipPath文件存在校验
        if (!FileUtil.isFileExist(zipPath)) {
            completeWithError(new SFError(15,
                    "zip path is not exist.path=" + zipPath));
            return;
        }
        // 手动删除上一次的缓存文件
        if (!FileUtil.reCreateDir(cacheFileDir)) {
            completeWithError(new SFError(160,
                    "fail to create unzip directory"));
            return;
        }
        SFLog.i(TAG, "create cache dir success.path=" + cacheFileDir);
        // 解压文件
        unzipHelper.unzipAsync(zipPath, cacheFileDir, new IFileUnzipCallback() {
            @Override
            public void onComplete(boolean isSuccess) {
                onUnzipComplete(isSuccess, zipPath, mac, type, maxFileSliceLength, withByteAlign);
            }
        });
    }

    /**
     * 推送表盘文件2,跳过解压流程,直接使用已解压好的文件列表
     *
     * @param mac                    要推送的设备mac地址
     * @param type                   文件类型
     * @param files                  文件列表
     * @param maxFileSliceLength     文件分包大小
     * @param isDialTypeOpenAfterEnd 传给PushInfo构建的开关
     */
    private void pushWatchfaceFile(String mac, int type,
                                   ArrayList<SFFile> files, int maxFileSliceLength, boolean isDialTypeOpenAfterEnd) {
        SFLog.i(TAG, "pushWatchfaceFile2");
        // withByteAlign from the public call arrives as isDialTypeOpenAfterEnd and is passed
        // unchanged to the push info maker. A busy shell or a stop in progress ends the push with
        // no onComplete, only clearing isLoadingFiles.
        if (watchfaceShell.isBusy() || isStopping) {
            SFLog.w(TAG, "pushWatchfaceFile is busy!");
            isLoadingFiles = false;
            return;
        }
        // 参数合理性校验
        if (maxFileSliceLength < 1) {
            completeWithError(new SFError(15,
                    "maxFileSliceLength too small"));
            return;
        }
        if (files == null) {
            completeWithError(new SFError(15,
                    "files is null"));
            return;
        }
        if (files.size() == 0) {
            completeWithError(new SFError(15,
                    "files count is 0"));
            return;
        }

        SFLog.i(TAG, "[Original Arguments]: mac=%s", mac);
        SFLog.i(TAG, "[Original Arguments]: type=%d", type);
        SFLog.i(TAG, "[Original Arguments]: maxFileSliceLength==%d", maxFileSliceLength);

        // The maker reports through the callback: failure goes to completeWithError, success to
        // the posted push start. Anything it throws synchronously becomes error 100 carrying the
        // exception message.
        try {
            pushInfoMaker.makePushInfos(files, type
                    , maxFileSliceLength, isDialTypeOpenAfterEnd, new ISFPushInfoMakerCallback() {
                        @Override
                        public void onMakePushInfoFail(SFError error) {
                            onMyMakePushInfoFail(error);
                        }

                        @Override
                        public void onMakePushInfoSuccess(SFPushInfos infos) {
                            onMyMakePushInfoSuccess(infos, mac);
                        }
                    });
        } catch (Exception ex) {
            SFLog.e(TAG, "pushWatchfaceFile exception.ex=%s", ex.toString());
            ex.printStackTrace();
            completeWithError(new SFError(100, ex.getMessage()));
        }

    }
}
