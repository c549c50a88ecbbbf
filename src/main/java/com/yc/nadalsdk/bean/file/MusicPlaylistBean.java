/*
 * Pairs a playlist name with a list of music entry strings; both come in through the constructor
 * and can be replaced by the setters.
 */
package com.yc.nadalsdk.bean.file;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 传输歌曲文件给设备的接口.
 *
 *
 */
public class MusicPlaylistBean {

    private String         playlistName;
    private List<String>   musicList;

    public MusicPlaylistBean(String playlistName, List<String> musicList) {
        this.playlistName = playlistName;
        // The caller's list reference is stored as given, so later changes to that list show up
        // through getMusicList.
        this.musicList = musicList;
    }

    public List<String> getMusicList() {
        return musicList;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setMusicList(@NonNull List<String> musicList) {
        this.musicList = musicList;
    }

    public void setPlaylistName(@NonNull String playlistName) {
        this.playlistName = playlistName;
    }

}
