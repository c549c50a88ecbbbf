package com.caldatro.lib_common.net;

/**
 * Holds the listener type that a {@link ProgressFileRequestBody} is handed.
 */
public interface FileRequestBody {
  interface ProgressListener {
  }
}
