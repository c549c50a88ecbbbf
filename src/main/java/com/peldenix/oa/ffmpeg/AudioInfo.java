/*
 * Holds immutable audio stream metadata, with duration in microseconds and bit rate in bits per
 * second, and derives display forms from them. Each unit conversion truncates toward zero.
 * toString combines the formatted duration, the channel label and the kbps value into a multi-line
 * summary.
 */
package com.peldenix.oa.ffmpeg;

public class AudioInfo {
    private final long duration; // microseconds
    private final int sampleRate;
    private final int channels;
    private final long bitRate;
    private final String codecName;
    private final String formatName;
    
    public AudioInfo(long duration, int sampleRate, int channels, long bitRate, 
                     String codecName, String formatName) {
        this.duration = duration;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitRate = bitRate;
        this.codecName = codecName;
        this.formatName = formatName;
    }
    
    public long getBitRate() {
        return bitRate;
    }
    
    public int getBitRateKbps() {
        // Integer division drops the remainder, so 128999 bps reports 128.
        return (int)(bitRate / 1000);
    }
    
    public String getChannelDescription() {
        switch (channels) {
            case 1: return "Mono";
            case 2: return "Stereo";
            // Any count other than 1 or 2, including 0, falls through here, for example 6 becomes
            // "6 Channels".
            default: return channels + " Channels";
        }
    }
    
    public int getChannels() {
        return channels;
    }
    
    public String getCodecName() {
        return codecName;
    }
    
    public long getDuration() {
        return duration;
    }
    
    public long getDurationMillis() {
        // Truncates rather than rounds, so 1999999 microseconds gives 1999 ms.
        return duration / 1000;
    }
    
    public double getDurationSeconds() {
        return duration / 1000000.0;
    }
    
    public String getFormatName() {
        return formatName;
    }
    
    public String getFormattedDuration() {
        // The fractional second is dropped before splitting, so 3725.9 seconds becomes 1 hour, 2
        // minutes and 5 seconds.
        long seconds = (long) getDurationSeconds();
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        
        // The hours field appears only when it is nonzero, so 3725 seconds prints 01:02:05 and 125
        // seconds prints 02:05.
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        } else {
            return String.format("%02d:%02d", minutes, secs);
        }
    }
    
    public int getSampleRate() {
        return sampleRate;
    }
    
    @Override
    public String toString() {
        return "AudioInfo(\n" +
               "  Duration: " + getFormattedDuration() + "\n" +
               "  Sample Rate: " + sampleRate + " Hz\n" +
               "  Channels: " + getChannelDescription() + "\n" +
               "  Bit Rate: " + getBitRateKbps() + " kbps\n" +
               "  Codec: " + codecName + "\n" +
               "  Format: " + formatName + "\n" +
               ")";
    }
}
