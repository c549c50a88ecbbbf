// Stand-in for the Nadal/YC watch SDK's speech-to-text result (vendor SDK, not served).
package com.yc.nadalsdk.bean;

public class Audio2TextBean {
    private String audioMessage;

    public String getAudioMessage() { return audioMessage; }
    public void setAudioMessage(String audioMessage) { this.audioMessage = audioMessage; }
}
