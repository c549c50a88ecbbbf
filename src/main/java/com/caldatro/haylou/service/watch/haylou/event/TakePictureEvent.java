package com.caldatro.haylou.service.watch.haylou.event;

public class TakePictureEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleTakePictureEvent";
    }

    /**
     * Completion is reported as soon as the command is sent.
     */
    @Override
    public final void sendData(int type, byte[] src) {
        super.sendData(type, src);
        notifyEventCompleted(type);
    }

}
