package com.caldatro.module_device.dial.dynamic.helper;

import com.blankj.utilcode.util.LogUtils;
import com.yc.nadalsdk.listener.FileService;
import com.brarivia.lib_base.utils.AppGlobals;

import java.io.File;

import logging.LogHelper;

public final class DiyDynamicFileCallback implements FileService.Callback {
    public final DialImageHelper owner;
    public final File file;
    public final String dialName;

    public DiyDynamicFileCallback(DialImageHelper owner, File file, String dialName) {
        this.owner = owner;
        this.file = file;
        this.dialName = dialName;
    }

    @Override
    public final void onCompleted() {
        LogUtils.d(AppGlobals.getLogTag(this), androidx.activity.a_2.f("onCompleted: ", this.file.getName()));
        // Clearing owner.callback afterwards means later events from this transfer reach no
        // listener.
        DiyDynamicSendListener sendDialListener = owner.getCallback();
        if (sendDialListener != null) {
            String dial = this.dialName;
            if (dial == null) {
                dial = "";
            }
            sendDialListener.onSuccess(dial);
        }
        owner.setCallback(null);
    }

    @Override
    public final void onFail(int i, Throwable th) {
        LogHelper.log(AppGlobals.getLogTag(this), "onFail code:" + i + ", error:" + th);
        DiyDynamicSendListener sendDialListener = owner.getCallback();
        if (sendDialListener != null) {
            // The message is empty when th is null or th has no message.
            String message = "";
            if (th != null && (message = th.getMessage()) == null) {
                message = "";
            }
            // Unlike onCompleted, this leaves owner.callback set.
            sendDialListener.onFail(i, message);
        }
    }

    @Override
    public final void onProgress(int curSize, int totalSize) {
        // Integer division truncates, so 512 of 2048 gives 25 and 1 of 3 gives 33.
        int percent = (curSize * 100) / totalSize;
        DiyDynamicSendListener sendDialListener = owner.getCallback();
        if (sendDialListener != null) {
            sendDialListener.onProgress(percent);
        }
    }
}
