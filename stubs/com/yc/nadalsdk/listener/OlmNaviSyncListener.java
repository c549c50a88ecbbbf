// Stand-in for the nadal watch SDK's navigation search result sync callback (com.yc.nadalsdk.listener.OlmNaviSyncListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

public interface OlmNaviSyncListener {
    void onNaviSyncState(int state);

    void onNaviSyncProgress(int progress);
}
