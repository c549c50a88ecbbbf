/*
 * Tears down the given GATT and then fails outstanding work on the owner with code 6. It
 * disconnects and closes the gatt passed in, which need not be owner.gatt. It then notifies the
 * four active channels and every unfinished request in the four pending queues. It ends by passing
 * event 2 to the action callback. Unlike ConnectTimeoutTask, it neither checks nor sets the
 * disconnected flag and sends no state change.
 */
package com.evvirio.bluetooth.core;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GattDisconnectTask implements Runnable {
    public final BleConnection owner;
    public final BluetoothGatt gatt;
    public GattDisconnectTask(BleConnection owner, BluetoothGatt gatt)    {
        this.owner=owner;
        this.gatt=gatt;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue<PendingRequest>pendingList;
        // disconnect comes before close, and the object is not touched after close. The gatt field
        // must be non-null, or this line throws NullPointerException before any request is failed.
        gatt.disconnect();
        gatt.close();
        // finished is set before the callback runs, so a channel that ConnectTimeoutTask or an
        // earlier run already failed is skipped.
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

        if(owner.channel3!=null&&!owner.channel3.finished){
            if(owner.channel3Callback!=null){
                owner.channel3Callback.mutualFail(6);
            }
        }
        if(owner.channel4!=null&&!owner.channel4.finished){
            if(owner.channel4Callback!=null){
                owner.channel4Callback.mutualFail(6);
            }
        }
        //通知等待队列中未完成的任务失败
        if(owner.pending1!=null&&!owner.pending1.isEmpty()){
            pendingList=owner.pending1;
            // Entries stay in the queue. A null entry, an entry with no channel, or one whose
            // channel is already finished is skipped. Setting finished before the callback keeps a
            // request from being failed twice by these teardown tasks.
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
        // As in the other tasks, the cast expects a ConnectEventHandler.
        if(owner.actionCallback!=null)
            ((ConnectEventHandler)owner.actionCallback).onEvent(2);
    }
}
