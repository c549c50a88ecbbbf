package com.caldatro.haylou.service.watch.haylou.event;

import com.brarivia.protocol.business.watch.WatchControlHelper;

import receiver.WatchDataReceiver;

public class TakePictureEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleTakePictureEvent";
    }

    /**
     * The watch's shutter key: the receivers of the watch's data (the camera screen) take the
     * picture. Completion is reported as soon as the command is sent.
     */
    @Override
    public final void sendData(int type, byte[] src) {
        super.sendData(type, src);
        WatchControlHelper helper = eventListener == null ? null : eventListener.getWatchControlHelper();
        if (helper != null && helper.getWatchControl() != null) {
            for (WatchDataReceiver receiver : helper.getWatchControl().getWatchDataReceivers()) {
                receiver.onTakePhoto();
            }
        }
        notifyEventCompleted(type);
    }

}
