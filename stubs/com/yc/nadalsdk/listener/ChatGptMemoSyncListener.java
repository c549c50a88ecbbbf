// Stand-in for the nadal watch SDK's ChatGPT memo sync callback (com.yc.nadalsdk.listener.ChatGptMemoSyncListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

public interface ChatGptMemoSyncListener {
    void onChatGptMemoSyncState(int state);
}
