/*
 * Fills a byte buffer with voice data for a given sample rate and frame size.
 */
package com.prisavan.ai.recorder;

public interface IVoiceDataProvider {
    int read(byte[] buffer, int sampleRate, int frameSize);
}
