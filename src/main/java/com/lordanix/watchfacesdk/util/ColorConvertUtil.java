/*
 * Static helpers that move camera or bitmap images between Android Bitmap, NV21, I420 / YUV420p
 * planar, RGBA and JPEG forms. aspectToSize rotates and mirrors a bitmap, then scales it to cover
 * the target size and crops the centre. makeYCbCrJpg turns a bitmap into NV21, runs that through
 * YuvImage JPEG encoding and a decode, and then compresses the result again at the quality it is
 * given. getI420FromImage copies an android.media.Image into a caller-supplied planar buffer.
 * yuv420pToBitmap converts planar YUV to RGBA through NativeLibrary into a shared scratch array
 * held by a soft reference.
 */
package com.lordanix.watchfacesdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Log;

import com.lordanix.siflicore.log.SFLog;

import java.io.ByteArrayOutputStream;
import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;

public class ColorConvertUtil {

	private static final String TAG = "ColorConvertUtil";

	/**
	 * Scratch RGBA array reused across yuv420pToBitmap calls of the same size; the GC may clear it
	 * under memory pressure.
	 */
	private static SoftReference<byte[]> sSoftBuffer = null;

	// 按比例缩放后居中裁剪到目标尺寸
	public static Bitmap aspectToSize(Bitmap srcBitmap, int newWidth, int newHeight, int rotateDegree, boolean flipX) {
		SFLog.i(TAG, "aspectToSize newWidth=%d,newHeight=%d", newWidth, newHeight);
		int srcWidth = srcBitmap.getWidth();
		int srcHeight = srcBitmap.getHeight();

		// 需要的变换，旋转和水平翻转
		Matrix m = new Matrix();
		// Rotation comes first; the mirror is about the source centre, and createBitmap shifts the
		// result so it starts at the origin.
		m.postRotate(rotateDegree);
		if (flipX) {
			m.postScale(-1, 1, srcWidth/2.0f, srcHeight/2.0f);
		}

		Bitmap bCopyAdjustedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, m, false);

		int adjustedWidth = bCopyAdjustedBitmap.getWidth();
		int adjustedHeight = bCopyAdjustedBitmap.getHeight();

		float targetScale = newWidth/(float)adjustedWidth;
		float designScale = newHeight/(float)adjustedHeight;
		Matrix matrix = new Matrix();
		int x = 0, y = 0;
		// Takes the larger scale so the image covers the target, then crops the overflow evenly: a
		// 640x480 image to 240x240 has scales 0.375 and 0.5, so it uses 0.5 to get 320x240 and x =
		// (320 - 240) / 2 = 40.
		if(targetScale > designScale){
			float sHeight = adjustedHeight * targetScale;
			y = (Math.round(sHeight) - newHeight)/2;
		}else {
			targetScale = designScale;
			float sWidth = adjustedWidth * targetScale;
			x = (Math.round(sWidth) - newWidth)/2;
		}
		matrix.postScale(targetScale, targetScale);
		Bitmap tmpBitmap = Bitmap.createBitmap(bCopyAdjustedBitmap, 0, 0, adjustedWidth, adjustedHeight, matrix, true);
		Bitmap bitmap = Bitmap.createBitmap(tmpBitmap, x, y, newWidth, newHeight);

		// Only the intermediates are recycled; the caller's srcBitmap stays usable.
		tmpBitmap.recycle();
		bCopyAdjustedBitmap.recycle();

		return bitmap;
	}

	// 将RGBA字节数组转为位图
	public static Bitmap byteArrayToBitmap(byte[] byteArray, int width, int height) {
		// byteArray must hold at least width * height * 4 bytes in RGBA order, or
		// copyPixelsFromBuffer throws.
		ByteBuffer buf = ByteBuffer.wrap(byteArray);
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bmp.copyPixelsFromBuffer(buf);
		return bmp;
	}

	private static byte[] convertBitmapToJPG(Bitmap bitmap, int quality) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// quality is the 0-100 JPEG quality that Bitmap.compress takes.
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
		byte[] bytes = os.toByteArray();
		return bytes;
	}

	//将RGB格式图片转为NV21格式数据
	//nv21YUV结果数据, argb源数据,width宽度和height高度都要是2的倍数
	private static void encodeYUV420SP(byte[] nv21YUV, int[] argb, int width, int height) {

		//nv21特征, 第一部分是w*h个y , 接下来是w*h/2个vu
		int yIndex = 0;
		// Chroma starts right after the full-resolution Y plane, as interleaved V,U pairs.
		int uvIndex = width * height;

		//yuv中间变量
		int y, u, v;
		//RGB每个char对应的integer分量
		int r, g, b;
		//记录像素点在argb数组的索引
		int index = 0;
		//循环所有像素点，RGB转YUV
		for (int j = 0; j < height; j++) {
			for (int i = 0; i < width; i++) {

				//一个像素点对应的rgb数据下标
				index = j * width + i;

				int rgb = argb[index];
				r = (rgb & 0xff0000) >> 16;
				g = (rgb & 0xff00) >> 8;
				b = (rgb & 0xff);

				//套用公式
				y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
				u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
				v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;

				//调整
				y = y < 0 ? 0 : (y > 255 ? 255 : y);
				u = u < 0 ? 0 : (u > 255 ? 255 : u);
				v = v < 0 ? 0 : (v > 255 ? 255 : v);

				//赋值, 0x00---0xFF 对应0----255
				nv21YUV[yIndex++] = (byte) y;

				//偶数行 隔行采样
				if (j % 2 == 0 && index % 2 == 0) {
					nv21YUV[uvIndex++] = (byte) v;
					nv21YUV[uvIndex++] = (byte) u;
				}
			}
		}
	}

	private static byte[] getFrameBuffer(int size) {
		byte[] dst = null;
		if (sSoftBuffer != null) {
			dst = sSoftBuffer.get();
		}
		// Reuses the cached array only when it still exists and has exactly the requested size;
		// otherwise it allocates a new one and caches that.
		if(dst == null || dst.length != size) {
			dst = new byte[size];
			sSoftBuffer = new SoftReference<byte[]>(dst);
		}
		return dst;
	}

	public static void getI420FromImage(android.media.Image image, byte[] outBuffer) {
		//按这个比例来，需要 *3/2 倍的空间
		android.graphics.Rect cropRect = image.getCropRect();
		// The sizes come from the crop rect, not from the full plane size.
		final int width = cropRect.width();
		final int height = cropRect.height();

		Log.d(TAG, "getI420FromImage crop width: " + width + ", height: " + height);

		int index = width * height;
		// The output must be exactly width * height * 3 / 2 bytes; otherwise nothing is written
		// and the buffer is left unchanged.
		if (outBuffer == null || outBuffer.length != index * 3 / 2) {
			Log.e(TAG, "outBuffer size error");
			return;
		}

		android.media.Image.Plane[] planes = image.getPlanes();
		ByteBuffer yBuffer = planes[0].getBuffer();
		ByteBuffer uBuffer = planes[1].getBuffer();
		ByteBuffer vBuffer = planes[2].getBuffer();

		int rowStride = planes[0].getRowStride();
		int uRowStride = planes[1].getRowStride();
		int uPixelStride = planes[1].getPixelStride();

		int vRowStride = planes[2].getRowStride();
		int vPixelStride = planes[2].getPixelStride();

		Log.d(TAG, "Y stride/pixelStride: " + rowStride + "/" + 0);
		Log.d(TAG, "U stride/pixelStride: " + uRowStride + "/" + uPixelStride);
		Log.d(TAG, "V stride/pixelStride: " + vRowStride + "/" + vPixelStride);
		Log.d(TAG, "UV Buffer capacity: U=" + uBuffer.capacity() + " V=" + vBuffer.capacity());

		// 复制Y数据
		synchronized (outBuffer) {
			// Padded rows mean a stride larger than the width, so each row is read from its own
			// offset and the padding is skipped.
			if (rowStride == width) {
				// 如果行跨度等于宽度，直接复制整个Y分量
				yBuffer.get(outBuffer, 0, index);
			} else {
				Log.d(TAG, "Y plane stride != width, copying row by row");
				int yOffset = 0;
				for (int i = 0; i < height; i++) {
					yBuffer.position(i * rowStride);
					yBuffer.get(outBuffer, yOffset, width);
					yOffset += width;
				}
			}

			// U数据从Y数据之后开始填充
			index = width * height;

			// 复制U数据
			for (int row = 0; row < height/2; row++) {
				// Takes every pixelStride-th byte from each chroma row: with pixelStride 2 and
				// width 640 that is 320 samples per row, and over 240 rows for height 480 it is
				// 76800, which is w*h/4.
				for (int col = 0; col < width; col += uPixelStride) {
					int uvPos = row * uRowStride + col;
					// A row stops at the buffer end instead of reading past the capacity.
					if (uvPos >= uBuffer.capacity()) {
						Log.e(TAG, "U buffer overflow: offset=" + uvPos + ", capacity=" + uBuffer.capacity());
						break;
					}
					// Absolute get reads by offset and does not move the buffer position.
					outBuffer[index++] = uBuffer.get(uvPos);
				}
			}

			// 复制V数据
			for (int row = 0; row < height/2; row++) {
				for (int col = 0; col < width; col += vPixelStride) {
					int uvPos = row * vRowStride + col;
					if (uvPos >= vBuffer.capacity()) {
						Log.e(TAG, "V buffer overflow: offset=" + uvPos + ", capacity=" + vBuffer.capacity());
						break;
					}
					outBuffer[index++] = vBuffer.get(uvPos);
				}
			}

			// Logs whether all width * height * 3 / 2 bytes were filled; the log shows a shortfall
			// when a chroma row stopped at the buffer end.
			Log.d(TAG, "Final index: " + index + ", expected: " + (width * height * 3/2));
		}
	}

	//NV21格式图片数据
	private static byte[] getNV21(Bitmap bitmap) {
		//图片大小，根据图片宽度和高度判断
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();

		//判断图片宽度是否是偶数，是就直接转化，不是就-1
		if (bitmapWidth % 2 != 0) {
			// Odd sizes are trimmed by one pixel so the 2x2 chroma sampling divides evenly.
			bitmapWidth = bitmapWidth - 1;
		}
		if (bitmapHeight % 2 != 0) {
			bitmapHeight = bitmapHeight - 1;
		}
		//读取安卓图片中的ARGB像素数组
		int[] argb = new int[bitmapWidth * bitmapHeight];

		//如果传参数不匹配会造成崩溃
		bitmap.getPixels(argb, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

		//返回YUV格式数据
		byte[] yuv = new byte[bitmapWidth * bitmapHeight * 3 / 2];
		encodeYUV420SP(yuv, argb, bitmapWidth, bitmapHeight);
		// Recycles the caller's bitmap, so it cannot be used after this call.
		bitmap.recycle();
		return yuv;

	}

	public static byte[] makeYCbCrJpg(Bitmap srcBitmap, int quality) {
		SFLog.i(TAG, "makeYCbCrJpg");
		byte[] data = null;
		try {
			// Width and height are read before getNV21, because getNV21 recycles srcBitmap.
			int w = srcBitmap.getWidth();
			int h = srcBitmap.getHeight();
			byte[] nv21Data = getNV21(srcBitmap);
			// The NV21 data goes through a JPEG encode at quality 100 and a decode, then is
			// re-encoded at the requested quality.
			Bitmap bitmap=yuvImageToBitmap(nv21Data,w,h);
			data = convertBitmapToJPG(bitmap, quality);
		} catch (Exception ex) {
			SFLog.e(TAG, "makeYCbCrJpg error"+ex.toString());
			ex.printStackTrace();
		}
		return data;
	}


	private static Bitmap yuvImageToBitmap(byte[] nv21Data, int width, int height) {
		YuvImage yuvImage = new YuvImage(nv21Data, android.graphics.ImageFormat.NV21, width, height, null);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// 将nv21Data压缩为JPEG写入byteArrayOutputStream
		yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 100, byteArrayOutputStream);


		byte[] jpegByteArray = byteArrayOutputStream.toByteArray();
		// 将jpegByteArray转换为Bitmap
		Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length);
		return bitmap;

	}

	// 将位图按指定角度旋转
	// 输入:
	//     bitmap - 要旋转的位图
	//     rotationAngle - 旋转角度
	//     flipHorizontally - 是否需要水平翻转
	// 返回:
	//     旋转(和可能的翻转)后的位图，如果位图为null则返回null
	public static Bitmap rotateBitmap(Bitmap bitmap,int rotationAngle,boolean flipHorizontally) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotationAngle);

		// 如果需要水平翻转，则添加水平翻转变换
		if( flipHorizontally) {
			// No pivot is needed because createBitmap moves the transformed image back into the
			// positive range.
			matrix.postScale(-1, 1);
		}

		// 检查输入的位图是否有效
		Bitmap rotatedBitmap = null;
		if (bitmap != null) {
			// 创建旋转和可能翻转后的新位图
			rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
			// 回收原始传入的位图
			bitmap.recycle();
		}
		// 返回处理过的位图
		return rotatedBitmap;

	}

	public static Bitmap yuv420pToBitmap(byte[] data, int width, int height) {
		// Zero sizes pass this check; only negative ones are rejected.
		if (data == null || width < 0 || height < 0) {
			Log.e(TAG, "cropNv21ToBitmap failed: illegal para !");
			return null;
		}

		// Needs 4 bytes per pixel for RGBA, e.g. 320x240 needs 307200; the result is copied into
		// the bitmap, so the shared buffer is not kept by it.
		byte[] out = getFrameBuffer(width * height * 4);
		yuv420pToRGBA(data, width, height, out);
		Bitmap bitmap = byteArrayToBitmap(out, width, height);
		SFLog.i(TAG, "yuv420pToBitmap success %d * %d", width, height);
		return bitmap;
	}

	public static void yuv420pToRGBA(byte[] yuv420p, int width, int height, byte[] outArgb) {
		if (yuv420p == null || outArgb == null) {
			Log.e(TAG, "yuv420pToRGBA failed: yuv420p or rgba is null ");
			return;
		}

		int checkLen = width * height * 3/2;
		// Planar YUV 4:2:0 is 1.5 bytes per pixel, so a 4x2 frame must be exactly 12 bytes; any
		// other length is logged and outArgb is left untouched.
		if (yuv420p.length != checkLen) {

			Log.e(TAG, "yuv420p length: " + yuv420p.length);
			Log.e(TAG, "yuv420pToRGBA failed: yuv420p length error!");
			return;
		}

		NativeLibrary.yuv420p2rgba(yuv420p, width, height, outArgb);
	}

}
