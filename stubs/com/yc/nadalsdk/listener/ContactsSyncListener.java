// Stand-in for the nadal watch SDK's contact sync callback (com.yc.nadalsdk.listener.ContactsSyncListener),
// not served by the registry; written from its callers: progress and sync state.
package com.yc.nadalsdk.listener;

public interface ContactsSyncListener {
    void onContactsSyncProgress(int progress);

    void onContactsSyncState(int state);
}
