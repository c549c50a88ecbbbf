/* Stand-in for the Jieli audio decode SDK's Opus decoder (com.jieli.jl_audio_decode, not served; its
 * native codec is not rebuilt and no served package decodes the watch's Opus frames): a decode starts,
 * then ends in onError, and the output file is left as it was. */
package com.jieli.jl_audio_decode.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.exceptions.OpusException;

public class OpusManager {
    public static final int ERROR_NO_DECODER = -1;
    private boolean released;

    public OpusManager() throws OpusException {
    }

    /** Decodes inFile into PCM at outFile, telling callback how it went. */
    public void decodeFile(String inFile, String outFile, OnStateCallback callback) {
        if (callback == null) {
            return;
        }
        if (released) {
            callback.onError(ERROR_NO_DECODER, "OpusManager released");
            return;
        }
        callback.onStart();
        callback.onError(ERROR_NO_DECODER, "no Opus decoder for " + inFile);
    }

    public void release() {
        released = true;
    }
}
