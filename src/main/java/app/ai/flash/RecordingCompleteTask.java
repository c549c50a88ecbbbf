/*
 * When run, passes the recorder's fixed "record.pcm" file in the workspace directory to
 * speech-to-text with format "pcm" and a null byte array, so the file is the input.
 */
package app.ai.flash;

import app.fenvabex.FenvaBex;

public final class RecordingCompleteTask implements Runnable {
    public final FlashVoiceRecorder recorder;

    public RecordingCompleteTask(final FlashVoiceRecorder recorder)
    {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        // The path is rebuilt on every run, so a change to the workspace directory takes effect on
        // the next run.
        String filePath = FenvaBex.getInstance().getAflashDirectory() + "/" + "record.pcm";
        String fileFormat = "pcm";

        FenvaBex.logInfo("FenvaBex", "recorderCompleted: filePath:" + filePath + ", fileFormat: " + fileFormat);

        FlashVoiceRecorder.speechToText2(recorder, filePath, fileFormat, null);
    }
}
