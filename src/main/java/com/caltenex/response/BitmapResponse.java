/*
 * Turns an HTTP response body into a Bitmap, optionally downsampled toward a target width and
 * height. The target comes from a laid-out ImageView or from explicit numbers. When either
 * dimension is zero, onParseResponse decodes the stream at full size. Otherwise decodeSampled
 * buffers the whole body, reads the image bounds, picks a sample size and decodes again.
 */
package com.caltenex.response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.caltenex.http.RawResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapResponse extends ApiClient {
	public int width;
	public int height;
	
	/**
	 * Throws if the view has not been measured yet, because a zero width or height gives no usable
	 * target.
	 */
	public BitmapResponse(ImageView imageView) {
		int w = imageView.getWidth();
		int h = imageView.getHeight();
		if(w > 0 && h > 0) {
			width = w;
			height = h;
		}else {
			throw new RuntimeException("Can not get the width or height of ImageView");
		}
	}
	
	public BitmapResponse(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	public BitmapResponse() {}
	
	
	public final static byte[] readBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[100];
		int len = 0;
		// Stops when read returns 0 or -1, so the whole stream ends up held in memory.
		while ((len = inputStream.read(buffer, 0, 100)) > 0) {
			byteArrayOutputStream.write(buffer, 0, len);
		}
		return byteArrayOutputStream.toByteArray();
	}
	
	public final Bitmap decodeSampled (InputStream is) {
		byte[] imgBytes = null;
		try {
			imgBytes = readBytes(is);
		} catch (IOException e) {
			throw new RuntimeException("Failed to read stream.", e);
		} 
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
		
		final int oW = options.outWidth;
		final int oH = options.outHeight;
		final float tW = width;
		final float tH = height;
		// Example: a 1000x800 image with a 300x300 target gives 3 and 2, so inSampleSize becomes
		// 3.
		int wSample = (int) Math.floor(oW / tW);
		int hSample = (int) Math.floor(oH / tH);
		options.inSampleSize = 1;
		if (wSample > 1 || hSample > 1) {
			options.inSampleSize = Math.max(wSample, hSample);
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
		if(bitmap == null) {
			throw new RuntimeException("Failed to decode stream.");
		}
		return bitmap;
	}

	@Override
	public Bitmap onParseResponse(RawResponse resp) {
		if (width == 0 || height == 0) {
			return BitmapFactory.decodeStream(resp.originStream);
		}
		return decodeSampled(resp.originStream);
	}

}
