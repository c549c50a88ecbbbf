/*
 * Command with id 65592 holding music and volume info. It has no getData override, so its payload
 * is Command's.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.MusicInfo;
import com.brarivia.protocol.data.bean.VolumeInfo;

public final class MusicVolumeCommand extends Command {
    public final MusicInfo music;
    public final VolumeInfo volume;

    public MusicVolumeCommand() {
        // The no-argument form leaves both fields null.
        this(null, null);
    }

    public MusicVolumeCommand(MusicInfo music, VolumeInfo volume) {
        this.music = music;
        this.volume = volume;
    }

    public int getCmdId() {
        return 65592;
    }
}
