/*
 * Sends a list of GPS assist files to the watch in 4096-byte chunks, one chunk per acknowledged
 * command. onEvent reads the first file from the GPS asset directory, splits it into chunks and
 * sends chunk 0. handleResponse then either moves to the next chunk of the same file or, when the
 * watch echoes sequence number 0xFFFF, loads the next file and starts again at chunk 0. fileIndex,
 * chunkIndex, fileChunks and fileLength form the cursor that sendChunk reads, so they must be set
 * before each send.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.ext.AssetFileHelper;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.GpsFile;

import app.file.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import protocol.PbApi;

public class AGpsEvent extends HaylouCmdEvent {
    /**
     * Counts consecutive timeouts for the current chunk. cancelCmdTimeout clears it on every
     * response, so each chunk gets its own three resends.
     */
    public int     retryCount;
    public List<GpsFile>   gpsFiles;
    /**
     * Holds the chunks of the file being sent. It is null after completion or after the final
     * timeout, and sendChunk then does nothing.
     */
    public ArrayList<byte[]>   fileChunks;
    public int               fileIndex;
    public int               chunkIndex;
    public long                fileLength;

    @Override
    public final String getName2() {
        return "ys_bleAGpsEvent";
    }
    
    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        
        if (args == null || args.length == 0) {
            notifyEventError(state, new Throwable("AGpsEvent data is null"));
            return;
        }
        
        Object data = args[0];
        if (!(data instanceof Collection)) {
            notifyEventError(state, new Throwable("AGpsEvent data is illegalArgument"));
            return;
        }
        
        gpsFiles = (List<GpsFile>) data;
        // Every run starts at the first chunk of the first file, whatever an earlier run left in
        // the fields.
        this.fileIndex = 0;
        this.chunkIndex = 0;
        String filename = gpsFiles.get(0).getName();
        String filePath = AssetFileHelper.INSTANCE.getGpsDir() + File.separator + filename;
        byte[] fileBytes = FileUtils2.readBytes(filePath);
        if (fileBytes == null) {
            notifyEventError(state, new Throwable("AGpsEvent file read failed"));
            return;
        }
        this.fileLength = FileUtils2.getFileLength(filePath);

        fileChunks = splitBytes(4096, fileBytes);
        sendChunk();
    }

    public final void sendChunk() {
        if (fileChunks == null || fileChunks.isEmpty()) {
            return;
        }
        
        // The last chunk of a file is tagged 0xFFFF instead of its index. handleResponse relies on
        // the echoed 0xFFFF to switch files or finish. A file that fits in one chunk is sent only
        // as 0xFFFF.
        int sn = (chunkIndex == fileChunks.size() - 1) ? 0xFFFF : this.chunkIndex;
        LogUtil.b(getName2(), "fileIndex: " + fileIndex + ", data sn :" + sn + ", lastIndex: "
            + chunkIndex + ", mtu: " + getEffectiveMtu());
        byte[] chunk = fileChunks.get(chunkIndex);
        // The timeout grows with the number of MTU-sized packets in the chunk. For example, with a
        // 4096-byte chunk and an effective MTU of 244: 4096/244 = 16, so 3000 + 17*150 = 5550 ms.
        int mDefaultTimeout = 3000 + (chunk.length / getEffectiveMtu() + 1) * 150;
        // Chunks with sequence numbers 0 to 9 get 2000 ms more, for 7550 ms in the example above.
        // The 0xFFFF chunk never gets the extra time.
        if (sn < 10) {
            mDefaultTimeout += 2000;
        }
        
        // The watch identifies the file by its position in gpsFiles, not by its name.
        PbApi.set_update_gps_data_t gpsData =
            PbApi.set_update_gps_data_t.newBuilder().setMFileName(this.fileIndex).setMFileLength((int) fileLength)
                .setMSn(sn).setMData(ByteString.copyFrom(chunk)).build();
        byte[] data = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_UPDATE_GPS_DATA).setSetUpdateGpsData(gpsData)
            .build().toByteArray();
        writeData(mDefaultTimeout, 0, 100, data);
        if (sn == 0xFFFF) {
            LogUtil.b(getName2(), "all data send completed =====");
        }
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        // Any response stops the timeout and, through the override below, resets retryCount.
        cancelCmdTimeout();
        LogUtil.b(getName2(), "gps: " + cmds.toString());
        if(gpsFiles == null){
            return;
        }
        PbApi.set_update_gps_data_t response = cmds.getSetUpdateGpsData();
        if (response == null) {
            return;
        }
        int fileName = response.getMFileName();
        int sn = response.getMSn();
        // The event completes only when the watch acknowledges 0xFFFF for the last file in the
        // list. With 3 files, that is file index 2.
        if (fileName == gpsFiles.size() - 1 && sn == 0xFFFF) {
            notifyEventCompleted(cmdId);
            return;
        }
        
        if (fileName < gpsFiles.size()) {
            // At the end of a file, the cursor moves past the file the watch acknowledged. Chunks
            // and length are reloaded before sendChunk reads them.
            if (sn == 0xFFFF) {
                this.chunkIndex = 0;
                this.fileIndex = ++fileName;
                String filename = gpsFiles.get(this.fileIndex).getName();
                String filePath = AssetFileHelper.INSTANCE.getGpsDir() + File.separator + filename;
                byte[] fileBytes = FileUtils2.readBytes(filePath);
                if(fileBytes == null){
                    notifyEventError(cmdId, new Throwable("AGpsEvent file read failed"));
                    return;
                }
                LogUtil.b(getName2(),"fileBytes :"+fileBytes.length);
                fileChunks = splitBytes(4096, fileBytes);
                this.fileLength = FileUtils2.getFileLength(filePath);
            }
            else {
                // The next chunk is chosen from the local chunkIndex, not from the sn the watch
                // echoed.
                this.chunkIndex++;
            }
            sendChunk();
        }
    }
    
    @Override
    public final void notifyEventTimeout(int cmdId) {
        // A timeout resends the same chunk up to three times. Because responses reset retryCount,
        // this limit counts only timeouts in a row.
        if (retryCount < 3) {
            retryCount++;
            sendChunk();
        }
        else {
            // On the fourth timeout in a row, the cursor is cleared so that later sendChunk calls
            // send nothing, and then the timeout is reported.
            fileChunks = null;
            retryCount = 0;
            fileIndex = -1;
            chunkIndex = -1;
            fileLength = 0;
            super.notifyEventTimeout(cmdId);
        }
    }
    
    @Override
    public final void notifyEventCompleted(int cmdId, Object... args) {
        // The cursor is cleared before completion is reported, so a reused instance starts only
        // from onEvent.
        fileChunks = null;
        retryCount = 0;
        fileIndex = -1;
        chunkIndex = -1;
        fileLength = 0;
        super.notifyEventCompleted(cmdId, args);
    }

    @Override
    public final void cancelCmdTimeout() {
        super.cancelCmdTimeout();
        retryCount = 0;
    }
    
}
