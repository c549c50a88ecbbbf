/*
 * Turns camera frames into JPEG images and streams them to a watch through the shared watchface
 * shell, reporting frame rate, state and errors to a weakly held callback on the main thread.
 * startPreviewVideo stores the configuration and asks the shell to start the preview task one
 * second later. previewVideoSample converts each YUV_420_888 frame to I420 on the caller's thread
 * and hands it to a one-thread executor that scales, rotates, encodes and sends it.
 * isLoadingFiles, isStopping and the shell's busy state gate start and stop.
 */
package com.lordanix.watchfacesdk.manager;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import com.lordanix.siflicore.blecore.SFBLEManager;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.shell.SFBleShellCallback;
import com.lordanix.siflicore.util.StringUtil;
import com.lordanix.watchfacesdk.shell.SFWatchfaceShell;
import com.lordanix.watchfacesdk.util.ColorConvertUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SFPreviewVideoManager implements SFBleShellCallback {

    private final static String TAG = "SFPreviewVideoManager";
    private static SFPreviewVideoManager mInstance;

    private WeakReference<SFPreviewVideoManagerCallback> weakCallback;
    private SFWatchfaceShell watchfaceShell;
    /**
     * One worker with a hand-off queue and DiscardPolicy: a frame submitted while the worker is
     * still encoding is dropped rather than queued, so at most one frame is in flight and a slow
     * encoder lowers the frame rate instead of building a backlog.
     */
    private ExecutorService executorService = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());
    private SFPreviewVideoConfiguration configuration;
    /**
     * Main-looper handler through which every client callback and the delayed start and stop steps
     * run.
     */
    private Handler handler;

    /**
     * True from a start request until the delayed shell start runs, so the manager reports busy
     * during that one-second gap.
     */
    private boolean isLoadingFiles;
    private boolean isStopping = false;

    private int frameCount;
    private long lastRecordTime;
    private float fps;

    private SFPreviewVideoManager() {
        watchfaceShell = SFWatchfaceShell.getInstance();
        watchfaceShell.setCallback(this);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reports error code 15 and clears isLoadingFiles, so a rejected start leaves the manager free
     * to be started again.
     */
    private void callBackInvalidParam(String message) {
        isLoadingFiles = false;
        final SFPreviewVideoManagerCallback callback = getManagerCallback();
        final SFError error = new SFError(15, message);
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.completeWithError(SFPreviewVideoManager.this, error);
                }
            });
        }
    }

    /**
     * Rate is frames sent divided by seconds since the window began: 30 frames with the window
     * opened 2500 ms ago gives 30 / 2.5 = 12 fps. The first frame only opens the window, and after
     * more than two minutes the count and window restart on the current frame, which is not
     * counted.
     */
    private void computeFps() {
        frameCount++;
        long now = timeNow();
        if (lastRecordTime == 0) {
            lastRecordTime = now;
        }
        if (now - lastRecordTime > 2 * 60 * 1000) {
            // 统计超过2分钟,重置统计时间
            frameCount = 0;
            lastRecordTime = now;
        }
        // With no elapsed time the division would be by zero, so nothing is reported.
        if (now > lastRecordTime) {
            float delta = (float) frameCount / ((now - lastRecordTime) / 1000f);
            setFps(delta);
            SFLog.d(TAG, "send sample.fps=%.1f,fc=%d,time=%d", fps, frameCount, now - lastRecordTime);
        }
    }

    public static SFPreviewVideoManager getInstance() {
        if (mInstance == null) {
            mInstance = new SFPreviewVideoManager();
        }
        return mInstance;
    }

    private SFPreviewVideoManagerCallback getManagerCallback() {
        if (weakCallback == null) {
            return null;
        }
        return weakCallback.get();
    }

    /**
     * Unlike isBusy this ignores isStopping, so stop can tell whether a start or shell task is
     * actually running.
     */
    private boolean isWorking() {
        return isLoadingFiles || watchfaceShell.isBusy();
    }

    // 制作jpg图片，发布
    private void makeBuffer(final Image image) {
        final int yuvWidth = image.getWidth();
        final int yuvHeight = image.getHeight();
        // step 1 转换image为yuv
        long step1Start = timeNow();
        // I420 is a full-size Y plane plus quarter-size U and V planes: 640x480 needs 640*480*3/2
        // = 460800 bytes.
        byte[] i420 = new byte[yuvWidth * yuvHeight * 3 / 2];
        // The copy happens on the caller's thread; only the byte array, not the Image, reaches the
        // background task.
        ColorConvertUtil.getI420FromImage(image, i420);
        long step1End = timeNow();

        SFLog.i(TAG, "makeBuffer sample->yuv time=%d", (step1End - step1Start));

        // step 2 转换yuv为jpgbuffer
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                makeJpgBuffer(yuvWidth, yuvHeight, i420);
            }
        });
    }

    private void makeJpgBuffer(int sourceWidth, int sourceHeight, byte[] yuvBuffer) {
        // Checked before the costly decode, scale and encode so no work is done when the shell
        // cannot take more data.
        if (!watchfaceShell.canSendVideoData()) {
            SFLog.i(TAG, "makeJpgBuffer buffer is full,return");
            return;
        }
        SFLog.i(TAG, "makeBuffer");

        long step2Start = timeNow();
        // Truncates to the encoder's integer scale: 0.5 becomes 50.
        int quality = (int) (configuration.getJpegQuality() * 100);
        Bitmap bitmap = ColorConvertUtil.yuv420pToBitmap(yuvBuffer, sourceWidth, sourceHeight);
        int rotate = configuration.getRotation();
        // The configuration is read per frame, so setRotation and setMirroredHorizontally take
        // effect on the next encoded frame.
        Bitmap rotateBitmap = ColorConvertUtil.aspectToSize(bitmap, configuration.getWatchScreenWidth()
                , configuration.getWatchScreenHeight(), rotate, configuration.isMirroredHorizontally());

        final int realH = rotateBitmap.getHeight();
        final int realW = rotateBitmap.getWidth();

        final byte[] jpgData = ColorConvertUtil.makeYCbCrJpg(rotateBitmap, quality);
        long step2End = timeNow();
        SFLog.d(TAG, "make buffer jpgData bytes=%d,time=%d,size=%d,%d", jpgData.length, (step2End - step2Start), realW, realH);

        sendBuffer(jpgData);

        // The client gets the encoded image whether or not sendBuffer managed to send it.
        SFPreviewVideoManagerCallback callback = getManagerCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onImageMake(jpgData);
                }
            });
        }
    }

    private void sendBuffer(final byte[] data) {
        SFLog.i(TAG, "start send jpgBuffer...");
        // Checked again because the shell's buffer may have filled during encoding; only frames
        // actually sent count toward the frame rate.
        if (watchfaceShell.canSendVideoData()) {
            // step 3 发送jpg data
            watchfaceShell.sendVideoData(data);
            computeFps();
        } else {
            SFLog.w(TAG, "warning!!!,buffer was made,but not been send");
        }
    }

    private void setFps(final float delta) {
        this.fps = delta;
        SFPreviewVideoManagerCallback callback = getManagerCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFps(SFPreviewVideoManager.this, delta);
                }
            });
        }
    }

    private long timeNow() {
        return System.currentTimeMillis();
    }

    @Override
    public void bleShellComplete(boolean success, final SFError error) {

        SFLog.i(TAG, "bleShellComplete success=%s,error=%s", success, error);

        final SFPreviewVideoManagerCallback callback = getManagerCallback();
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.completeWithError(SFPreviewVideoManager.this, error);
                }
            });
        }

    }

    @Override
    public void bleShellOnProgress(long send, long total) {


    }

    @Override
    public void bleShellOnStatusChanged(final int status) {
        final SFPreviewVideoManagerCallback callback = getManagerCallback();

        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.updateManagerState(SFPreviewVideoManager.this, status);
                }
            });
        }
    }


    /**
     * Calls only the shell's previewVideoEntireEnd; unlike stop it neither stops the shell nor
     * touches isStopping.
     */
    public void endPreviewVideo() {
        SFLog.i(TAG, "endPreviewVideo");
        watchfaceShell.previewVideoEntireEnd();
    }

    public int getStatus() {
        return watchfaceShell.getShellStatus();
    }

    public void init(Application application) {
        SFLog.i(TAG, "init.version=2.0.36");

        SFBLEManager.getInstance().init(application);

    }

    /**
     * 是否忙碌
     *
     * @return true-忙 false-不忙
     */
    public boolean isBusy() {
        return isLoadingFiles || watchfaceShell.isBusy() || isStopping;
    }

    /**
     * 发送预览视频
     *
     * @param image YUV_420_888图片
     */
    public void previewVideoSample(Image image) {
        if (configuration == null) {
            return;
        }

        if (image.getFormat() != ImageFormat.YUV_420_888) {
            SFLog.e(TAG, "only support ImageFormat.YUV_420_888");
            return;
        }

        // Drops the frame before the YUV copy when the shell cannot take more data.
        if (!watchfaceShell.canSendVideoData()) {
            return;
        }

        makeBuffer(image);
    }

    /**
     * Held weakly, so the caller must keep its own reference or callbacks silently stop.
     */
    public void setCallback(SFPreviewVideoManagerCallback callback) {
        weakCallback = new WeakReference<>(callback);
    }

    /**
     * Changes the same configuration object passed to startPreviewVideo, so the caller's instance
     * changes too.
     */
    public void setMirroredHorizontally(boolean mirror) {
        configuration.setMirroredHorizontally(mirror);
    }

    public void setRotation(int rotation) {
        configuration.setRotation(rotation);
    }

    public void setUseHighSpeedMode(boolean enable) {
        if (watchfaceShell != null) {
            watchfaceShell.setUseHighSpeedMode(enable);
        }
    }

    /**
     * Validates arguments and busy state, then waits one second on the main thread before asking
     * the shell to start the preview task for the given address.
     */
    public void startPreviewVideo(final SFPreviewVideoConfiguration configuration, final String mac) {
        if (configuration == null || StringUtil.isNullOrEmpty(mac)) {
            callBackInvalidParam("invalid parameters.configuration is null or mac is null");
            return;
        }
        if (isBusy()) {
            SFLog.w(TAG, "startPreviewVideo is busy!");
            return;
        }

        SFLog.i(TAG, "startPriviewVideo width=%s height=%s,jpeg quality=%.1f,mac=%s"
                , configuration.getWatchScreenWidth()
                , configuration.getWatchScreenHeight(), configuration.getJpegQuality(), mac);

        // Set before the quality check, so each later early return must go through
        // callBackInvalidParam to clear it.
        isLoadingFiles = true;
        frameCount = 0;
        lastRecordTime = 0;

        // 参数合理性校验
        float jQuality = configuration.getJpegQuality();
        // Both ends are allowed: 0 and 1 pass, while -0.1 or 1.2 are rejected with code 15.
        if (jQuality < 0 || jQuality > 1) {
            callBackInvalidParam("invalid parameters.jpegQuality should between 0-1 float");
            return;
        }

        // Stored only after validation, so a rejected start leaves the previous configuration in
        // place for previewVideoSample.
        this.configuration = configuration;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                watchfaceShell.startPreviewVideoTaskWithMac(mac);
                isLoadingFiles = false;
            }
        }, 1000);
    }

    /**
     * While a start or shell task runs, ends the preview first and stops the shell one second
     * later; isStopping stays true that second, so isBusy reports busy and repeat calls return at
     * once.
     */
    public void stop() {
        SFLog.i(TAG, "stop");
        if (isStopping) {
            SFLog.i(TAG, "isStopping = true,return");
            return;
        }
        isStopping = true;
        if (!isWorking()) {
            watchfaceShell.stop();
            isStopping = false;
        } else {
            watchfaceShell.previewVideoEntireEnd();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    watchfaceShell.stop();
                    isStopping = false;
                }
            }, 1000);

        }

    }

}
