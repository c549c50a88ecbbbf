/* Stand-in for the Jieli audio decode SDK (com.jieli.jl_audio_decode, not served): the progress of one
 * file decode. */
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    void onComplete(String outputPath);

    void onError(int code, String message);
}
