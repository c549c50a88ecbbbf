/*
 * Two-argument Kotlin callback whose kind selects the branch. Kind 0 treats the target as an
 * AiMeetingHandler and handles a meeting summary as JSON. Any other kind treats the target as a
 * FlashVoiceRecorder and handles an error. Each branch does nothing when its target is cancelled,
 * and both return Unit. A summary with text is sent to the device and to FenvaBex, while an empty
 * summary ends the meeting with code 80004. For voice errors, the SDK's error code is converted to
 * an int and passed to notifyError.
 */
package ai.flash.task;

import android.text.TextUtils;

import app.fenvabex.FenvaBex;

import com.google.gson.Gson;
import com.prisavan.ai.handler.model.AiMeeting;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.qw.lib.data.ErrorCode;
import com.qw.lib.data.SubscriptionInfo;

import kotlin.jvm.functions.Function2;

import app.ai.flash.FlashVoiceRecorder;

public final class CallbackDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object target = this.target;
        // branches no code constructs and that name another version's members are dropped
        switch (kind) {
            case 0:
                AiMeetingHandler aiMeetingHandler = (AiMeetingHandler) target;
                String json = (String) arg1;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) arg2;
                if (!aiMeetingHandler.cancelled) {
                    FenvaBex.logInfo("AFlashMeetingHandler", "获取会议纪要成功：content: " + json);
                    // Every newline is removed before Gson maps the text onto AiMeeting; a null
                    // json would throw at this replace call.
                    AiMeeting aiMeeting = (AiMeeting) new Gson().fromJson(json.replace("\n", ""), AiMeeting.class);
                    // A missing or empty summary counts as a failure even when the name and
                    // content fields are filled.
                    if (TextUtils.isEmpty(aiMeeting.getSummary())) {
                        aiMeetingHandler.finishWithError(80004, FenvaBex.getInstance().getErrorMessage(80004));
                    } else {
                        FenvaBex.logInfo("AFlashMeetingHandler", "给固件设置：" + aiMeeting);
                        AiMeetingContent aiMeetingContent = new AiMeetingContent();
                        aiMeetingContent.setTitle(aiMeeting.getMeetingName());
                        aiMeetingContent.setSummary(aiMeeting.getSummary());
                        aiMeetingContent.setContent(aiMeeting.getContent());
                        // The result goes to the device under the meeting's requestId, then to
                        // FenvaBex.
                        BluetoothSDK.setAiMeetingResult(aiMeetingHandler.requestId, aiMeetingContent, 0, null);
                        FenvaBex.getInstance().onMeetingResultCompleted(aiMeetingContent, 0, null);
                        // Pending handler work, including the ping loop, is cleared only after the
                        // result has been sent to the device and FenvaBex.
                        aiMeetingHandler.handler.removeCallbacksAndMessages(null);
                    }
                } else {
                    FenvaBex.logInfo("AFlashMeetingHandler", "AI会议取消了");
                }
                return kotlin.Unit.INSTANCE;
            default:
                FlashVoiceRecorder flashVoiceRecorder = (FlashVoiceRecorder) target;
                String requestId = (String) arg1;
                ErrorCode errorCode = (ErrorCode) arg2;
                if (!flashVoiceRecorder.cancelled) {
                    StringBuilder builder = new StringBuilder("出错了 ==> 请求ID：").append(requestId).append(", code: ");
                    builder.append(errorCode.getCode());
                    builder.append(", msg: ");
                    builder.append(errorCode.getMessage());
                    FenvaBex.logError("AFlashVoiceRecorderService", builder.toString());
                    // 80001 is used when the SDK code is not numeric: a code of "E12" fails
                    // parseInt and 80001 is reported, while "1103" becomes 1103.
                    int code = 80001;
                    try {
                        code = Integer.parseInt(errorCode.getCode());
                    } catch (Exception e) {
                        FenvaBex.logError("AFlashVoiceRecorderService", "onFailure 错误码获取失败:" + e.getMessage());
                    }
                    // The reported message comes from FenvaBex.getErrorMessage for the final code;
                    // the SDK's own message is only logged.
                    flashVoiceRecorder.notifyError(code, null, FenvaBex.getInstance().getErrorMessage(code));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
