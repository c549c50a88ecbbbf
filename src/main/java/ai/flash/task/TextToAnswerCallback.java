/*
 * Five-argument Kotlin callback for a text answer. Unless its TextToAnswerHandler is cancelled, it
 * stores the fourth argument as lastText, passes the third argument to notifyAnswerCompleted with
 * code 0, and then logs the answer.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;
import kotlin.jvm.functions.Function5;

import com.qw.lib.data.SubscriptionInfo;

public final class TextToAnswerCallback implements Function5 {
    public final TextToAnswerHandler handler;

    public TextToAnswerCallback(TextToAnswerHandler textToAnswerHandler) {
        this.handler = textToAnswerHandler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        String first = (String) arg1;
        String second = (String) arg2;
        String answer = (String) arg3;
        String lastText = (String) arg4;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) arg5;
        TextToAnswerHandler textToAnswerHandler = this.handler;
        // Cancellation is checked here as well as in notifyAnswerCompleted, so a cancelled handler
        // also keeps its previous lastText.
        if (!textToAnswerHandler.cancelled) {
            textToAnswerHandler.lastText = lastText;
            textToAnswerHandler.notifyAnswerCompleted(0, answer, null);
            FenvaBex.logInfo("AFlashTextToAnswerTextHandler", "成功了，数据：" + answer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
