/*
 * Music command (ID 131120) pairing optional music info with optional volume info.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.MusicInfo;
import com.brarivia.protocol.data.bean.VolumeInfo;

public final class UpdateMusicCmd extends Command {
    public final MusicInfo music;
    public final VolumeInfo volume;

    public UpdateMusicCmd() {
        // The no-argument form leaves both music and volume null, so readers of either field must
        // allow for null.
        this(null,null);
    }

    public UpdateMusicCmd(MusicInfo music, VolumeInfo volume) {
        this.music = music;
        this.volume = volume;
    }

    @Override
    public int getCmdId() {
        return 131120;
    }
}
