/*
 * Runs a watch push of one or more files as a state machine over a BLE link reached through the
 * module callback. entireStart sends an entire-start command. The device reply arrives in
 * onNotifyData, is handed to currentTask, and comes back through bleTaskOnTaskCompete to
 * onEntireStartRsp, which checks it and, when the device version is positive, first asks for
 * storage space in blocks. Files are then resliced and pushed one by one on a background
 * HandlerThread by pushFileTask, and each completion advances currentFileIndex until entireEnd
 * closes the session. mainStatus decides which events and outgoing data are acted on, and every
 * outcome is reported through callback.sfModuleCompletion.
 */
package com.lordanix.watchfacesdk.modules.pushfile;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.module.SFModuleBase;
import com.lordanix.siflicore.module.SFModuleCallback;
import com.lordanix.siflicore.task.SFTaskBase;
import com.lordanix.siflicore.task.SFTaskCallback;
import com.lordanix.siflicore.util.ByteUtil;
import com.lordanix.watchfacesdk.packet.factory.SFWatchfaceResponseFactory;
import com.lordanix.watchfacesdk.packet.factory.SFWatchfaceResponseResult;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceEntireEndRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceEntireStartRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceFileSpaceRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceTeminateRequest;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceEntireStartResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceResponsePacket;
import com.lordanix.watchfacesdk.task.SFWatchfaceCommandTask;
import com.lordanix.watchfacesdk.task.SFWatchfacePushFileTask;
import com.lordanix.watchfacesdk.task.SFWatchfacePushFileTaskCallback;

public class SFPushFileModule extends SFModuleBase
        implements SFTaskCallback, SFWatchfacePushFileTaskCallback {

  private static final String TAG = "SFPushFileModule";

  // 基本状态
  private static final int SFPushFileModuleStatusIDLE = 0;
  /**
   * Only in this state does onBleHandShake resume the pending command and onBleSearchTimeout fail
   * the push.
   */
  private static final int SFPushFileModuleStatusWAITCONNECTION = 1;
  private static final int SFPushFileModuleStatusSHAKEHANDING = 2;

  /**
   * While set, onNotifyData drops push-task responses so a cancelled transfer cannot advance.
   */
  private static final int SFPushFileModuleStatusTERMINATING = 8;

  // Push File 特有状态
  private static final int SFPushFileModuleStatusSENDING = 3;
  /**
   * Set while the entire-end command waits for its reply.
   */
  private static final int SFPushFileModuleStatusENTIREEND = 4;
  /**
   * Set while the file-space request waits for its reply.
   */
  private static final int SFPushFileModuleStatusSPACE = 6;

  /**
   * Created by startBackgroundThread and torn down by stopBackgroundThread; file pushes and the
   * delayed terminate send are posted to it.
   */
  private HandlerThread mBackgroundThread;
  private Handler mBackgroundHandler;
  /**
   * Built once in the constructor and reused across sessions; it reports data to send, progress
   * and per-file completion back to this module.
   */
  private SFWatchfacePushFileTask pushFileTask;
  private int mainStatus;
  private SFPushInfos pushInfos; // push推送任务信息

  /**
   * The single outstanding command; each new command replaces it, so replies of types 1, 9 and 14
   * go to whichever command was sent last.
   */
  private SFWatchfaceCommandTask currentTask;
  /**
   * Kept so readyToPushStepFileStart can read maxDataLen, including when it runs later from the
   * file-space reply.
   */
  private SFWatchfaceEntireStartResponse entireStartRsp;

  // 当前push文件的索引
  private int currentFileIndex;

  public SFPushFileModule() {
    super("SFPushFileModule");
    pushFileTask = new SFWatchfacePushFileTask(this);
    pushFileTask.setCallback(this);
  }

  // param: blockLength = 文件分片长度
  // param: totalBytes = 文件的总长度
  // return: 需要的block数
  private int calculateFileBlock(int blockLength, int totalBytes) {
    // Ceiling division; blockLength must be non-zero, which onEntireStartRsp checks first.
    // Example: blockLength 4096 and totalBytes 10000 give 2 with remainder 1808, so 3 blocks;
    // totalBytes 0 gives 0.
    int numBlock = totalBytes / blockLength;

    if (totalBytes % blockLength > 0) {
      numBlock += 1;
    }
    return numBlock;
  }

  /**
   * With no callback the link counts as not handshaken, so senders take their reconnect or failure
   * branch.
   */
  private boolean isShakeHand() {
    if (callback != null) {
      return callback.sfModuleIsHandShake();
    }

    return false;
  }

  // entireStart的响应处理
  private void onEntireStartRsp(SFWatchfaceEntireStartResponse response) {
    // With no active push infos the reply cannot be used, so the session ends with error 100.
    if (pushInfos == null) {
      SFLog.w(TAG, "⚠️没有推送任务，忽略EntireStart回调");

      SFError err =
          new SFError(100, "receive entire start response,but the pushInfos missing");
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    this.entireStartRsp = response;
    SFLog.i(TAG, "✅收到总体开始的响应:%s", response.description());

    // A non-zero device result becomes a device error and ends the session.
    if (response.getResult() != 0) {
      SFError err = SFError.makeDevError(response.getResult());
      SFLog.e(TAG, "❌总体开始失败");
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    // A zero maxDataLen would later become the slice length, so it is rejected with error 130.
    if (response.getMaxDataLen() == 0) {
      SFLog.e(TAG, "❌总体开始失败, 异常的maxDataLen:%d", response.getMaxDataLen());
      SFError err = new SFError(130, "device response invalid MaxDataLen = 0");
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    if (pushInfos.hasFile() == false) {
      SFLog.e(TAG, "❌总体开始失败, 文件列表为空");
      SFError err = new SFError(15, "push file list is null or empty");
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    // API版本判断
    SFLog.i(TAG, "device version =%d", response.getVersion());

    // Devices reporting version 0 or below skip the space check and start pushing at once; others
    // need a non-zero blockLength to size the request.
    if (response.getVersion() <= 0) {
      readyToPushStepFileStart();
    } else {
      // 需要进行存储空间的判断
      if (response.getBlockLength() == 0) {
        SFLog.e(TAG, "❌总体开始失败,异常的blockLength=%d", response.getBlockLength());
        SFError err = new SFError(140, "device response invalid BlockLength = 0");
        if (callback != null) callback.sfModuleCompletion(this, false, err);
        return;
      }

      // 计算需要多少block
      int needBlocks = 0;

      for (SFFile file : pushInfos.getFiles()) {
        // Each file is rounded up to whole blocks separately, after its byte count is narrowed to
        // int. Example: blockLength 1000 with files of 1500 and 200 bytes needs 2 + 1 = 3 blocks,
        // not 2.
        needBlocks += calculateFileBlock(response.getBlockLength(), (int) file.getTotalBytes());
      }

      // let check the space 是否足够
      pushFileSpaceRequest(needBlocks);
    }
  }

  private void onFileSpaceRsp(SFWatchfaceResponsePacket rsp) {
    SFLog.i(TAG, "onFileSpaceRsp");
    // Any non-zero result fails the push with a device error; zero continues to the first file.
    if (rsp.getResult() != 0) {
      SFError err = SFError.makeDevError(rsp.getResult());
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    readyToPushStepFileStart();
  }

  // 请求设备检查存储空间是否足够
  // @param needTotalBlock 需要的block数
  private void pushFileSpaceRequest(int needTotalBlock) {
    SFLog.i(TAG, "pushFileSpaceRequest needTotalBlock=%d", needTotalBlock);

    SFWatchfaceFileSpaceRequest request = new SFWatchfaceFileSpaceRequest(needTotalBlock);

    currentTask = new SFWatchfaceCommandTask(request);
    currentTask.setCallback(this);

    // 设置状态为space
    setMainStatus(SFPushFileModuleStatusSPACE);

    // Without a handshake the status drops to WAITCONNECTION and a reconnect is requested;
    // onBleHandShake later calls resume, which resends currentTask.
    if (isShakeHand()) {
      byte[] data = currentTask.getRequestPacket().mashal();
      currentTask.startTimer();

      if (callback != null) {
        callback.sfModuleSendDataRequest(this, data);
      }
    } else {
      setMainStatus(SFPushFileModuleStatusWAITCONNECTION);
      if (callback != null) {
        callback.sfModuleReconnectRequest(this);
      }
    }
  }

  private void pushStepFileStart(int fileIndex) {
    SFLog.i(TAG, "pushStepFileStart fileIndex =%d", fileIndex);
    SFFile file = pushInfos.getFileAtIndex(fileIndex);
    // getFileAtIndex returns null for an out-of-range index, which ends the session with error
    // 100.
    if (file == null) {
      SFError err = new SFError(100, "pushing file not found at index=" + fileIndex);
      if (callback != null) callback.sfModuleCompletion(this, false, err);
      return;
    }

    // 设置状态
    setMainStatus(SFPushFileModuleStatusSENDING);

    // Needs the background handler started by entireStart; the push runs on that thread, not the
    // caller's.
    mBackgroundHandler.post(
        new Runnable() {
          @Override
          public void run() {
            pushFileTask.pushFiles(file, fileIndex, pushInfos, mBackgroundHandler);
          }
        });
  }

  // 收到开始准备推送第一张文件，执行的操作
  private void readyToPushStepFileStart() {
    SFLog.i(TAG, "readyToPushStepFileStart");

    // 根据maxDataLen对文件进行重新分割
    int maxDataLen = entireStartRsp.getMaxDataLen();
    SFLog.i(TAG, "readyToPushStepFileStart maxDataLen=%d", maxDataLen);
    // maxSlice ends up as the smaller of the configured slice length and the device's maxDataLen.
    // Example: configured 512 and device 244 give 244; device 1000 keeps 512.
    int maxSlice = pushInfos.getMaxFileSliceLength();

    if (maxDataLen < pushInfos.getMaxFileSliceLength()) {
      SFLog.i(
          TAG,
          "⚠️总体开始，重新分割文件: %d ==> %d",
          pushInfos.getMaxFileSliceLength(),
          maxDataLen);
      maxSlice = maxDataLen;
    }

    for (SFFile file : pushInfos.getFiles()) {
      // Every file is resliced here, and this is the only place a changed maxFileSliceLength takes
      // effect.
      file.reSliceFile(maxSlice);
    }

    if (callback != null) {
      // Reports the starting progress before the first file is posted.
      callback.sfModuleFileProgress(this, pushInfos.getCompletedBytes(), pushInfos.getTotalBytes());
    }

    currentFileIndex = 0;
    // One timer covers the whole file sequence; it stops on the entire-end reply or in clear().
    pushFileTask.startTimer();
    pushStepFileStart(currentFileIndex);
  }

  // resume data for interrupted shakehand
  private void resume() {
    // Resends the marshalled currentTask, whatever command it holds, and marks the module
    // SHAKEHANDING; with no current task nothing happens.
    if (currentTask != null) {
      if (callback.sfModuleIsHandShake() == true) {
        setMainStatus(SFPushFileModuleStatusSHAKEHANDING);
        byte[] data = currentTask.getRequestPacket().mashal();
        currentTask.startTimer();
        if (callback != null) {
          callback.sfModuleSendDataRequest(this, data);
        }
      } else {
        if (callback != null) {
          callback.sfModuleReconnectRequest(this);
        }
      }
    }
  }

  private void setMainStatus(int newStatus) {
    mainStatus = newStatus;
    SFLog.i(TAG, "SFPushFileModule status =" + mainStatus);
  }

  private void startBackgroundThread() {
    // Returns early when both already exist, so entireStart and terminate can both call it.
    if (mBackgroundThread != null && mBackgroundHandler != null) {
      return;
    }
    Log.v(TAG, "startBackgroundThread");
    mBackgroundThread = new HandlerThread("CameraBackground");
    mBackgroundThread.start();

    mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
  }

  private void stopBackgroundThread() {
    Log.v(TAG, "stopBackgroundThread");
    try {
      if (mBackgroundHandler != null) {
        // Drops pending posts, including a terminate send not yet delivered.
        mBackgroundHandler.removeCallbacksAndMessages(null);
        mBackgroundHandler = null;
      }
      if (mBackgroundThread != null) {
        // quitSafely lets messages already due run before the looper stops.
        mBackgroundThread.quitSafely();
        mBackgroundThread = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      SFLog.e(TAG, e.toString());
    }
  }

  // task callback
  // 处理含有data的进度
  @Override
  public void bleTaskOnProcess(SFTaskBase task, long completedBytes, long totalBytes) {
    if (callback != null) {
      callback.sfModuleFileProgress(this, completedBytes, totalBytes);
    }
  }

  @Override
  public void bleTaskOnTaskCompete(SFTaskBase task, boolean success, SFError error) {
    // Any failed task, command or push, ends the session with its error.
    if (success == true) {
      // 处理push file的命令
      if (task.getClass() == SFWatchfaceCommandTask.class) {
        SFWatchfaceCommandTask commandTask = (SFWatchfaceCommandTask) task;
        // These are request command types (0 start, 8 end, 13 space), while onNotifyData
        // dispatches on reply types 1, 9 and 14.
        int cmdType = commandTask.getRequestPacket().getCommandType();
        if (cmdType == 0) { // entire start
          SFLog.i(TAG, "✅push file entire start success.sending...");
          onEntireStartRsp((SFWatchfaceEntireStartResponse) commandTask.getResponsePacket());
          // 开始准备推送文件
        } else if (cmdType == 8) { // entire end
          SFLog.i(TAG, "✅preview video entire end success.");
          // Stops the whole-sequence timer started in readyToPushStepFileStart before reporting
          // success.
          pushFileTask.stopTimer();
          if (callback != null) {
            callback.sfModuleCompletion(this, true, null);
          }
        } else if (cmdType == 13) { // file space
          onFileSpaceRsp(commandTask.getResponsePacket());
        }
        // 处理push file的task
      } else if (task.getClass() == SFWatchfacePushFileTask.class) {
        if (mainStatus == SFPushFileModuleStatusSENDING) {
          // Example: with 3 files, completion at index 0 or 1 pushes the next index; completion at
          // index 2 sends entire end.
          if (currentFileIndex < (pushInfos.getFiles().size() - 1)) {
            SFLog.i(TAG, "文件传输完成,继续下一个...");
            pushStepFileStart(++currentFileIndex);
          } else {
            SFLog.i(TAG, "所有文件传输完成,发送整体结束");
            // 所有文件传输完毕之后，发送总体传输结束
            entireEnd();
          }
        } else {
          SFLog.w(TAG, "单文件传输完成，但mainStatus 不是SFPushFileModuleStatus.SENDING");
        }
      }
    } else {
      if (callback != null) {
        callback.sfModuleCompletion(this, success, error);
      }
    }
  }

  /**
   * Only changes active push infos, and the value is read when readyToPushStepFileStart reslices
   * the files.
   */
  public void changeMaxFileSliceLength(int maxFileSliceLength) {
    SFLog.i(TAG, "changeMaxFileSliceLength =" + maxFileSliceLength);
    if (pushInfos != null) {
      pushInfos.setMaxFileSliceLength(maxFileSliceLength);
    }
  }

  @Override
  public void clear() {
    if (currentTask != null) {
      currentTask.stopTimer();
      currentTask = null;
    }
    pushInfos = null;
    currentFileIndex = 0;
    pushFileTask.clear();
    pushFileTask.stopTimer();
    setMainStatus(SFPushFileModuleStatusIDLE);
    stopBackgroundThread();
  }

  // push file的结束函数
  public void entireEnd() {
    SFLog.i(TAG, "entireEnd");
    SFWatchfaceEntireEndRequest request = new SFWatchfaceEntireEndRequest();
    currentTask = new SFWatchfaceCommandTask(request);
    currentTask.setCallback(this);
    setMainStatus(SFPushFileModuleStatusENTIREEND);
    if (isShakeHand()) {
      byte[] data = currentTask.getRequestPacket().mashal();
      currentTask.startTimer();

      if (callback != null) {
        callback.sfModuleSendDataRequest(this, data);
      }
    } else {
      SFError err = new SFError(2, "蓝牙断开连接");
      if (callback != null) {
        callback.sfModuleCompletion(this, false, err);
      }
    }
  }

  /**
   * Ignored unless IDLE, though the background thread is started either way; the total byte count
   * is narrowed to int for the request.
   */
  public void entireStart(SFPushInfos pushInfos) {
    SFLog.i(
        TAG,
        "entireStart type=%d,totalBytes=%d",
        pushInfos.getType(),
        pushInfos.getTotalBytes());
    startBackgroundThread();

    // 只有在空闲的时候才可以继续
    if (mainStatus == SFPushFileModuleStatusIDLE) {
      this.pushInfos = pushInfos;
      currentFileIndex = 0;
      int totalBytes = (int) pushInfos.getTotalBytes();
      SFWatchfaceEntireStartRequest request =
          new SFWatchfaceEntireStartRequest(pushInfos.getType(), 2, totalBytes);

      currentTask = new SFWatchfaceCommandTask(request);
      currentTask.setCallback(this);

      setMainStatus(SFPushFileModuleStatusSHAKEHANDING);

      if (isShakeHand()) {

        byte[] data = currentTask.getRequestPacket().mashal();
        currentTask.startTimer();

        if (callback != null) {
          callback.sfModuleSendDataRequest(this, data);
        }
      } else {
        setMainStatus(SFPushFileModuleStatusWAITCONNECTION);

        if (callback != null) {
          callback.sfModuleReconnectRequest(this);
        }
      }

    } else {
      SFLog.e(TAG, "priview video module is working, don't entireStart again!");
    }
  }

  @Override
  public SFTaskBase getCurrentTask() {
    return currentTask;
  }

  @Override
  public void onBleDisconnected(SFError error) {
    SFLog.i(TAG, "onBleDisconnected");
    callback.sfModuleCompletion(this, false, error);
  }

  @Override
  public void onBleFailedToConnect(SFError error) {
    SFLog.i(TAG, "⚠️蓝牙Event:连接失败");
    SFError err = new SFError(3, "蓝牙连接失败");
    callback.sfModuleCompletion(this, false, err);
  }

  @Override
  public void onBleHandShake() {
    // Only a module waiting for connection resumes; handshakes in other states are logged and
    // ignored.
    if (mainStatus == SFPushFileModuleStatusWAITCONNECTION) {
      resume();
    } else {
      SFLog.i(TAG, "⚠️收到连接成功的蓝牙事件,当前Module状态为" + mainStatus);
    }
  }

  @Override
  public void onBleSearchTimeout() {
    if (mainStatus == SFPushFileModuleStatusWAITCONNECTION) {
      SFError err = new SFError(8, "搜索目标外设超时");
      callback.sfModuleCompletion(this, false, err);
    } else {
      SFLog.e(TAG, "[异常]SFPushFileModule处于状态" + mainStatus + ",收到了搜索超时消息");
    }
  }

  @Override
  public void onNotifyData(byte[] value) {
    SFLog.i(TAG, "received ble data =%d %s", value.length, ByteUtil.hexSummary(value));
    // Parses the notification and routes it by reply type: command replies go to currentTask, push
    // replies go to pushFileTask.
    SFWatchfaceResponseResult result = SFWatchfaceResponseFactory.parseResponseWithData(value);
    if (result.isSuccess()) {
      int cmdType = result.getResponse().getCommandType();
      if (cmdType == 1) { // entire start response
        SFLog.i(TAG, "SFWatchfaceCommandTypeEntireStartRsp");
        currentTask.handleRspPacket(result.getResponse());
      } else if (cmdType == 3
          || cmdType == 5
          || cmdType == 7
          || cmdType == 10) { // push file task responses
        SFLog.i(TAG, "Handle push file responses...");
        // Push replies arriving after terminate are dropped so the cancelled transfer cannot
        // continue.
        if (mainStatus != SFPushFileModuleStatusTERMINATING) {
          pushFileTask.handleRspPacket(result.getResponse());
        } else {
          SFLog.i(TAG, "push file terminate,ignore.");
        }
      } else if (cmdType == 9) { // entire end response
        SFLog.i(TAG, "SFWatchfaceCommandTypeEntireEndRsp");
        currentTask.handleRspPacket(result.getResponse());
      } else if (cmdType == 14) { // file space response
        SFLog.i(TAG, "SFWatchfaceCommandTypSPACE_RSP");
        currentTask.handleRspPacket(result.getResponse());
      } else {
        SFLog.w(TAG, "unkown reponse command type=%d", cmdType);
      }
    } else {
      // Data that cannot be parsed ends the session with the parser's error.
      if (callback != null) {
        callback.sfModuleCompletion(this, false, result.getError());
      }
    }
  }

  // push file task 发送通知
  @Override
  public void sendFileTask(SFWatchfacePushFileTask task, byte[] data) {
    // Data from pushFileTask is forwarded only while SENDING, so chunks that arrive after
    // terminate, entire end or clear are dropped.
    if (mainStatus == SFPushFileModuleStatusSENDING) {
      if (callback != null) {
        callback.sfModuleSendDataRequest(this, data);
      }
    } else {
      SFLog.w(TAG, "attempt to sendFileTask,but mainStatus is not " + "SFPushFileModuleStatus.SENDING,ignore!");
    }
  }

  public void terminate() {
    SFLog.i(TAG, "terminate");
    // Detaching the old command's callback keeps its timer or a late reply from reporting into
    // this module.
    if (currentTask != null) {
      currentTask.stopTimer();
      currentTask.setCallback(null);
      currentTask = null;
    }
    SFWatchfaceTeminateRequest request = new SFWatchfaceTeminateRequest(0x0A);
    currentTask = new SFWatchfaceCommandTask(request);
    currentTask.setCallback(this);
    // TERMINATING makes onNotifyData drop further push replies.
    setMainStatus(SFPushFileModuleStatusTERMINATING);
    if (isShakeHand()) {
      final byte[] data = currentTask.getRequestPacket().mashal();
      currentTask.startTimer();
      if (callback != null) {
        // Starts the background handler if entireStart has not, or clear() has stopped it. The
        // terminate packet goes out 500 ms later. If not handshaken, nothing is sent and the
        // status stays TERMINATING.
        startBackgroundThread();
        mBackgroundHandler.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                callback.sfModuleSendDataRequest(SFPushFileModule.this, data);
              }
            },
            500);
      }
    }
  }
}
