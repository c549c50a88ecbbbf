/*
 * Tears down a BleConnection by failing everything still waiting on it. It works through three
 * stages in order: the four single-command slots (ota, status, motion, info, each a channel plus
 * callback), then every entry in the four request lists, and finally release on the connection.
 * Each item is failed at most once because its channel's done flag is checked and then set before
 * mutualFail(6) runs. A later pass over the same connection, such as GattCloseTask's, therefore
 * skips anything already failed here.
 */
package com.evvirio.bluetooth.core;

public final class ConnectionResetTask implements Runnable {

    /**
     * Shared with whoever scheduled this task; every slot, list and the release call below go
     * through it.
     */
    public final BleConnection connection;

    public ConnectionResetTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // Fail every outstanding command with error code 6, then release the connection
        if (this.connection.otaChannel != null && !this.connection.otaChannel.done) {
            // Marking done before the callback means a callback that re-enters, or a later
            // teardown pass, sees the slot as finished and does not fail it a second time.
            this.connection.otaChannel.done = true;
            // A slot may have a channel but no callback; it is still marked done so it is never
            // failed later.
            if (this.connection.otaCallback != null)
                this.connection.otaCallback.mutualFail(6);
        }
        if (this.connection.statusChannel != null && !this.connection.statusChannel.done) {
            this.connection.statusChannel.done = true;
            if (this.connection.statusCallback != null)
                this.connection.statusCallback.mutualFail(6);
        }
        if (this.connection.motionChannel != null && !this.connection.motionChannel.done) {
            this.connection.motionChannel.done = true;
            if (this.connection.motionCallback != null)
                this.connection.motionCallback.mutualFail(6);
        }
        if (this.connection.infoChannel != null && !this.connection.infoChannel.done) {
            this.connection.infoChannel.done = true;
            if (this.connection.infoCallback != null)
                this.connection.infoCallback.mutualFail(6);
        }
        // A null or empty list is skipped; inside the loop, null entries and entries without a
        // channel are ignored.
        if (this.connection.pendingRequests != null && !this.connection.pendingRequests.isEmpty()) {
            for (PendingRequest request : this.connection.pendingRequests) {
                // Same done check and set as the single slots, applied per request, so requests
                // already completed or failed are left alone.
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        // Motion, ota and info request lists follow, each handled exactly like pendingRequests.
        if (this.connection.motionRequests != null && !this.connection.motionRequests.isEmpty()) {
            for (PendingRequest request : this.connection.motionRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        if (this.connection.otaRequests != null && !this.connection.otaRequests.isEmpty()) {
            for (PendingRequest request : this.connection.otaRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        if (this.connection.infoRequests != null && !this.connection.infoRequests.isEmpty()) {
            for (PendingRequest request : this.connection.infoRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        // Release comes last, after every waiting callback has been told of the failure.
        this.connection.release();
    }
}
