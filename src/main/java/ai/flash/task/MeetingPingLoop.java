/*
 * Self-rescheduling task. Each run notifies the device that the AI meeting is still being handled,
 * then posts a new instance to the meeting's handler 20 seconds later. It keeps repeating until
 * that handler's callbacks are removed.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

public final class MeetingPingLoop implements Runnable {
    public final AiMeetingHandler meetingHandler;

    public MeetingPingLoop(AiMeetingHandler aiMeetingHandler) {
        this.meetingHandler = aiMeetingHandler;
    }

    @Override
    public final void run() {
        AiMeetingHandler meetingHandler = this.meetingHandler;
        FenvaBex.logInfo("AFlashMeetingHandler", "startPing ...");
        BluetoothSDK.notifyAiMeetingHandling();
        meetingHandler.handler.postDelayed(new MeetingPingLoop(meetingHandler), 20000L);
    }
}
