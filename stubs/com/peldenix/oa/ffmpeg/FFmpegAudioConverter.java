// Stand-in for the voice SDK's FFmpeg audio converter (com.peldenix.oa.ffmpeg.FFmpegAudioConverter), a
// native encoder no served package provides: it encodes nothing, removes any stale output so the caller
// reads no old file, and answers false.
package com.peldenix.oa.ffmpeg;

import java.io.File;

public class FFmpegAudioConverter {

    public static boolean convertPcmToOgg(String pcmPath, String oggPath, int sampleRate, int channels) {
        new File(oggPath).delete();
        return false;
    }
}
