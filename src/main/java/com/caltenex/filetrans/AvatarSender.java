/*
 * Sends a user avatar bitmap to the device over SPP. sendAvatar stores the info and listener,
 * registers a compression callback on the shared PicCompressor, then starts compression. When the
 * compressed bytes arrive, they are written to a cache file, wrapped in an SPPMessage and sent to
 * the avatar's target directory. sppListener forwards transfer progress, completion and errors to
 * the listener from the latest sendAvatar call. A second sendAvatar before the first finishes
 * replaces both the registered callback and that listener.
 */
package com.caltenex.filetrans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.compress.api.DecompressRet;
import com.compress.api.PicZipEventCallback;
import com.caltenex.ble.conn.bean.CRPNewsUserAvatarInfo;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.spp.hisilicon.CRPHisiliconSPPManager;
import com.caltenex.ble.spp.hisilicon.write.CRPSPPFileTransListener;
import com.caltenex.ble.spp.hisilicon.write.HisiliconFileType;
import com.caltenex.ble.spp.hisilicon.write.SPPMessage;
import com.caltenex.ble.util.CRPBleHelper;
import com.caltenex.ble.util.FileUtils;
import com.caltenex.picture.PicCompressor;

import java.io.File;

/**
 * 通过 SPP 传头像文件到设备
 */
public class AvatarSender {

    /**
     * Together these names form the cache path <cacheDir>/caltenex/avatar/avatar.bin that
     * getAvatarFile returns.
     */
    public static final String ROOT_DIR = "caltenex";
    public static final String AVATAR_DIR = "avatar";
    public static final String AVATAR_FILE_NAME = "avatar.bin";

    @Nullable
    private CRPNewsUserAvatarInfo avatarInfo;
    /**
     * Holds the listener from the most recent sendAvatar call; sppListener forwards to it and
     * skips each event while it is null.
     */
    @Nullable
    private CRPFileTransListener fileTransListener;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * guarantees a single instance even if first calls are concurrent.
     */
    private static class InstanceHolder {
        private static final AvatarSender INSTANCE = new AvatarSender();

        public static AvatarSender getInstance() {
            return INSTANCE;
        }
    }


    public static AvatarSender getInstance() {

        return InstanceHolder.getInstance();
    }

    private AvatarSender() {

    }


    public void sendAvatar(CRPNewsUserAvatarInfo avatarInfo,
                           CRPFileTransListener fileTransListener) {
        // Returns without invoking the listener, so the caller gets no error callback for a null
        // info or bitmap.
        if (avatarInfo == null || avatarInfo.getBitmap() == null) {
            BleLog.d("avatarInfo is null");
            return;
        }
        this.avatarInfo = avatarInfo;
        this.fileTransListener = fileTransListener;

        // The callback must be registered before compress3, because compress3 returns at once and
        // the result is delivered later to the registered callback.
        PicCompressor.getInstance().setCallback2(new PicZipEventCallback() {
            @Override
            public void compressRets(int length, int crc32, int remainLen, byte[] ret) {
                BleLog.d("compressRets: " + ret.length);
                // Each result overwrites the same avatar.bin before it is sent.
                File file = getAvatarFile();
                FileUtils.write(ret, file);
                SPPMessage sppMessage = new SPPMessage(file, HisiliconFileType.NORMAL, sppListener);
                // target_dir is joined directly with "avatar.bin", so it must end with a
                // separator: "/avatar/" gives "/avatar/avatar.bin".
                String targetPath = avatarInfo.getTarget_dir() + file.getName();
                BleLog.d("news avatar targetPath: " + targetPath);
                sppMessage.setUploadPath(targetPath);
                CRPHisiliconSPPManager.getInstance().send(sppMessage);
            }

            @Override
            public void deCompressRets(int i, int i1, DecompressRet decompressRet) {

            }
        });

        PicCompressor.getInstance().compress3(avatarInfo.getBitmap());

    }


    /**
     * Adapts SPP transfer events to the caller's CRPFileTransListener.
     */
    private final CRPSPPFileTransListener sppListener = new CRPSPPFileTransListener() {
        @Override
        public void onStart() {
            BleLog.d("news spp file trans start");
            if (fileTransListener != null) {
                fileTransListener.onTransProgressStarting();
            }
        }

        @Override
        public void onTransProgress(int progress) {
            BleLog.d("news spp file trans progress: " + progress);
            if (fileTransListener != null) {
                fileTransListener.onTransProgressChanged(progress);
            }
        }

        @Override
        public void onComplete() {
            if (fileTransListener != null) {
                fileTransListener.onTransCompleted();
            }

        }

        @Override
        public void onError(int errorCode) {
            BleLog.d("news spp file trans error: " + errorCode);
            if (fileTransListener != null) {
                fileTransListener.onError(errorCode);
            }
        }
    };

    /**
     * Builds the path under the app cache dir and creates missing directories first; the file
     * itself is not created here but by FileUtils.write.
     */
    @NonNull
    public File getAvatarFile() {
        String path = CRPBleHelper.getAppContext().getCacheDir().getAbsolutePath()
                + File.separator + ROOT_DIR + File.separator + AVATAR_DIR;
        File avatarFileDir = new File(path);
        if (!avatarFileDir.exists()) {
            avatarFileDir.mkdirs();
        }
        return new File(path, AVATAR_FILE_NAME);
    }
}
