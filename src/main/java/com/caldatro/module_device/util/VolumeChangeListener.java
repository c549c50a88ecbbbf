/*
 * Pushes phone volume changes to a connected watch. Nothing is sent unless the watch connection is
 * ready. The last, current and maximum volume go into one VolumeInfo with a trailing 0. That
 * object is sent twice: through updateMusic with a null first argument, then through
 * updateVolumeInfo.
 */
package com.caldatro.module_device.util;

import app.ui.support.VolumeChangeReceiver;

import com.caldatro.haylou.ext.ControlHelperKt;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.data.bean.VolumeInfo;

public final class VolumeChangeListener implements VolumeChangeReceiver.VolumeListener {
    public final com.caldatro.module_device.util.MusicController MusicController;

    public VolumeChangeListener(com.caldatro.module_device.util.MusicController musicController) {
        this.MusicController = musicController;
    }

    @Override
    public final void onVolumeChanged(int lastVolume, int currentVolume, int maxVolume) {
        if (ControlHelperKt.isWatchConnectionReady()) {
            VolumeInfo volumeInfo = new VolumeInfo(lastVolume, currentVolume, maxVolume, 0);
            // This throws a NullPointerException if the controller is null, before anything is
            // sent.
            this.MusicController.getClass();
            WatchControlHelper watchControlHelper = ControlHelperKt.getWatchControlHelper();
            if (watchControlHelper != null) {
                watchControlHelper.updateMusic(null, volumeInfo);
            }
            // The helper is looked up again, and each send is skipped on its own when the lookup
            // returns null.
            WatchControlHelper watchControlHelper2 = ControlHelperKt.getWatchControlHelper();
            if (watchControlHelper2 != null) {
                watchControlHelper2.updateVolumeInfo(volumeInfo);
            }
        }
    }
}
