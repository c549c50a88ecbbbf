/*
 * Receives progress callbacks from a music file push to the watch and mirrors each stage into the
 * MusicViewModel's updateState LiveData, together with the numeric progress. Once the
 * AddMusicActivity is finishing, the callbacks change no state or UI, though onStartPush,
 * onComplete and onProgress still log. Zipping shows a loading dialog and completion shows a
 * success or failure toast; unlike the album push, nothing is stored.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.caldatro.haylou.service.watch.prisavan.PrisavanPushFileControl;
import com.caldatro.module_device.setting.activity.AddMusicActivity;
import com.caldatro.module_device.setting.bean.UpdateState;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.UiExtKt;

import rf.LogExporter;

/**
 * 音乐文件推送进度监听，把各阶段状态写入 ViewModel 的 LiveData
 */
public final class MusicPushListener implements PrisavanPushFileControl.FilePushProgressListener {
    public final AddMusicActivity activity;
    public final MusicViewModel viewModel;

    public MusicPushListener(AddMusicActivity addMusicActivity, MusicViewModel musicViewModel) {
        this.activity = addMusicActivity;
        this.viewModel = musicViewModel;
    }

    @Override
    public final void onStartPush() {
        // Logging comes before the finishing check, so it runs even while the screen is closing.
        LogExporter.writeLog("onStartPush...", 4);
        if (!activity.isFinishing()) {
            viewModel.getUpdateState().setValue(UpdateState.STARTPUSH);
        }
    }

    @Override
    public final void onZipping() {
        AddMusicActivity activity = this.activity;
        if (!activity.isFinishing()) {
            MusicViewModel viewModel = this.viewModel;
            viewModel.getUpdateState().setValue(UpdateState.ZIPPING);
            LogExporter.writeLog("onZipping...", 4);
            activity.showLoading(viewModel.getString(R.string.device_zip_file), false, 30000L);
        }
    }

    @Override
    public final void onZipCompleted() {
        if (!activity.isFinishing()) {
            viewModel.getUpdateState().setValue(UpdateState.ZIPCOMPLETED);
            LogExporter.writeLog("onZipCompleted...", 4);
        }
    }

    @Override
    public final void onComplete(int state, boolean success) {
        LogExporter.writeLog("onComplete..." + success + " " + state, 4);
        if (!activity.isFinishing()) {
            MusicViewModel viewModel = this.viewModel;
            // COMPLETE is set for both outcomes; success only changes which toast appears.
            viewModel.getUpdateState().setValue(UpdateState.COMPLETE);
            if (success) {
                UiExtKt.showResultToast(viewModel.getString(R.string.device_add_file_success), true);
                // Returning keeps the failure toast from also showing.
                return;
            }
            UiExtKt.showResultToast(viewModel.getString(R.string.device_add_file_fail), false);
        }
    }

    @Override
    public final void onProgress(float progress) {
        LogExporter.writeLog("onProgress..." + progress, 4);
        if (!activity.isFinishing()) {
            MusicViewModel viewModel = this.viewModel;
            viewModel.getUpdateState().setValue(UpdateState.ONPROGRESS);
            // setValue is a LiveData call that must run on the main thread, so this listener must
            // be invoked on it.
            viewModel.getProgress().setValue(progress);
        }
    }
}
