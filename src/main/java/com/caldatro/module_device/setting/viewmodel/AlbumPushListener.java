/*
 * Receives progress callbacks from an album file push to the watch and mirrors each stage (start,
 * zipping, zip done, progress, complete) into the AlbumViewModel's updateState LiveData. Once the
 * AddAlbumActivity is finishing, the callbacks change no state or UI, though some still log.
 * Zipping also shows a loading dialog, and a successful completion stores the full photo list as
 * JSON for the current user before the result toast appears.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.caldatro.haylou.db.HealthDbHelper;
import com.caldatro.haylou.service.watch.prisavan.PrisavanPushFileControl;
import com.caldatro.lib_room.table.UserInfoTable;
import com.caldatro.module_device.setting.activity.AddAlbumActivity;
import com.caldatro.module_device.setting.bean.UpdateState;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.UiExtKt;

import rf.LogExporter;
import com.google.gson.GsonBuilder;

/**
 * 相册文件推送进度监听，把各阶段状态写入 ViewModel 的 LiveData
 */
public final class AlbumPushListener implements PrisavanPushFileControl.FilePushProgressListener {
    public final AddAlbumActivity activity;
    public final AlbumViewModel viewModel;

    public AlbumPushListener(AddAlbumActivity addAlbumActivity, AlbumViewModel albumViewModel) {
        this.activity = addAlbumActivity;
        this.viewModel = albumViewModel;
    }

    @Override
    public final void onStartPush() {
        // Logged before the finishing check, so the start is recorded even while the screen is
        // closing.
        LogExporter.writeLog("onStartPush...", 4);
        if (!activity.isFinishing()) {
            viewModel.getUpdateState().setValue(UpdateState.STARTPUSH);
        }
    }

    @Override
    public final void onZipping() {
        AddAlbumActivity activity = this.activity;
        if (!activity.isFinishing()) {
            AlbumViewModel viewModel = this.viewModel;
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
        if (!this.activity.isFinishing()) {
            AlbumViewModel viewModel = this.viewModel;
            // COMPLETE is set for both outcomes; success decides whether the photos are stored and
            // which toast appears.
            viewModel.getUpdateState().setValue(UpdateState.COMPLETE);
            if (success) {
                // 按用户保存已推送的相册数据
                UserInfoTable table = HealthDbHelper.INSTANCE.getFirstUserInfo();
                // The key is "Album_Data" followed by the user id; with no stored user it becomes
                // "Album_Datanull". HTML escaping is off, so characters such as < and = stay
                // literal in the stored JSON.
                CommonUtils.INSTANCE.putValue("Album_Data"
                        + String.valueOf(table != null ? Integer.valueOf(table.getUserId()) : null), new GsonBuilder().disableHtmlEscaping().create().toJson(viewModel.getAllPhotos()));
                UiExtKt.showResultToast(viewModel.getString(R.string.device_add_file_success), true);
                // Returning here keeps the failure toast from also showing.
                return;
            }
            UiExtKt.showResultToast(viewModel.getString(R.string.device_add_file_fail), false);
        }
    }

    @Override
    public final void onProgress(float progress) {
        LogExporter.writeLog("onProgress..." + progress, 4);
        if (!activity.isFinishing()) {
            AlbumViewModel viewModel = this.viewModel;
            viewModel.getUpdateState().setValue(UpdateState.ONPROGRESS);
            // setValue is a LiveData call that must run on the main thread, so this listener must
            // be invoked on it.
            viewModel.getProgress().setValue(progress);
        }
    }
}
