/*
 * Shows a WeChat QR code and lets the user save it to the photo album. init registers the observer
 * on the view model's wechatQrCode state, then calls fetchWechatQrCode. When that succeeds,
 * transQrCode encodes the returned qrticket into a bitmap the size of ivQrcode, draws a scaled
 * logo in its centre, and stores the result in bitmapQrCode. The save button writes bitmapQrCode
 * to the album as JPEG; failures from the fetch are shown as a toast.
 */
package com.brivenor.module_mine.ui.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivenor.module_mine.viewmodel.ThirdServiceViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_mine.databinding.MineActivitySyncToWechatBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Hashtable

class SyncToWechatActivity : BaseActivity(R.layout.mine_activity_sync_to_wechat) {
    private val mBinding: MineActivitySyncToWechatBinding by viewBinding(MineActivitySyncToWechatBinding::bind)
    private val mViewModel: ThirdServiceViewModel by viewModels()
    /**
     * Last generated code; it is reset to null whenever generation produces nothing, and saving is
     * skipped while it is null.
     */
    var bitmapQrCode: Bitmap? = null
    private fun initObserver() {
        //获取扫描二维码用户
        mViewModel.wechatQrCode.observeState(this) {
            // A null payload leaves the current image untouched.
            onSuccess = {
                it?.run { transQrCode(this.qrticket, R.mipmap.ic_haylou_logo) }
            }
            onFailed = { code, exception ->
                showToastWithDuration(exception, true)
            }
        }
    }

    private fun onSaveQrCodeClick(view: View) {
        // Without a generated code the click does nothing, so no toast appears.
        bitmapQrCode?.run {
            ImageUtils.save2Album(this, Bitmap.CompressFormat.JPEG)
            showToastWithDuration(getString(R.string.save_succ), true)
        }

    }

    /**
     * Builds the QR pixel by pixel at the ImageView's current size, so the bitmap matches the view
     * one to one; an empty str skips encoding and clears bitmapQrCode.
     */
    private fun transQrCode(str: String, mipmapResid: Int) {
        val drawable = resources.getDrawable(mipmapResid)
        val bitmapForDrawable = (drawable as BitmapDrawable).bitmap
        val width = mBinding.ivQrcode.width
        val height = mBinding.ivQrcode.height
        var bitmapForResid: Bitmap? = null
        var qrCodeBitmap: Bitmap? = null
        if (!TextUtils.isEmpty(str)) {
            try {
                if (bitmapForDrawable != null) {
                    val matrix = Matrix()
                    // The logo is fitted into a fifth of the view while keeping its aspect ratio,
                    // e.g. a 500x500 view and a 200x200 logo give min(0.5, 0.5) = 0.5, a 100x100
                    // logo.
                    var scaleFactor = Math.min(
                        width * 1.0f / 5 / bitmapForDrawable.width,
                        height * 1.0f / 5 / bitmapForDrawable.height,
                    )
                    matrix.postScale(scaleFactor, scaleFactor)
                    bitmapForResid = Bitmap.createBitmap(
                        bitmapForDrawable,
                        0,
                        0,
                        bitmapForDrawable.width,
                        bitmapForDrawable.height,
                        matrix,
                        true,
                    )
                }
                // With no logo both sizes are 0, so the logo box test below never matches.
                val logoWidth = bitmapForResid?.width ?: 0
                val logoHeight = bitmapForResid?.height ?: 0
                var logoStartX = width / 2
                var logoStartY = height / 2
                if (bitmapForResid != null) {
                    // Centres the logo: (500 - 100) / 2 = 200, so it covers pixels 200..299 on
                    // each axis.
                    logoStartX = (width - logoWidth) / 2
                    logoStartY = (height - logoHeight) / 2
                }
                // 1.定义二维码参数
                val hst = Hashtable<EncodeHintType, Any>()
                // 2.设置二维码字符集
                hst[EncodeHintType.CHARACTER_SET] = "utf-8"
                // 设置二维码纠错级别： L 7%  M 15%  Q 25%  H 30%  纠错信息同样存储在二维码中,纠错级别越高 纠错信息占用的空间越多，能存储的信息越少
                hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                // 3.设置二维码的外边框宽度
                hst[EncodeHintType.MARGIN] = 0
                // 4.生成二维码矩阵信息（矩阵信息 中填充的是二维码的字符信息），矩阵信息全都是用boolean值表示
                val bitMatrix =
                    com.google.zxing.qrcode.QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hst)
                // 5.定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
                val pixels = IntArray(width * height)
                // 6.利用双层for循环 给矩阵中每个像素点进行赋值
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Inside the logo box the logo pixel wins unless it is fully transparent
                        // (value 0), in which case the QR module shows through.
                        if (x >= logoStartX && x < logoStartX + logoWidth && y >= logoStartY && y < logoStartY + logoHeight) {
                            val pixel = bitmapForResid!!.getPixel(x - logoStartX, y - logoStartY)
                            if (pixel == 0) {
                                if (bitMatrix[x, y]) { // 8.记录的是字符信息，需要转换为图片信息 → 遍历二维码的宽和高，每遍历一次，就设置一个图片的像素信息
                                    pixels[y * width + x] = -0x1000000
                                } else {
                                    pixels[y * width + x] = -0x1 //填充的是白色
                                }
                            } else {
                                // Any non-zero logo pixel is copied unchanged, including partly
                                // transparent ones.
                                pixels[y * width + x] = pixel
                            }
                        } else if (bitMatrix[x, y]) { // 8.记录的是字符信息，需要转换为图片信息 → 遍历二维码的宽和高，每遍历一次，就设置一个图片的像素信息
                            pixels[y * width + x] = -0x1000000 // 填充的是黑色
                        } else {
                            pixels[y * width + x] = -0x1 //填充的是白色
                        }
                    }
                }
                // 9.创建图片 Bitmap方法: 1.像素数组，2.图片宽度，3.图片高度
                qrCodeBitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        // The stride equals width because pixels is laid out row by row as y *
                        // width + x.
                        setPixels(pixels, 0, width, 0, 0, width, height)
                    }
            } catch (e: WriterException) {
                // On an encoding error qrCodeBitmap stays null, which clears bitmapQrCode below.
                e.printStackTrace()
            }
        }
        bitmapQrCode = qrCodeBitmap
        bitmapQrCode?.run {
            mBinding.ivQrcode.setImageBitmap(bitmapQrCode)
        }
    }

    /**
     * The observer is registered before the fetch is started.
     */
    override fun init() {
        initObserver()
        mBinding.titleBar.setTitle(getString(R.string.mine_sync_wechat), ITitleBarLayout.POSITION.LEFT_OLD)
        mBinding.tvSave.setOnClickListener(::onSaveQrCodeClick)
        mViewModel.fetchWechatQrCode()
    }
}
