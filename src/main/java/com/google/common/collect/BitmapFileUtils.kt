/*
 * Collects stateless helpers for table sizing, hash scrambling, bitmap cropping and compositing,
 * cache-directory lookup, duration formatting, ranged random numbers and zip writing. Both bitmap
 * composers first pass the source through centerCropBitmap, then paint it onto a new black
 * ARGB_8888 canvas of the requested size. zipDirectory walks a directory tree and hands each file
 * to zipFile, which writes into a ZipOutputStream that the caller opens and must close. The object
 * also acts as an RxJava Func1 that hands a Throwable back unchanged.
 */
package com.google.common.collect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import com.brarivia.hayloufun.R
import com.blankj.utilcode.util.ImageUtils
import rx.plugins.RxJavaHooks
import kotlin.ranges.IntRange as IntRange2
import rx.functions.Func1
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.max
import kotlin.random.Random

object BitmapFileUtils : Func1<Any?, Any?> {

    /**
     * 根据期望大小 minCapacity（至少为 2）和负载因子 loadFactor 计算 2 的幂作为表容量，最大为 1 shl 30。
     */
    @JvmStatic
    fun capacityFor(minCapacity: Int, loadFactor: Double): Int {
        // Example: minCapacity 6 and loadFactor 0.75 give highestOneBit 4; 0.75*4 = 3 and 6 > 3,
        // so the result is 8. Inputs below 2 are raised to 2, which at this load factor becomes 4
        // because 0.75*2 truncates to 1.
        val expectedSize: Int =
                max(minCapacity, 2)

        // 1) 取不大于 expectedSize 的最大 2 次幂
        var baseCapacity: Int = Integer.highestOneBit(
                expectedSize
        )
        // 2) 如果 expectedSize > baseCapacity * loadFactor，则翻倍；溢出时返回 1 shl 30
        if (expectedSize > (loadFactor * baseCapacity).toInt()) {
            // Doubling 1 shl 30 overflows to a negative Int, and the sign test turns that into the
            // 1 shl 30 cap.
            baseCapacity = baseCapacity shl 1
            return if (baseCapacity > 0) baseCapacity else 1 shl 30
        }
        return baseCapacity
    }


    /**
     * 将输入图片做“中心裁剪(cover)+圆角矩形裁切”，输出固定尺寸(width*height)，圆角半径为 radius，背景为黑色。
     */
    @JvmStatic
    fun toRoundedCorners(bitmap: Bitmap, width: Int, height: Int, radius: Int): Bitmap {
        val croppedBitmap = centerCropBitmap(bitmap, width, height)
        val roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        // The black fill shows wherever the clip excludes the image, so the corners outside the
        // rounded path come out black rather than transparent.
        canvas.drawColor(Color.BLACK)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val path = Path()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)

        // save and restore limit the clip to this one draw; the cropped image is already exactly
        // width*height, so it is drawn at the origin.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawBitmap(croppedBitmap, 0f, 0f, paint)
        canvas.restore()


        return roundedBitmap
    }

    @JvmStatic
    fun generatePreviewImage(
        mContext: Context,
        watchFaceBmp: Bitmap, width: Int, height: Int
    ): Bitmap {
        // The logged isWl=false is fixed text; no such flag is taken as input.
        Log.i(
            "BitmapUtils",
            "generateFitsizePreviewImage: width=${width}, height=$height, " + "isWl=false"
        )
        val scaledBitmap = centerCropBitmap(watchFaceBmp, width, height)
        val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        canvas.drawColor(Color.BLACK)

        val left: Float = 0f
        val top: Float = 0f
        val right: Float = width.toFloat()
        val bottom: Float = height.toFloat()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = RectF(left, top, right, bottom) // 定义绘制区域
        // 启用抗锯齿和位图过滤
        paint.isAntiAlias = true
        paint.isFilterBitmap = true

        // 创建裁剪路径（矩形）
        val path = Path()
        path.addRect(rect, Path.Direction.CW)

        // 保存 Canvas 状态
        canvas.save()
        canvas.clipPath(path)
        // Because the black fill makes the destination fully opaque, SRC_IN yields the face
        // image's own pixels, alpha included, across its full-canvas bounds.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // 绘制位图（裁剪为矩形区域）
        canvas.drawBitmap(scaledBitmap, left, top, paint)
        // 时间
        val start_x = (width - 288) / 2
        var single_time_w = 62
        val time0 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.time_b_31))
        val time1 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.time_b_30))
        val time2 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.time_b_25))
        val time3 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.time_b_30))
        val time4 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.time_b_38))
        val w_time0 = ImageUtils.scale(time0, single_time_w, 96)
        val w_time1 = ImageUtils.scale(time1, single_time_w, 96)
        val w_time2 = ImageUtils.scale(time2, 40, 96)
        val w_time3 = ImageUtils.scale(time3, 62, 96)
        val w_time4 = ImageUtils.scale(time4, 62, 96)
        // Left edges land at start_x + 0, 62, 124, 164 and 226; the widths 62+62+40+62+62 sum to
        // 288, which is why start_x subtracts 288 to centre the row at y=60.
        canvas.drawBitmap(w_time0, start_x.toFloat(), 60f, null)
        canvas.drawBitmap(w_time1, (start_x + single_time_w).toFloat(), 60f, null)
        canvas.drawBitmap(w_time2, (start_x + single_time_w * 2).toFloat(), 60f, null)
        canvas.drawBitmap(w_time3, (start_x + single_time_w * 2 + 40).toFloat(), 60f, null)
        canvas.drawBitmap(w_time4, (start_x + single_time_w * 3 + 40).toFloat(), 60f, null)
        //date_num_
        val date0 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.date_num_33))
        val date1 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.date_num_31))
        val date2 =
            ImageUtils.drawable2Bitmap(mContext.getDrawable(R.drawable.week_04))
        val w_date = ImageUtils.scale(date0, 28, 40)
        val w_date1 = ImageUtils.scale(date1, 28, 40)
        val week = ImageUtils.scale(date2, 114, 40)
        // The date row spans 28 + 28 + a 4 px gap + 114 = 174 px, matching 136 + 38; e.g. width
        // 360 gives start_x2 = 93, and the weekday image starts at 153, all at y=166.
        val start_x2 = (width - 136 - 38) / 2
        canvas.drawBitmap(w_date, start_x2.toFloat(), 166f, null)
        canvas.drawBitmap(w_date1, (start_x2 + 28).toFloat(), 166f, null)

        canvas.drawBitmap(week, (start_x2 + 28 + 32).toFloat(), 166f, null)

        canvas.restore()
        return outBitmap
    }

    /**
     * 采用“Cover 居中裁切”策略：
     *  - 先按比例放大到至少覆盖目标宽高（取两个维度比例较大者），避免留白；
     *  - 再以缩放后图片中心为基准裁剪到 width*height，避免拉伸变形。
     */
    @JvmStatic
    fun centerCropBitmap(source: Bitmap, width: Int, height: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        // Taking the larger ratio makes both scaled sides at least the target, so the crop offsets
        // are non-negative. Example: a 400x200 source for 240x240 gives scale max(0.6, 1.2) = 1.2,
        // which scales it to 480x240 with offsets 120 and 0.
        val scale = max(
                width.toFloat() / sourceWidth,
                height.toFloat() / sourceHeight
        )
        val scaledWidth =
                Math.round(
                        sourceWidth * scale
                )
        val scaledHeight =
                Math.round(
                        sourceHeight * scale
                )

        val scaledBitmap =
                Bitmap.createScaledBitmap(
                        source,
                        scaledWidth,
                        scaledHeight,
                        true
                )

        // Integer halving drops an odd leftover pixel, so an odd excess trims one more pixel from
        // the right or bottom than from the left or top.
        val xOffset = (scaledWidth - width) / 2
        val yOffset = (scaledHeight - height) / 2

        return Bitmap.createBitmap(
                scaledBitmap,
                xOffset,
                yOffset,
                width,
                height
        )
    }

    /**
     * 获取应用缓存目录，不存在时创建
     */
    @JvmStatic
    fun getCacheDirectory(context: Context): File? {
        // A missing cache directory is created with mkdirs before its path is logged; the File, or
        // null, is returned either way.
        val file = context.cacheDir
        // 确保目录存在
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs()
            }
            Log.d("ExternalFilesDir", "Directory path: ${file.absolutePath}")
        } else {
            Log.e("ExternalFilesDir", "Failed to create directory")
        }
        return file
    }


    @JvmStatic
    fun formatDuration(durationSeconds: Long): String {
        // Example: 3725 s gives 01:02:05. Hours do not wrap at 24 (90000 s gives 25:00:00), and
        // %02d only pads, so 100 hours or more print with three digits.
        val seconds = durationSeconds % 60
        val minutes = durationSeconds % 3600 / 60
        val hours = durationSeconds / 3600

        return String.format(Locale.ENGLISH, "%02d", hours) + ":" +
                String.format(Locale.ENGLISH, "%02d", minutes) + ":" +
                String.format(Locale.ENGLISH, "%02d", seconds)
    }


    /**
     * 随机获取指定区间整数
     * @return min - max 直接的随机数，包含min、max
     */
    @JvmStatic
    fun Random.randomInRange(range: IntRange2): Int {
        // nextInt(from, until) excludes until, so the inclusive last needs +1, which would
        // overflow at Int.MAX_VALUE. In that case the range is shifted down by one and the result
        // shifted back: for 5..MAX_VALUE it draws from 4 until MAX_VALUE, then adds 1. Only the
        // full Int range falls through to plain nextInt(), which covers every Int.
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
        return when {
            range.last < Int.MAX_VALUE -> nextInt(range.first, range.last + 1)
            range.first > Int.MIN_VALUE -> nextInt(range.first - 1, range.last) + 1
            else -> nextInt()
        }
    }

    /**
     * 打散哈希值的各个位，使其分布更均匀
     */
    @JvmStatic
    fun scrambleHash(hashCode: Int): Int {
        // The products are computed in Long and truncated with toInt, which keeps the same low 32
        // bits as wrapping Int multiplication; the rotation by 15 moves high bits into low
        // positions between the two multiplications.
        return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    /**
     * 对象的打散哈希值，null 按 0 处理
     */
    @JvmStatic
    fun scrambledHashCode(obj: Any?): Int {
        // A null object hashes as 0 before scrambling.
        return scrambleHash(obj?.hashCode() ?: 0)
    }

    /**
     * 递归地把目录下的所有文件写入 zip 流；每个文件都以 "dyn/ai/文件名" 作为条目名
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipDirectory(dir: File, pathPrefix: String?, zipOut: ZipOutputStream) {
        // listFiles returns null when dir cannot be listed, and then nothing is written.
        // pathPrefix grows by each subdirectory name on recursion but is not passed to zipFile, so
        // every entry name is the fixed prefix plus the file's own name.
        val files = dir.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isFile) {
                    zipFile(child, zipOut)
                } else if (child.isDirectory) {
                    zipDirectory(child, pathPrefix + child.name + "/", zipOut)
                }
            }
        }
    }

    /**
     * 把单个文件写入 zip 流，条目名为 "dyn/ai/文件名"
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipFile(file: File, zipOut: ZipOutputStream) {
        // The input stream is closed in finally even when the copy throws; closeEntry runs only
        // after a complete copy, so an exception leaves the entry open in zipOut.
        val input = FileInputStream(file)
        try {
        val entryName = "dyn/ai/" + file.name
        zipOut.putNextEntry(ZipEntry(entryName))
        val buffer = ByteArray(1024)
        // Copies in 1024-byte chunks until read returns -1 at end of file, writing only the bytes
        // actually read.
        while (true) {
            val read = input.read(buffer)
            if (read == -1) {
                break
            }
            zipOut.write(buffer, 0, read)
        }
        } finally {
            input.close()
        }
        zipOut.closeEntry()
    }

    /**
     * t1 must be a Throwable; null or any other type makes the cast throw, otherwise the same
     * throwable is returned as given.
     */
    override fun call(t1: Any?): Any {
        val throwable = t1 as Throwable
        // 取得全局错误处理器，异常原样返回
        RxJavaHooks.getOnError()
        return throwable
    }
}
