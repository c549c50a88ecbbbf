/*
 * An OkHttp request body that streams a file in 8 KB chunks. Each time the whole-number upload
 * percentage changes, it posts a task to the main thread that logs that percentage. contentLength
 * reads the file's size when it is called, so the file must not change before writeTo runs. Any
 * read or write failure leaves writeTo unchecked, after the stream has been closed.
 */
package upload;

import android.os.Handler;
import android.os.Looper;

import com.caldatro.haylou.service.LogService;
import com.caldatro.lib_common.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
   private static Handler mainHandler;
   public final MediaType mediaType;
   public final File file;
   public final LogService.UploadProgressListener progressListener;

   public ProgressRequestBody(MediaType mediaType, File file, LogService.UploadProgressListener progressListener) {
      this.mediaType = mediaType;
      this.file = file;
      this.progressListener = progressListener;
   }

   @Override
   public final long contentLength() {
      return this.file.length();
   }

   @Override
   public final MediaType contentType() {
      return this.mediaType;
   }

   @Override
   public final void writeTo(BufferedSink sink) {
      File file = this.file;
      FileInputStream inputStream = null;

      try {
         byte[] buffer = new byte[8192];
         inputStream = new FileInputStream(file);
         // Example: for a 20000-byte file, chunks end at 8192, 16384 and 20000 bytes, which gives
         // 40, 81 and 100 percent and three posts.
         long length = file.length();
         long readSoFar = 0L;
         int progress = 0;

         while (true) {
            int readBytesThisTime = inputStream.read(buffer);
            if (readBytesThisTime == -1) {
               return;
            }

            readSoFar += (long)readBytesThisTime;
            sink.write(buffer, 0, readBytesThisTime);

            // progress is reported on the main thread whenever the whole percentage changes
            int percent = (int)((float)readSoFar * 1.0F / (float)length * (float)100);
            if (progress != percent) {
               Runnable task = new Runnable() {
                  @Override
                  public final void run() {
                     // The listener is only tested for null; the percentage goes to LogUtil.
                     if (ProgressRequestBody.this.progressListener != null) {
                        LogUtil.log("file upload progress is " + percent);
                     }
                  }
               };
               // The handler is created lazily and shared by every instance through a static
               // field.
               if (mainHandler == null) {
                  mainHandler = new Handler(Looper.getMainLooper());
               }

               mainHandler.post(task);
               progress = percent;
            }
         }
      } catch (Exception e) {
         if (this.progressListener != null) {
            new Throwable(e);
         }
         // Throws e unwrapped, which lets a checked IOException leave writeTo even though the
         // override declares none.
         ProgressRequestBody.<RuntimeException>rethrow(e);
      } finally {
         if (inputStream != null) {
            com.google.common.io.Closeables.closeQuietly(inputStream);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
