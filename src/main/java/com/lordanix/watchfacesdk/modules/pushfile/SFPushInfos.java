/*
 * Holds the file list for one push along with its type and slice length, and tracks total and
 * completed bytes. The total is computed once at construction. Completed bytes are recomputed from
 * each file's sent flag whenever a file completes.
 */
package com.lordanix.watchfacesdk.modules.pushfile;

import java.util.ArrayList;

public class SFPushInfos implements ISFPushInfos {

  private int type;
  private int maxFileSliceLength;
  private ArrayList<SFFile> files;
  private long totalBytes;
  private long completedBytes;

  public SFPushInfos(int type, ArrayList<SFFile> files, int maxFileSliceLength) {
    this.type = type;
    this.files = files;
    this.maxFileSliceLength = maxFileSliceLength;
    this.completedBytes = 0;

    // Computed once, so files added to the list later are not counted.
    this.computeTotalBytes();
  }

  private void computeTotalBytes() {
    totalBytes = 0;
    for (SFFile file : files) {
      totalBytes += file.getTotalBytes();
    }
  }

  public String briefDes() {
    StringBuilder filesDes = new StringBuilder();
    for (SFFile file : files) {
      filesDes.append(file.briefDes());
    }
    return String.format(
        "SFPushInfo : type=%d,maxFileSliceLength=%d,files=%s",
        type, maxFileSliceLength, filesDes.toString());
  }

  // 完成文件更新
  @Override
  public void completeFile(SFFile file) {
    // Recounts every sent file rather than adding this one, so completing the same file twice does
    // not double count. Example: files of 100, 200 and 300 bytes with the first two sent give 300.
    file.setSend(true);
    long computeCompletedBytes = 0;
    for (SFFile subFile : files) {
      if (subFile.isSend()) {
        computeCompletedBytes += subFile.getTotalBytes();
      }
    }
    setCompletedBytes(computeCompletedBytes);
  }

  @Override
  public long getCompletedBytes() {
    return completedBytes;
  }

  public SFFile getFileAtIndex(int index) {
    if (files == null) {
      return null;
    }

    // Out-of-range indexes return null instead of throwing.
    if (index < 0 || index >= files.size()) {
      return null;
    }

    return files.get(index);
  }

  public ArrayList<SFFile> getFiles() {
    return files;
  }

  public int getMaxFileSliceLength() {
    return maxFileSliceLength;
  }

  @Override
  public long getTotalBytes() {
    return totalBytes;
  }

  public int getType() {
    return type;
  }

  public boolean hasFile() {
    if (files == null) {
      return false;
    }
    return files.size() > 0;
  }

  public void setCompletedBytes(long completedBytes) {
    this.completedBytes = completedBytes;
  }

  public void setMaxFileSliceLength(int value) {
    maxFileSliceLength = value;
  }
}
