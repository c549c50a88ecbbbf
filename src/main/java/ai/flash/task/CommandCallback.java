/*
 * Eight-argument Kotlin callback that reads its fifth argument as a JSON command result and
 * reports it through FenvaBex.notifyCommandCompleted. Every path clears CommandState.running, and
 * a cancelled state only logs. A result whose "enum" field holds a number completes with that
 * number and code 0. Any other result completes with code 4 and FenvaBex's message for 4.
 */
package ai.flash.task;

import android.text.TextUtils;

import app.fenvabex.FenvaBex;
import kotlin.jvm.functions.Function8;

import com.google.gson.Gson;
import com.qw.lib.data.SubscriptionInfo;

import java.util.HashMap;

public final class CommandCallback implements Function8 {
    public final CommandState state;

    public CommandCallback(CommandState commandState) {
        this.state = commandState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        String first = (String) arg1;
        String second = (String) arg2;
        String third = (String) arg3;
        String fourth = (String) arg4;
        String commandResult = (String) arg5;
        String sixth = (String) arg6;
        String seventh = (String) arg7;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) arg8;
        CommandState commandState = this.state;
        if (!commandState.cancelled) {
            HashMap resultMap = new HashMap();
            // contains("enum") is only a substring test; if the parsed map lacks that key, the
            // lookup gives null and the code-4 branch runs.
            if (!TextUtils.isEmpty(commandResult) && commandResult.contains("enum")) {
                FenvaBex.logInfo("AFlashCommandHandler", "\u5f00\u59cb\u8bbe\u7f6e\u7ed3\u679c\uff1a" + commandResult);
                // The map's own class is the Gson target type, so the result is a raw HashMap.
                resultMap = new Gson().fromJson(commandResult, resultMap.getClass());
                String enumValue = (String) resultMap.get("enum");
                // The literal text "null", in any case, is treated the same as a missing value.
                if (!TextUtils.isEmpty(enumValue) && !"null".equalsIgnoreCase(enumValue)) {
                    commandState.running = false;
                    // For example, an enum of "3" completes with 3 and code 0, while a non-numeric
                    // value such as "3a" makes parseInt throw.
                    int code = Integer.parseInt(enumValue);
                    FenvaBex.notifyCommandCompleted(code, 0, null);
                } else {
                    commandState.running = false;
                    String errorMessage = FenvaBex.getInstance().getErrorMessage(4);
                    FenvaBex.notifyCommandCompleted(0, 4, errorMessage);
                }
            } else {
                commandState.running = false;
                FenvaBex.notifyCommandCompleted(0, 4, FenvaBex.getInstance().getErrorMessage(4));
            }
        } else {
            FenvaBex.logInfo("AFlashCommandHandler", "\u4efb\u52a1\u88ab\u53d6\u6d88");
            commandState.running = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
