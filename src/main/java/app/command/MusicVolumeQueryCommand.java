/*
 * Command with id 65638 holding music and volume info. Since it does not override getData, it
 * sends Command's payload.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.MusicInfo;
import com.brarivia.protocol.data.bean.VolumeInfo;

public final class MusicVolumeQueryCommand extends Command {
    public final MusicInfo music;
    public final VolumeInfo volume;

    public MusicVolumeQueryCommand() {
        // Both fields stay null when this constructor is used.
        this(null, null);
    }

    public MusicVolumeQueryCommand(MusicInfo musicInfo, VolumeInfo volumeInfo) {
        super();
        this.music = musicInfo;
        this.volume = volumeInfo;
    }

    public int getCmdId() {
        int cmdId = 65638;
        return cmdId;
    }
}
