package app.ui.listener;

import com.chat.lib.QwErrorUtils;
import com.qw.lib.data.ErrorCode;

import ai.flash.task.TextToSpeechHandler;

import app.fenvabex.FenvaBex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves two callers; kind picks the branch and the type target is cast to.
 */
public final class ArgumentForwarder implements Function2 {
  public final int kind;
  public final Object target;

  public ArgumentForwarder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // branches no code constructs and that name another version's members are dropped
    switch (kind) {
      case 1:
        {
          TextToSpeechHandler handler = (TextToSpeechHandler) target;
          String text = (String) first;
          ErrorCode errorCode = (ErrorCode) second;
          // Busy is cleared and volume restored even when cancelled. Only an uncancelled handler
          // gets the result.
          handler.busy = false;
          handler.restoreVolume();
          if (!handler.cancelled) {
            FenvaBex.logError(
                "AFlashTextToSpeechHandler", "出错了：code: 80031, msg: " + errorCode.getMessage());
            int parsedCode;
            try {
              parsedCode = Integer.parseInt(errorCode.getCode());
            } catch (Exception e) {
              e.printStackTrace();
              // A non-numeric error code falls back to 80031, the same code written in the log.
              parsedCode = 80031;
            }
            handler.onSynthesisResult(null, parsedCode, errorCode.getMessage());
          }
          return Unit.INSTANCE;
        }
      // Any kind other than 1 lands here; first must be an Integer and second a String.
      default:
        QwErrorUtils.onError((Function1) target, ((Integer) first).intValue(), (String) second);
        return Unit.INSTANCE;
    }
  }
}
