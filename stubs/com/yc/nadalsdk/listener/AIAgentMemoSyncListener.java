// Stand-in for the nadal watch SDK's AI agent memo sync callback (com.yc.nadalsdk.listener.AIAgentMemoSyncListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

public interface AIAgentMemoSyncListener {
    void onAIAgentMemoSyncState(int state);
}
