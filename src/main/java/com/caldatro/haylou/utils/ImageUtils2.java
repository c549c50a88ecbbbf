/*
 * Bitmap helpers for screenshots: captureLayout renders a FrameLayout into a bitmap, and
 * saveBitmap writes a bitmap out as a PNG file. insertImageToGallery copies an existing file into
 * the system image gallery and then deletes the source file.
 */
package com.caldatro.haylou.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.caldatro.haylou.app.HyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public final class ImageUtils2 {

    /**
     * 文件存在时插入系统图库
     *
     * @param mApp
     * @param path
     */
    public static void insertImageToGallery(HyApplication mApp, String path) {
        File appDir = new File(path);
        // A missing file returns before any gallery work or broadcast.
        if (!appDir.exists()) {
            return;
        }
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(mApp.getContentResolver(), appDir.getAbsolutePath(), appDir.getName(), null);
            // The source file is deleted only after insertImage succeeds. If insertImage throws,
            // the file stays and the broadcast below is still sent.
            appDir.delete();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        mApp.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appDir)));
    }

    /**
     * 保存bitmap
     *
     * @param shotBitmap
     * @param path
     * @return
     */
    public static boolean saveBitmap(Bitmap shotBitmap, String path) {
        if (shotBitmap != null && !TextUtils.isEmpty(path)) {
            File file = new File(path);
            // 父路径是否存在
            File parentFile = file.getParentFile();
            // Missing parent directories are created first. The mkdirs result is not checked, so a
            // failure there surfaces as an IOException when the stream opens.
            if (parentFile != null && !parentFile.exists()) {
                boolean mkdirs = parentFile.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                // PNG is lossless, so the quality value 100 has no effect, and try-with-resources
                // closes the stream on both paths. The method returns false for a null bitmap, an
                // empty path or a write error.
                shotBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 对framlayout内容进行截图
     *
     * @param layout
     * @return
     */
    public static Bitmap captureLayout(FrameLayout layout) {
        if (layout == null) {
            return null;
        }
        int height = 0;
        Bitmap bitmap;

        for (int i = 0; i < layout.getChildCount(); i++) {
            // The bitmap is as tall as the children's heights added up (children of 300 and 500 px
            // give 800 px) and as wide as the layout. A zero width or height makes createBitmap
            // throw IllegalArgumentException.
            height += layout.getChildAt(i).getHeight();
        }
        // ARGB_4444 stores 4 bits per channel, which halves memory compared with ARGB_8888 at the
        // cost of colour depth.
        bitmap = Bitmap.createBitmap(layout.getWidth(), height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }
}
