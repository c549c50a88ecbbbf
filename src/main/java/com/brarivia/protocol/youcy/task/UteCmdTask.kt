/*
 * Base for the watch tasks: it sends a command's bytes in 20-byte chunks and picks the write and
 * notify UUIDs, the delay and the chunk spacing from option bits. Subclasses check their command
 * type, then either call the base start or send on their own, and they answer through
 * onPartialResponse, which does nothing here.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.task.CmdTask
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class UteCmdTask : CmdTask() {

  var timeoutDisposable3: Disposable? = null

  open fun onPrepare() {

  }

  fun startTimeout() {
    // Any earlier timer is disposed first, so only one 10-second timeout is pending at a time.
    timeoutDisposable3?.dispose()

    timeoutDisposable3 = Flowable.timer(
      10 * 1000L,
      TimeUnit.MILLISECONDS
    ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe {
      handleTaskTimeout(cmdId, false)
    }
  }

  fun sendRaw(bs: ByteArray?) {
    sendWithOptions(
      this,
      bs
    )
  }

  /** Sends this task's packet; see the companion's sendWithOptions for delay and options. */
  fun sendWithOptions(cmd: ByteArray?, delay: Long = 0L, options: Int = 0x77) = Companion.sendWithOptions(this, cmd, delay, options)

  companion object {
    //  写的 uuid: 0x01 -> 60ff，否则 61ff
    //  notify 的 uuid: 0x02 -> 6001，否则 6101
    //  延时: 0x10 -> 15000，否则 delay
    //  写与写之间的间隔时间: 0x20 -> 0，否则 100
    fun sendWithOptions(
      task: UteCmdTask,
      cmd: ByteArray?,
      delay: Long = 0L,
      options: Int = 0x77
    ) {
      // The default 0x77 sets bits 0x01, 0x02, 0x10 and 0x20, giving 60ff/6001, a 15000 delay and
      // no spacing; 0x74 clears 0x01 and 0x02, which switches to 61ff/6101.
      val writeUuid =
        if ((options and 0x01) != 0) "000060ff-0000-1000-8000-00805f9b34fb" else "000061ff-0000-1000-8000-00805f9b34fb"
      val notifyUuid =
        if ((options and 0x02) != 0) "00006001-0000-1000-8000-00805f9b34fb" else "00006101-0000-1000-8000-00805f9b34fb"
      val finalDelay =
        if ((options and 0x10) != 0) 15000L else delay
      val finalSpaceTime =
        if ((options and 0x20) != 0) 0L else 100L
      task.writeSplitData(
        writeUuid,
        notifyUuid,
        20,
        cmd,
        finalDelay,
        finalSpaceTime,
        0L
      )
    }
  }

  override fun logStartTask() {
    super.logStartTask()
    val cmd = command

    // 发空数据过来直接回复应答
    if (cmd != null && cmd.getData() != null && cmd.getData()!!.isEmpty()) {
      handleTaskSuccess(cmdId, false)
      return
    }

    sendWithOptions(this, cmd?.getData())
  }

  override fun onPartialResponse(id: Int, originalData: ByteArray) {
    return
  }
}
