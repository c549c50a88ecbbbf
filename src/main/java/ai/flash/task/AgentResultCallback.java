/*
 * Kotlin Function8 callback that, unless the shared AgentState is cancelled, takes its fifth
 * argument as the agent result, logs it and forwards it to FenvaBex.onAgentResult with code 0 and
 * no message.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;
import kotlin.jvm.functions.Function8;

import com.qw.lib.data.SubscriptionInfo;

public final class AgentResultCallback implements Function8 {
    public final AgentState state;

    public AgentResultCallback(AgentState agentState) {
        this.state = agentState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        // All eight arguments are cast, so an argument of the wrong type throws ClassCastException
        // even though only the fifth is used.
        String first = (String) arg1;
        String second = (String) arg2;
        String third = (String) arg3;
        String fourth = (String) arg4;
        String agentResult = (String) arg5;
        String sixth = (String) arg6;
        String seventh = (String) arg7;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) arg8;
        if (!this.state.cancelled) {
            FenvaBex.logInfo("AFlashAgentHandler", "\u667a\u80fd\u4f53\u7ed3\u679c\uff1a" + agentResult);
            FenvaBex.getInstance().onAgentResult(0, agentResult, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
