/*
 * Does the same work as one MeetingPingLoop step. It logs, notifies the device that the meeting is
 * being handled, and posts a MeetingPingLoop 20 seconds later, which then repeats every 20 seconds
 * until the handler is cleared.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

public final class MeetingPingStarter implements Runnable {
    public final AiMeetingHandler meetingHandler;

    public MeetingPingStarter(AiMeetingHandler aiMeetingHandler) {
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
