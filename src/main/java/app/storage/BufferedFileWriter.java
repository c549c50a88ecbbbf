/*
 * Opens the file in rw mode, which creates it if absent without truncating it, and buffers output
 * through a stream on the same descriptor, so writes start at offset 0 and overwrite existing
 * bytes.
 */
package app.storage;

import app.filelog.CallbackHub;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 带缓冲的文件写入器
 */
public final class BufferedFileWriter {

    public final RandomAccessFile file;
    public final FileDescriptor descriptor;
    public final BufferedOutputStream output;


    public BufferedFileWriter(File file)
            throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.descriptor = this.file.getFD();

        this.output = new BufferedOutputStream(
                new FileOutputStream(this.file.getFD())
        );
    }

    public final void close()
            throws IOException {
        // The buffered stream is closed first so that its pending bytes reach the file before the
        // descriptor is released.
        output.close();
        file.close();
    }


    public static final class EmptyCallback
            implements CallbackHub.Callback2 {

    }
}
