/*
 * Enum of four file formats, two image and two audio, with no numeric codes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.models;

public enum FileFormat {
	JPEG, PNG, MP3, WAV,
}
