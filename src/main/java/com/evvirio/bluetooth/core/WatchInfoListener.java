/*
 * Receives the watch info requested by QueryWatchInfoTask and decides how the connection proceeds.
 * For pixel types other than 4 and 5, it reports STATE_CONNECTED and event 1. For types 4 and 5,
 * it removes handler entries tagged "disconnect_eable" and posts InitTask instead. A null result
 * or a failed query both mark the owner disconnected, clear watchInfoOk, close the GATT, and
 * report STATE_DISCONNECT and event 2.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.callback.WatchInfoCallback;
import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.evvirio.bluetooth.utils.LogData2File;

public final class WatchInfoListener implements WatchInfoCallback {
    public final QueryWatchInfoTask owner;
    public WatchInfoListener(QueryWatchInfoTask owner) {this.owner=owner;}

    @Override
    public final void watchInfo(EABleWatchInfo info) {
        if(info!=null){
            if(info.getLcd_pixel_type()!=4&&info.getLcd_pixel_type()!=5){
                // The connected path still checks disconnected, so a reply that arrives after a
                // timeout or teardown reports nothing.
                if(owner.owner.actionCallback!=null&&!owner.owner.disconnected){
                    Log.e(owner.owner.tag,"通知蓝牙连接成功");
                    LogData2File.getInstance().saveLogData("通知蓝牙连接成功");
                    if(owner.owner.connectStateListener!=null){
                        owner.owner.connectStateListener.onStateChange(EABleConnectState.STATE_CONNECTED);
                    }
                    ((ConnectEventHandler)owner.owner.actionCallback).onEvent(1);
                }
            }
            else{
                // A missing init listener is treated as an error and thrown to whoever delivered
                // the watch info.
                if(owner.owner.initListener==null)
                    throw new NullPointerException("JieliInitListener not null");
                // Removal by token drops only entries posted with that same object. InitTask is
                // posted afterwards, unless the connection has been marked disconnected in the
                // meantime.
                if(owner.owner.handler!=null)
                    owner.owner.handler.removeCallbacksAndMessages("disconnect_eable");
                if(owner.owner.handler!=null&&!owner.owner.disconnected)
                    owner.owner.handler.post(new InitTask(WatchInfoListener.this));
            }
        }
        else{
            if(owner.owner.actionCallback!=null&&!owner.owner.disconnected){
                // disconnected is set first, so ConnectTimeoutTask and any repeat callback that
                // check it do nothing afterwards.
                owner.owner.disconnected=true;
                owner.owner.watchInfoOk=false;
                if(owner.owner.gatt!=null){
                    owner.owner.gatt.disconnect();
                    owner.owner.gatt.close();
                }

                Log.e(owner.owner.tag,"未获取到手表数据，通知断连");
                LogData2File.getInstance().saveLogData("未获取到手表数据，通知断连");
                if(owner.owner.connectStateListener!=null){
                    owner.owner.connectStateListener.onStateChange(EABleConnectState.STATE_DISCONNECT);
                }
                ((ConnectEventHandler)owner.owner.actionCallback).onEvent(2);

            }
        }
    }

    @Override
    public final void mutualFail(int errorCode) {
        // This is the same teardown as a null result; the error code is not forwarded.
        if(owner.owner.actionCallback!=null&&!owner.owner.disconnected){
            owner.owner.disconnected=true;
            owner.owner.watchInfoOk=false;
            if(owner.owner.gatt!=null){
                owner.owner.gatt.disconnect();
                owner.owner.gatt.close();
            }
            Log.e(owner.owner.tag,"获取手表数据失败，通知断连");
            LogData2File.getInstance().saveLogData("获取手表数据失败，通知断连");
            if(owner.owner.connectStateListener!=null){
                owner.owner.connectStateListener.onStateChange(EABleConnectState.STATE_DISCONNECT);
            }
            ((ConnectEventHandler)owner.owner.actionCallback).onEvent(2);
        }

    }
}
