/*
 * Ends a connection attempt that has not reached the watch-info stage. It does nothing if the
 * owner is already marked disconnected or watchInfoOk is set. Otherwise it marks the owner
 * disconnected and reports STATE_DISCONNECT. It then fails every unfinished request with code 6:
 * first the four active channels, then each entry in the four pending queues. Last, it passes
 * event 4 to the owner's action callback.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.utils.LogData2File;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectTimeoutTask implements Runnable {
    public final BleConnection owner;
    public ConnectTimeoutTask(BleConnection owner) {this.owner=owner;}

    @Override
    public final void run() {
        // Both flags guard against acting late or twice: once a disconnect or a watch info success
        // has been recorded, this task is a no-op.
        if(!owner.disconnected&&!owner.watchInfoOk){
            ConcurrentLinkedQueue<PendingRequest>pendingList;
            // The flag is set before any callback runs. QueryWatchInfoTask, SendQueueTask and
            // WatchInfoListener all check it, so they stop acting on this connection, and a second
            // run of this task returns at once.
            owner.disconnected=true;
            Log.e(owner.tag,"连接超时");
            LogData2File.getInstance().saveLogData("连接超时");
            if(owner.connectStateListener!=null){
                owner.connectStateListener.onStateChange(EABleConnectState.STATE_DISCONNECT);
            }
            // Each channel is marked finished before its callback is told, so a channel already
            // settled elsewhere is not reported again. A null callback still leaves the channel
            // marked finished.
            if(owner.channel1!=null&&!owner.channel1.finished){
                owner.channel1.finished=true;
                if(owner.channel1Callback!=null){
                    owner.channel1Callback.mutualFail(6);
                }
            }
            if(owner.channel2!=null&&!owner.channel2.finished){
                owner.channel2.finished=true;
                if(owner.channel2Callback!=null){
                    owner.channel2Callback.mutualFail(6);
                }
            }
            if(owner.channel3!=null){
                if(!owner.channel3.finished){
                    owner.channel3.finished=true;
                    if(owner.channel3Callback!=null){
                        owner.channel3Callback.mutualFail(6);
                    }
                }
            }
            if(owner.channel4!=null&&!owner.channel4.finished){
                owner.channel4.finished=true;
                if(owner.channel4Callback!=null){
                    owner.channel4Callback.mutualFail(6);
                }
            }

            // Queued requests are handled the same way. Null entries and entries without a channel
            // are skipped, and a request whose channel is already finished gets no callback. The
            // queues are only iterated, not drained, so the entries stay in them.
            if(owner.pending1!=null&&!owner.pending1.isEmpty()){
                pendingList=owner.pending1;
                for(PendingRequest pending:pendingList){
                    if(pending!=null&&pending.channel!=null&&!pending.channel.finished){
                        pending.channel.finished=true;
                        if(pending.callback!=null){
                            pending.callback.mutualFail(6);
                        }
                    }
                }
            }

            if(owner.pending2!=null&&!owner.pending2.isEmpty()){
                pendingList=owner.pending2;
                for(PendingRequest pending:pendingList){
                    if(pending!=null&&pending.channel!=null&&!pending.channel.finished){
                        pending.channel.finished=true;
                        if(pending.callback!=null){
                            pending.callback.mutualFail(6);
                        }
                    }
                }
            }

            if(owner.pending3!=null&&!owner.pending3.isEmpty()){
                pendingList=owner.pending3;
                for(PendingRequest pending:pendingList){
                    if(pending!=null&&pending.channel!=null&&!pending.channel.finished){
                        pending.channel.finished=true;
                        if(pending.callback!=null){
                            pending.callback.mutualFail(6);
                        }
                    }
                }
            }

            if(owner.pending4!=null&&!owner.pending4.isEmpty()){
                pendingList=owner.pending4;
                for(PendingRequest pending:pendingList){
                    if(pending!=null&&pending.channel!=null&&!pending.channel.finished){
                        pending.channel.finished=true;
                        if(pending.callback!=null){
                            pending.callback.mutualFail(6);
                        }
                    }
                }
            }
            // The cast expects actionCallback to be a ConnectEventHandler. Any other type throws
            // ClassCastException here, after all the failures above have already been delivered.
            if(owner.actionCallback!=null)
                ((ConnectEventHandler)owner.actionCallback).onEvent(4);
        }
    }
}
