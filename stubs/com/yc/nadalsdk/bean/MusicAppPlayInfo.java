// Stand-in for the nadal watch SDK's phone music play state (song, singer, play state, volume) (com.yc.nadalsdk.bean.MusicAppPlayInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MusicAppPlayInfo {
    private String songName;
    private String singerName;
    private int playState;
    private int maxVolume;
    private int currentVolume;

    public String getSongName() { return songName; }

    public void setSongName(String songName) { this.songName = songName; }

    public String getSingerName() { return singerName; }

    public void setSingerName(String singerName) { this.singerName = singerName; }

    public int getPlayState() { return playState; }

    public void setPlayState(int playState) { this.playState = playState; }

    public int getMaxVolume() { return maxVolume; }

    public void setMaxVolume(int maxVolume) { this.maxVolume = maxVolume; }

    public int getCurrentVolume() { return currentVolume; }

    public void setCurrentVolume(int currentVolume) { this.currentVolume = currentVolume; }
}
