/*
 * Adapts Opus decoder state events to a DecodeCallbackContinuation. Completion passes on the
 * output path, and an error passes on its code and message. Either ending releases the decoder.
 */
package com.caldatro.haylou.service.watch.nadal;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.opus.OpusManager;
import com.yc.nadalsdk.log.LogUtils;

public final class OpusDecodeCallback implements OnStateCallback {
    public final DecodeCallbackContinuation delegate;
    public final OpusManager decoder;

    public OpusDecodeCallback(DecodeCallbackContinuation decodeCallbackContinuation, OpusManager opusManager) {
        this.delegate = decodeCallbackContinuation;
        this.decoder = opusManager;
    }

    @Override
    public final void onComplete(String outputPath) {
        LogUtils.e("解码成功>>>输出路径：s = " + outputPath);
        this.delegate.onComplete(outputPath);
        // The decoder is released only after the delegate has been told, in both the success and
        // the error path; onStart only logs.
        this.decoder.release();
    }

    @Override
    public final void onError(int code, String message) {
        LogUtils.e("解码错误：i = " + code + ",s = " + message);
        this.delegate.onError(code, message);
        this.decoder.release();
    }

    @Override
    public final void onStart() {
        LogUtils.e("开始opus解码");
    }
}
