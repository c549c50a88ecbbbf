// Stand-in for the Jieli RCSP SDK's thread state listener (com.jieli.jl_rcsp, not served): a worker thread started or finished, by id.
package com.jieli.jl_rcsp.interfaces.listener;

public interface ThreadStateListener {
    void onStart(long threadId);

    void onFinish(long threadId);
}
