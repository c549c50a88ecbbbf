// Stand-in for the nadal watch SDK's quick reply sync callback (com.yc.nadalsdk.listener.AppQuickReplySyncListener),
// not served by the registry; written from its callers: progress and sync state.
package com.yc.nadalsdk.listener;

public interface AppQuickReplySyncListener {
    void onAppQuickReplySyncProgress(int progress);

    void onAppQuickReplySyncState(int state);
}
