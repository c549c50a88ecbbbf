/*
 * Streams a file into an OkHttp request body in 8192-byte chunks. Each time the whole-number
 * upload percentage changes, it posts a Runnable to the main looper that logs the new value when a
 * listener is set. Both contentLength and the percentage use File.length(). Any exception inside
 * writeTo is rethrown as it is, and the input stream is closed in the finally block.
 */
package com.caldatro.lib_common.net;

import android.os.Handler;
import android.os.Looper;

import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.lib_base.base.ParseUtils;

import java.io.File;
import java.io.FileInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 支持显示进度的文件上传请求
 */
public final class ProgressFileRequestBody extends RequestBody {
  public FileRequestBody.ProgressListener progressListener;
  public File file;//文件

  public MediaType mediaType;//类型

  public ProgressFileRequestBody(String mediaType, File file, FileRequestBody.ProgressListener progressListener) {
    this.mediaType = MediaType.parse(mediaType);
    this.file = file;
    this.progressListener = progressListener;
  }

  @Override
  public final long contentLength() {
    // The length is read from the file on each call, so it matches what writeTo sends only if the
    // file does not change in between.
    return this.file.length();
  }

  @Override
  public final MediaType contentType() {
    return this.mediaType;
  }

  @Override
  public final void writeTo(BufferedSink sink) {
    FileInputStream inputStream = null;

    try {
      byte[] buffer = new byte[8192];
      inputStream = new FileInputStream(this.file);
      long contentLength = this.file.length();
      long writeLength = (long) 0;
      //记录进度，避免重复
      int progress = 0;
      int readLength;
      while ((readLength = inputStream.read(buffer)) != -1) {
        writeLength += (long) readLength;
        sink.write(buffer, 0, readLength);

        //更新进度
        int totalProgress = (int) (1.0f * writeLength / contentLength * 100);
        if (progress != totalProgress) {
          progress = totalProgress;
          final int finalProgress = progress;
          Runnable runnable = new Runnable() {
            @Override
            public void run() {
              if (progressListener != null) {
                String value = "file upload progress is " + finalProgress;
                LogUtil.a(value);
              }
            }
          };
          // The main-thread Handler is shared through ParseUtils and created on first use, so the
          // Runnable runs on the main thread rather than the thread that writes the body.
          if (ParseUtils.mainHandler == null) {
            ParseUtils.mainHandler = new Handler(Looper.getMainLooper());
          }
          ParseUtils.mainHandler.post(runnable);

        }
      }
    } catch (Exception e) {
      if (progressListener != null) {
        Throwable th = new Throwable(e);
      }
      // Rethrows the caught exception unchanged, checked IOExceptions included, even though
      // writeTo declares no throws clause.
      ProgressFileRequestBody.<RuntimeException>rethrow(e);
    } finally {
      if (inputStream != null) {
        try { inputStream.close(); } catch (java.io.IOException ignored) { }
      }
    }
  }

  /**
   * The cast to the type parameter T is erased at runtime, so the original object is thrown.
   * Because the caller infers T as RuntimeException, the compiler accepts throwing a checked
   * exception here.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
