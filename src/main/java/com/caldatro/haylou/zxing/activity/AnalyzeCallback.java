package com.caldatro.haylou.zxing.activity;

import android.graphics.Bitmap;

/**
 * Result of decoding a scanned QR code image: decoded text on success, no data on failure.
 */
public interface AnalyzeCallback {
    /**
     * 解析二维码图片/图片  解析成功回调
     * @param bitmap    解析的图片
     * @param result    解析信息
     */
    void onAnalyzeSuccess(Bitmap bitmap, String result);

    /**
     * 解析二维码图片/图片 解析失败回调
     */
    void onAnalyzeFailed();
}
