/*
 * Receives progress, zip, cancel, status and outcome events. Only onSuccess and onError must be
 * implemented.
 */
package com.prisavan.watchface;

import java.io.File;

public interface Callback {
	default void onProgress(long current, long total) {

	}

	void onSuccess();

	void onError(int code);

	default void onZipCompleted(File zipFile) {

	}

	default void onCancel() {

	}

	default void onManagerStatusChanged(int status) {

	}

	default void onQjsSaved() {

	}
}
