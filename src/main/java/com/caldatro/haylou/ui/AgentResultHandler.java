/*
 * Adapts a two-argument Kotlin callback into an agent-failure report. Whatever the type, invoke
 * reads target as an AgentState, arg1 as a tag string and arg2 as an ErrorCode. Unless the state
 * is cancelled, it logs the error message, turns the error's code string into an int and passes
 * that code with the message to FenvaBex's onAgentResult.
 */
package com.caldatro.haylou.ui;

import androidx.fragment.app.DialogFragment;

import app.fenvabex.FenvaBex;
import ai.flash.task.AgentState;
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding;
import com.qw.lib.data.ErrorCode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * 按 type 分发的 Function2。
 * <p>
 * type=0 → RunBgWebViewActivity#bindDialogViews
 * 其他 → 获取智能体失败时上报错误（错误码无法解析时使用 80031）
 */
public final class AgentResultHandler implements Function2 {

    public final int type;
    public final Object target;

    public AgentResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // branches no code constructs and that name another version's members are dropped
        switch (type) {
            default:
                AgentState agentState = (AgentState) target;
                String agentTag = (String) arg1;
                ErrorCode errorCode = (ErrorCode) arg2;
                // A cancelled state skips both the log and the report, but Unit is still returned.
                if (!agentState.cancelled) {
                    FenvaBex.logError("AFlashAgentHandler",
                            "\u83b7\u53d6\u667a\u80fd\u4f53\u5931\u8d25\uff1a" +
                                    "code: " + 80031 + ", msg: " + errorCode.getMessage());
                    int fallbackCode;
                    // getCode returns a string, so a value such as "abc" makes parseInt throw; the
                    // report then uses 80031 rather than letting the exception escape the
                    // callback.
                    try {
                        fallbackCode = Integer.parseInt(errorCode.getCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                        fallbackCode = 80031;
                    }
                    FenvaBex.getInstance().onAgentResult(fallbackCode, null, errorCode.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
