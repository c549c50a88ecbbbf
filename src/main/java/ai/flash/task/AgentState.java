/*
 * Per-request state: the cancelled flag read by AgentResultCallback, plus a callback and a timeout
 * task that are both bound to this instance.
 */
package ai.flash.task;

import com.caldatro.haylou.ui.AgentResultHandler;

public final class AgentState {
    public final AgentResultCallback callback = new AgentResultCallback(this);
    public boolean cancelled = false;
    public final AgentResultHandler timeoutRunnable = new AgentResultHandler(this, 1);
    public int status = 1;

    public AgentState() {
    }
}
