/*
 * Records 16 kHz mono 16-bit PCM from the default audio source into one file under baseDir on a
 * background worker, then passes the file's path on through notifyCallback. startRecording halts
 * any earlier worker, resets the dispatch flags, starts AudioRecord and launches saveRecording
 * with a fresh token. The worker reads until it is stopped or a newer token replaces its own.
 * stopRecording dispatches at once when no worker is alive, or leaves pendingDispatch set so the
 * worker dispatches after closing the file. destroy leaves the AudioRecord release to the worker's
 * finally block when a worker is still alive.
 */
package com.prisavan.ai.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import app.ai.flash.FlashVoiceRecorder;
import app.fenvabex.FenvaBex;

public final class VoiceRecorder implements Runnable {

    private static final int sampleRate = 16000; // 16kHz
    private static final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    // 录音缓存
    private static final int bufferSize = 2560;

    /**
     * destroy and the worker's finally block set this to null after release, which is why the read
     * loop copies it into a local and stops on null.
     */
    public volatile AudioRecord audioRecord;

    public volatile boolean recording = false;

    public volatile boolean stopped = false;

    public volatile RecordCallback callback = null;

    /**
     * Null until the first startRecording, and dispatch is skipped while it is empty.
     */
    public String pcmFileName;

    public final Object lock = new Object();

    /**
     * Set when the path is handed on and reset only by startRecording, so repeated stopRecording
     * calls dispatch one recording at most once.
     */
    public volatile boolean dispatched = false;

    public volatile boolean destroyed = false;

    public final String baseDir ;

    /**
     * The worker clears this in its finally block only if it still points at itself, so an old
     * worker cannot wipe out a newer one's reference.
     */
    public volatile Thread workerThread;

    public final AtomicLong tokenCounter = new AtomicLong(0);

    /**
     * Each startRecording takes the next value from tokenCounter; a worker whose token no longer
     * matches leaves its loop at its next check, so a worker that outlived the join still ends.
     */
    public volatile long currentToken = 0;

    /**
     * Set by stopRecording while a worker is alive, so that worker's finally block dispatches once
     * the file is closed.
     */
    public volatile boolean pendingDispatch = false;

    public volatile boolean releasePending = false;

    /**
     * destroyed is set and callback and pendingDispatch are cleared first, so the following
     * stopRecording and any running worker make no dispatch. With no live worker the AudioRecord
     * is released here, outside the lock; otherwise releasePending stays true and the worker
     * releases it on exit.
     */
    public void destroy() {
        FenvaBex.logInfo(TAG, "destroy");
        AudioRecord toRelease = null;
        synchronized (lock) {
            destroyed = true;
            callback = null;
            pendingDispatch = false;
            releasePending = true;
        }
        stopRecording();
        synchronized (lock) {
            if (workerThread == null || !workerThread.isAlive()) {
                toRelease = audioRecord;
                audioRecord = null;
                releasePending = false;
            }
        }
        if (toRelease != null) {
            try {
                toRelease.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 实例化
     *
     * @param isStartStopRecord 为 false 时仅记录一条日志
     * @param callback 录音完成后的回调
     */
    public VoiceRecorder(boolean  isStartStopRecord, RecorderListener callback) {
        this.baseDir = FenvaBex.getInstance().getAflashDirectory();
        this.callback = callback;
        stopped = true;
        initRecorder(isStartStopRecord);
    }

    private static final String TAG = "VoiceRecorder";

    /**
     * Keeps an AudioRecord that is already initialized; otherwise releases any half-built one and
     * constructs a new one, which can still end up uninitialized, as startRecording checks
     * afterwards.
     */
    public void initRecorder(boolean isStartStopRecord) {
        if (!isStartStopRecord)
            FenvaBex.logInfo(TAG, "auto stop false????");
        if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            FenvaBex.logInfo(TAG, "已初始化过了录音器");
            return;
        }
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception ignored) {
            }
        }
        FenvaBex.logInfo(TAG, "开始初始化录音器");

        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
        );
    }

    /**
     * Runs outside the lock on both dispatch paths and does nothing for a null callback or an
     * empty path; any other callback must be a RecorderListener, since it is cast before its owner
     * is used.
     */
    public static void notifyCallback(RecordCallback callback, String path) {
        if (callback != null && !StringUtils.isEmpty(path)) {
            // 直接交给回调进行识别
            RecorderListener listener = (RecorderListener) callback;
            FlashVoiceRecorder.speechToText2(listener.owner,
                    path, "pcm",null);
        }
    }

    /***
     * 保存录音
     */
    public void saveRecording(long myToken) {
        FenvaBex.logInfo(TAG, "录音保存进来了, token=" + myToken);
        byte[] audioRecording = new byte[bufferSize];
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(pcmFileName);
            while (myToken == currentToken && !stopped) {
                if (!recording) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                    continue;
                }
                final AudioRecord localAudioRecord = audioRecord;
                if (localAudioRecord == null) {
                    break;
                }
                int bytesRead = localAudioRecord.read(audioRecording, 0, bufferSize);
                // Positive counts are written as they are, and the three listed error codes end
                // the recording.
                if (bytesRead > 0) {
                    out.write(audioRecording, 0, bytesRead);
                } else if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION
                        || bytesRead == AudioRecord.ERROR_BAD_VALUE
                        || bytesRead == AudioRecord.ERROR_DEAD_OBJECT) {
                    FenvaBex.logError(TAG, "audioRecord.read error code=" + bytesRead);
                    break;
                } else {
                    // 其他返回值：短暂让出CPU
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            FenvaBex.logError(TAG, "录音保存出错了: " + t.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException ignored) {
                }
            }
            RecordCallback callbackToNotify = null;
            String pathToNotify = null;
            AudioRecord toRelease = null;
            synchronized (lock) {
                if (workerThread != null && Thread.currentThread() == workerThread) {
                    workerThread = null;
                }
                // Dispatch only if stopRecording asked for it while this worker was alive, nothing
                // was dispatched yet and destroy has not run; checking under the lock keeps
                // stopRecording from sending the same file too.
                if (!destroyed && pendingDispatch && !dispatched && !StringUtils.isEmpty(pcmFileName)) {
                    pendingDispatch = false;
                    dispatched = true;
                    callbackToNotify = callback;
                    pathToNotify = pcmFileName;
                }
                if (releasePending) {
                    releasePending = false;
                    toRelease = audioRecord;
                    audioRecord = null;
                }
            }
            if (toRelease != null) {
                try {
                    toRelease.release();
                } catch (Exception ignored) {
                }
            }
            notifyCallback(callbackToNotify, pathToNotify);
            FenvaBex.logInfo(TAG, "Record thread finish, token=" + myToken);
        }
    }

    /**
     * 开始录音
     */
    public void startRecording(boolean isStartStopRecord) {
        Thread previousWorker;
        synchronized (lock) {
            if (destroyed) {
                throw new IllegalStateException("VoiceRecorder already destroyed");
            }
            if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                initRecorder(isStartStopRecord);
            }
            if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord 初始化失败");
            }
            // 先停旧线程，并短暂等待它释放 audioRecord
            stopped = true;
            recording = false;
            try {
                if (audioRecord != null) {
                    audioRecord.stop();
                }
            } catch (Exception ignored) {
            }
            previousWorker = workerThread;
            workerThread = null;
        }

        if (previousWorker != null && previousWorker.isAlive()) {
            boolean stoppedInTime = false;
            try {
                previousWorker.join(300);
                stoppedInTime = !previousWorker.isAlive();
                if (!stoppedInTime) {
                    // 再多等待 700ms
                    previousWorker.join(700);
                    stoppedInTime = !previousWorker.isAlive();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!stoppedInTime) {
                previousWorker.interrupt();
                FenvaBex.logError(TAG, "Previous record worker still alive after 1000ms, continue with new token");
            }
        }

        synchronized (lock) {
            FenvaBex.logInfo(TAG, "startRecording");
            // Every recording reuses this path and deletes the previous file first; the result of
            // delete is ignored.
            pcmFileName = baseDir + "/record.pcm";
            File f = new File(pcmFileName);
            f.delete();
            dispatched = false;
            pendingDispatch = false;
            stopped = false;
            recording = true;
            audioRecord.startRecording();
            final long newToken = tokenCounter.incrementAndGet();
            currentToken = newToken;

            workerThread = new Thread(() -> saveRecording(newToken), "VoiceRecorder-Worker-" + newToken);
            workerThread.start();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        FenvaBex.logInfo(TAG, "stopRecording");
        RecordCallback callbackToNotify = null;
        String pathToNotify = null;
        synchronized (lock) {
            boolean wasRecording = recording;
            // 先告诉后台线程该停了
            recording = false;
            stopped = true;

            try {
                if (audioRecord != null && wasRecording) {
                    audioRecord.stop();
                }
            } catch (Exception t) {
                FenvaBex.logError(TAG, "停止出错了：" + t.getMessage());
            }
            FenvaBex.logDebug(TAG, "stopRecording destroyed==" + destroyed + ", callbackDispatched==" + dispatched +
                    " , pcmFileName=" + pcmFileName);
            if (!destroyed && !dispatched && !StringUtils.isEmpty(pcmFileName)) {
                pendingDispatch = true;
            }
            boolean workerAlive = workerThread != null && workerThread.isAlive();
            if (!workerAlive && pendingDispatch && !destroyed) {
                pendingDispatch = false;
                dispatched = true;
                callbackToNotify = callback;
                pathToNotify = pcmFileName;
            }
        }
        notifyCallback(callbackToNotify, pathToNotify);
    }

    /**
     * Uses the token current at call time; while stopped is true the loop ends at once and only
     * the finally block runs.
     */
    @Override
    public void run() {
        saveRecording(currentToken);
    }

    /**
     * Has no methods; notifyCallback handles only RecorderListener instances of it.
     */
    public interface RecordCallback {}

    /** The callback a FlashVoiceRecorder hands in: a saved recording goes to its owner for speech to text. */
    public abstract static class RecorderListener implements RecordCallback {
        public final FlashVoiceRecorder owner;

        public RecorderListener(FlashVoiceRecorder owner) {
            this.owner = owner;
        }
    }
}
