// Stand-in for the nadal watch SDK's playlist deletion sent by the watch (type 1 when a playlist is named, the playlist
// and the music names) (com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean), not served by the registry; written from its
// callers: plain data only.
package com.yc.nadalsdk.bean.file;

public class MusicPlaylistDeleteBean {
    private final int type;
    private final String playlistName;
    private final String musicName;

    public MusicPlaylistDeleteBean(int type, String playlistName, String musicName) {
        this.type = type;
        this.playlistName = playlistName;
        this.musicName = musicName;
    }
}
