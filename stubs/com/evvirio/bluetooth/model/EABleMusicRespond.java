/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the phone's music as the watch shows it
 * (its state, volume 0 to 100, title, artist, length and time played in seconds). */
package com.evvirio.bluetooth.model;

public class EABleMusicRespond {
    private MusicStatus e_status = MusicStatus.not_play;
    private int volume;
    private String content;
    private String artist;
    private int duration;
    private int elapsedtime;

    public MusicStatus getE_status() { return e_status; }

    public void setE_status(MusicStatus e_status) { this.e_status = e_status; }

    public int getVolume() { return volume; }

    public void setVolume(int volume) { this.volume = volume; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getArtist() { return artist; }

    public void setArtist(String artist) { this.artist = artist; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public int getElapsedtime() { return elapsedtime; }

    public void setElapsedtime(int elapsedtime) { this.elapsedtime = elapsedtime; }

    public enum MusicStatus {
        not_play, playing, stop_play
    }
}
