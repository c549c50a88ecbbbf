/*
 * Asks the manager for watch info, with a WatchInfoListener bound to this task, only while an
 * action callback exists and the connection is not marked disconnected.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.enumeration.QueryWatchInfoType;

public final class QueryWatchInfoTask implements Runnable {
    public final BleConnection owner;
    public QueryWatchInfoTask(BleConnection owner)   {this.owner=owner;}

    @Override
    public final void run(){
        if(owner.actionCallback!=null&&!owner.disconnected){
            EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.watch_info,new WatchInfoListener(QueryWatchInfoTask.this));
        }
    }
}
