/*
 * Puts four unrelated deferred actions behind one Runnable, with mode choosing the action and
 * owner and data cast to the types it needs. Mode 0 reports an OTA error on TestBleTaskActivity,
 * while modes 1 and 2 and every other value pass owner and data to static methods of the OTA
 * file-reader thread, the FAT file system and the load-more module.
 */
package com.caldatro.module_device.setting.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.thread.ReadFileThread;
import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import com.brarivia.lib_base.ext.UiExtKt;

public final class OtaRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object data;

    public OtaRunnable(int i, Object owner, Object data) {
        this.mode = i;
        this.owner = owner;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) this.owner;
                TestBleTaskActivity activity = (TestBleTaskActivity) this.data;
                // String.valueOf turns a null message, whether from a null throwable or one
                // without a message, into the text "null", so the toast is always shown before the
                // dialog closes.
                UiExtKt.showToastWithDuration(String.valueOf(th != null ? th.getMessage() : null), true);
                activity.dismissOtaDialog();
                return;
            case 1:
                ReadFileThread.a((ReadFileThread) this.owner, (BaseError) this.data);
                return;
            case 2:
                FatFileSystem.b((OnFatFsOpResultListener) this.owner, (byte[]) this.data);
                return;
            default:
                BaseLoadMoreModule loadMoreModule = (BaseLoadMoreModule) this.owner;
                // This branch reverses the argument order: the layout manager taken from data goes
                // first, and the module taken from owner second.
                BaseLoadMoreModule.a((RecyclerView.LayoutManager) this.data, loadMoreModule);
                return;
        }
    }
}
