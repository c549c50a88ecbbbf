/*
 * Saves a response body to a file in the configured directory, creating the directory if it is
 * absent. After each chunk is read, it posts a progress callback to the inherited main handler
 * with the percentage and total length. Any exception deletes the partial file and yields null.
 * The finally block closes both streams.
 */
package com.caltenex.response;

import com.caltenex.http.RawResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileResponse extends ApiClient {
	private String mDestFileDir;
	private String mdestFileName;
	
	
	public FileResponse(String destFileDir, String dentFileName) {
		mDestFileDir = destFileDir;
		mdestFileName = dentFileName;
	}
	
	public FileResponse() {}


	@Override
	public File onParseResponse(RawResponse resp) {
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		File temp = null;
		try {
			byte[] arrByte = new byte[1024 * 8];
			inputStream = resp.originStream;
			// The reported length is the divisor for the progress percentage.
			long tolal = resp.originDataLength;
			File toFile = new File(mDestFileDir);
			if (!toFile.exists()) {
				toFile.mkdirs();
			}
			temp = new File(toFile, mdestFileName);
			outputStream = new FileOutputStream(temp);
			long readLen = 0;
			int lenPerTime = -1;
			while ((lenPerTime = inputStream.read(arrByte)) != -1) {
				outputStream.write(arrByte, 0, lenPerTime);
				readLen += lenPerTime;
				// Copied into a final local so the posted Runnable sees this chunk's running
				// count, not a later one.
				final long read = readLen;
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Example: 4096 bytes read of 16384 reports 25.0.
						onProgress(read * 100.0F / tolal, tolal);
					}
				});
			}
			outputStream.flush();
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {}
			}
			// Removes the incomplete file so a failed download leaves no partial file in the
			// directory.
			if (temp != null) {
				temp.delete();
			}
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {}
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {}
		}
		return null;
	}

	public void setMdestFileName(String mdestFileName) {
		this.mdestFileName = mdestFileName;
	}

	public void setmDestFileDir(String mDestFileDir) {
		this.mDestFileDir = mDestFileDir;
	}

}
