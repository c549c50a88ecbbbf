/*
 * Handles recorder errors by destroying the recorder first, then posting the code and both
 * messages to the main handler, where ResultRunnable reports them.
 */
package ai.flash.task;

import androidx.annotation.Nullable;

import app.ai.flash.FlashVoiceRecorder;

/**
 * 文本转录结果回调
 */
public final class ResultDispatcher extends FlashVoiceRecorder {
    @Override
    public final void notifyError(int code, @Nullable String message, @Nullable String shortMessage) {
        destroyRecorder();
        ResultRunnable r = new ResultRunnable(code, message, shortMessage);
        mainHandler.post(r);
    }
}
