/*
 * Receives recorded audio from the device through a Bluetooth SDK byte callback and routes it to
 * the recorder. A failure reports 80321, and a null or empty payload reports 80002. Any other
 * payload goes to speech-to-text as "mp3" bytes with a null file path.
 */
package app.ai.flash;

import app.fenvabex.FenvaBex;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;

public final class VoiceDataCallback extends BytesCallback {
    public final FlashVoiceRecorder recorder;

    public VoiceDataCallback(final FlashVoiceRecorder recorder)
    {
        super();
        this.recorder = recorder;
    }

    @Override
    public void onFail(final int code) {
        FenvaBex.logError("AFlashVoiceRecorderService", "获取设备的录音失败：" + code);
        int error = 80321;
        String msg = FenvaBex.getInstance().getErrorMessage(error);
        recorder.notifyError(error, null, msg);
    }

    @Override
    public void onSuccess(final byte[] data) {
        if (data == null || data.length == 0) {
            int error = 80002;
            String msg1 = FenvaBex.getInstance().getErrorMessage(error);
            recorder.notifyError(error, null, msg1);
            return;
        }
        String fileFormat = "mp3";
        FlashVoiceRecorder.speechToText2(recorder, null, fileFormat, data);
    }
}
