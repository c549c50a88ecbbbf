/*
 * Singleton BLE shell that runs one watch-face task at a time, either a file push or a preview
 * video stream, through the currentModule inherited from SFBleShell. pushFile and
 * startPreviewVideoTaskWithMac refuse to start while a module is set and report an unavailable
 * Bluetooth adapter through the callback. Otherwise they clear caches, record the target MAC, then
 * create, register and start the module. The other public methods forward to currentModule only
 * when its exact class matches, and otherwise log or do nothing. onHandShake adjusts the MTU for
 * listed phone models and shrinks push slices on a minimal MTU before handing the MTU to the base
 * class.
 */
package com.lordanix.watchfacesdk.shell;

import android.os.Build;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.shell.SFBleShell;
import com.lordanix.watchfacesdk.modules.previewvideo.SFPreviewVideoModule;
import com.lordanix.watchfacesdk.modules.pushfile.SFPushFileModule;
import com.lordanix.watchfacesdk.modules.pushfile.SFPushInfos;

import java.util.ArrayList;

/**
 * 表盘外壳
 * - 开始推送任务
 * - 停止推送任务
 * - 开始预览任务
 * - 结束预览任务
 * - 发送视频数据
 */
public class SFWatchfaceShell extends SFBleShell {

    private static final String TAG = "SFWatchfaceShell";
    private static SFWatchfaceShell mInstance;
    /**
     * 23 is the BLE minimum ATT MTU. At or below it, a running push drops to MAX_PART_LEN_LESS
     * slices.
     */
    private static final int MTU_MIN = 23;
    //需要强制使用MTU=23的手机型号前缀
    private ArrayList<String> MTUIssueArrayList;
    private final static int MAX_PART_LEN_LESS = 1024;//最低的切片长度

    private SFWatchfaceShell() {
        setCateID((byte) 4);
        MTUIssueArrayList = new ArrayList<>();
        MTUIssueArrayList.clear();
        MTUIssueArrayList.add("V23");

    }

    //单例
    public static SFWatchfaceShell getInstance() {
        // Created on the first call and reused by every later call.
        if (mInstance == null) {
            mInstance = new SFWatchfaceShell();
        }
        return mInstance;
    }

    /**
     * 当前是否可以发送视频数据，仅在预览视频任务中由模块决定，其他情况均不可发送
     * @return 是否可以发送
     */
    public boolean canSendVideoData() {
        if (currentModule == null) {
            return false;
        }
        // The exact class is compared, so a subclass of SFPreviewVideoModule would not match and
        // would get false.
        if (currentModule.getClass() == SFPreviewVideoModule.class) {
            return ((SFPreviewVideoModule)currentModule).canSendVideoData();
        } else {
            return false;
        }
    }

    //对于MTU有问题的手机型号，使用MTU=23以保证兼容性
    @Override
    public void onHandShake(int mtu) {
        String currentPhoneModel = Build.MODEL;
        // Matching uses only the first three characters of the model name, and shorter names are
        // compared whole. For example, a model "ABCDE" is checked as "ABC".
        if (currentPhoneModel.length() > 3) {
            //get前3位的model
            currentPhoneModel = currentPhoneModel.substring(0, 3);
        }
        int usedMtu = mtu;
        if (MTUIssueArrayList.contains(currentPhoneModel)) {
            //当前设备是需要使用MTU=23的设备
            SFLog.w(TAG, "mtu issue phone " + currentPhoneModel +",will use MTU=" + MTU_MIN);
            usedMtu = MTU_MIN;
        }
        // The slice change applies only while a push module is active, and the log shows the
        // negotiated mtu, not the overridden one. For example, mtu 185 on a listed model becomes
        // 23, and a running push switches to 1024-byte slices.
        if (usedMtu <= MTU_MIN && currentModule != null
                && currentModule.getClass() == SFPushFileModule.class) {
            //协商MTU失败，使用最小切片长度
            SFLog.w(TAG, "协商mtu失败=%d,将会使用最低的切片长度=%d", mtu
                    , MAX_PART_LEN_LESS);
            ((SFPushFileModule)currentModule).changeMaxFileSliceLength(MAX_PART_LEN_LESS);
        }
        // The base class receives the adjusted MTU, not the negotiated one.
        super.onHandShake(usedMtu);
    }

    /**
     * 结束预览视频发送
     */
    public void previewVideoEntireEnd() {
        if (currentModule == null) {
            SFLog.w(TAG, "previewVideoEntireEnd but currentModule is null");
        } else if (currentModule.getClass() == SFPreviewVideoModule.class) {
            ((SFPreviewVideoModule)currentModule).entireEnd();
        } else {
            SFLog.w(TAG, "currentModule is not SFPreviewVideoModule, " +
                    "but priviewVideoEntireEnd was called");
        }
    }

    /**
     * 开始推送文件
     *
     * @param info 推送信息
     * @param targetMac 目标设备MAC地址
     */
    public void pushFile(SFPushInfos info, String targetMac) {
        SFLog.i(TAG, "pushFile.version=%s", "2.0.36");
        // The callback is reset before the busy check, so this happens even when the call is
        // rejected.
        resetBLEManagerCallbackToSelf();
        if (currentModule != null) {
            SFLog.e(TAG, "Manager正忙: (%s) is Working !!!", currentModule.getName());
            return;
        }
        if (!isBleEnable()) {
            SFError error = new SFError(10, "蓝牙不可用");
            if (callback != null) {
                callback.bleShellComplete(false, error);
            }
            return;
        }
        //1.清除任务/缓存
        clearCaches();
        //2.设置参数
        this.targetMac = targetMac;
        //3.创建SFPushFileModule
        SFPushFileModule pushFileModule = new SFPushFileModule();
        pushFileModule.setCallback(this);
        //4.开始推送文件
        currentModule = pushFileModule;
        // The module was made currentModule before starting, so onHandShake and terminatePushFile
        // already find it while the push runs.
        pushFileModule.entireStart(info);

    }

    /**
     * 发送视频流
     * @param buffer 视频数据
     */
    public void sendVideoData(byte[] buffer) {
        // Buffers sent while no preview module is active are dropped. Only the null case is
        // logged.
        if (currentModule == null) {
            SFLog.w(TAG, "sendVideoData but currentModule is null");
        } else if (currentModule.getClass() == SFPreviewVideoModule.class) {
            ((SFPreviewVideoModule)currentModule).sendVideoData(buffer);
        }
    }


    /**
     * 开始预览视频
     *
     * @param targetMac 目标设备MAC地址
     */
    public void startPreviewVideoTaskWithMac(String targetMac) {
        SFLog.i(TAG, "startTask.version=%s", "2.0.36");
        // Follows the same guard-and-start order as pushFile, but for a preview module.
        resetBLEManagerCallbackToSelf();
        if (currentModule != null) {
            SFLog.e(TAG, "Manager正忙: (%s) is Working !!!", currentModule.getName());
            return;
        }
        if (!isBleEnable()) {
            SFError error = new SFError(10, "蓝牙不可用");
            if (callback != null) {
                callback.bleShellComplete(false, error);
            }
            return;
        }

        //1.清除任务/缓存
        clearCaches();
        //2.设置参数
        this.targetMac = targetMac;
        //3.创建SFPreviewVideoModule
        SFPreviewVideoModule previewVideoModule = new SFPreviewVideoModule();
        previewVideoModule.setCallback(this);
        //4.开始预览视频
        currentModule = previewVideoModule;
        previewVideoModule.entireStart();

    }

    /**
     * Stops a running push only. With no module or a preview module, it just logs a warning.
     */
    public void terminatePushFile() {
        if (currentModule == null) {
            SFLog.w(TAG, "terminatePushFile but currentModule is null");
        } else if (currentModule.getClass() == SFPushFileModule.class) {
            ((SFPushFileModule)currentModule).terminate();
        } else {
            SFLog.w(TAG, "currentModule is not SFPushFileModule, " +
                    "but terminatePushFile was called");
        }
    }
}
