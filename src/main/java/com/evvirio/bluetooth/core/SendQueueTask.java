/*
 * Sends at most one queued request per run over the owner's connection. It acts only when the
 * owner is not disconnected, no send is in flight, and either the state is connected or no state
 * listener exists. It polls one ApiClient, logs its command and auxiliary info, and calls sendData
 * with its payload and UUIDs. If sendData throws, the service and characteristic UUIDs choose
 * which channel is failed with code 5, dropped and marked closed.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.utils.LogData2File;

public final class SendQueueTask implements Runnable {
    public final BleConnection owner;
    public SendQueueTask(BleConnection owner)    {this.owner=owner;}

    @Override
    public final void run() {
        // sending acts as a one-at-a-time flag between runs. It is set before polling and cleared
        // once the polled request has been tried, so a run that overlaps an in-flight send returns
        // without touching the queue.
        if(!owner.disconnected&&!owner.sending){
            // With no state listener the task does not wait for a connected state. With a
            // listener, any state other than STATE_CONNECTED skips the run and leaves the queue
            // untouched.
            if(owner.connectStateListener==null||owner.connectStateListener.state==EABleConnectState.STATE_CONNECTED){
                try{
                    if(owner.sendQueue!=null&&!owner.sendQueue.isEmpty()){
                        owner.sending=true;
                        // The cast expects every queue entry to be an ApiClient. A different type
                        // lands in the outer catch.
                        ApiClient client=(ApiClient)owner.sendQueue.poll();
                        if(client!=null){
                            try{
                                Log.e(owner.tag,"开始发送数据:,指令:"+client.command+",辅助信息:"+client.auxInfo);
                                LogData2File.getInstance().saveLogData("开始发送数据:,指令:"+client.command+",辅助信息:"+client.auxInfo);
                                // Only an exception thrown by sendData leads to the channel
                                // cleanup below. A send that returns normally leaves channel state
                                // unchanged here.
                                owner.sendData(client.data,client.serviceUuid,client.characteristicUuid);
                            }
                            catch (Exception e){
                                e.printStackTrace();
                                Log.e(owner.tag,"发送数据时出现异常:"+e.getMessage());
                                Log.e(owner.tag,"发送数据时出现异常:"+"指令:"+client.command+",辅助信息:"+client.auxInfo+","+e.getMessage());
                                // UUIDs are compared case-insensitively. Under the service ending
                                // 8800, characteristics 8801, 8802 and 8803 map to channels 1, 2
                                // and 3. Under service 9900, characteristics 9901 and 9902 both
                                // map to channel 4, and ae01 maps to channel 5. A pair matching
                                // none of these is only logged.
                                if("00008800-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.serviceUuid)){
                                    if("00008801-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        // As in the teardown tasks, finished is set before the
                                        // callback so the failure is reported once. The channel is
                                        // then dropped and marked closed whether or not it was
                                        // already finished.
                                        if(owner.channel1!=null&&!owner.channel1.finished){
                                            owner.channel1.finished=true;
                                            if(owner.channel1Callback!=null){
                                                owner.channel1Callback.mutualFail(5);
                                            }
                                        }
                                        // Only channel 1 also has a pending flag to clear.
                                        owner.channel1Pending=false;
                                        owner.channel1=null;
                                        owner.channel1Open=false;
                                    }
                                    else if("00008802-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        if(owner.channel2!=null&&!owner.channel2.finished){
                                            owner.channel2.finished=true;
                                            if(owner.channel2Callback!=null){
                                                owner.channel2Callback.mutualFail(5);
                                            }
                                        }
                                        owner.channel2=null;
                                        owner.channel2Open=false;
                                    }
                                    else if("00008803-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        if(owner.channel3!=null&&!owner.channel3.finished){
                                            owner.channel3.finished=true;
                                            if(owner.channel3Callback!=null){
                                                owner.channel3Callback.mutualFail(5);
                                            }
                                        }
                                        owner.channel3=null;
                                        owner.channel3Open=false;
                                    }
                                }
                                else if("00009900-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.serviceUuid)){
                                    if("00009901-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        if(owner.channel4!=null&&!owner.channel4.finished){
                                            owner.channel4.finished=true;
                                            if(owner.channel4Callback!=null){
                                                owner.channel4Callback.mutualFail(5);
                                            }
                                        }
                                        // Failing channel 4 also clears otaInProgress, so the
                                        // owner no longer treats an update transfer as running.
                                        owner.channel4=null;
                                        owner.channel4Open=false;
                                        owner.otaInProgress=false;
                                    }
                                    else if("00009902-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        if(owner.channel4!=null&&!owner.channel4.finished){
                                            owner.channel4.finished=true;
                                            if(owner.channel4Callback!=null){
                                                owner.channel4Callback.mutualFail(5);
                                            }
                                        }
                                        owner.channel4=null;
                                        owner.channel4Open=false;
                                        owner.otaInProgress=false;
                                    }
                                    else if("0000ae01-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(client.characteristicUuid)){
                                        // Channel 5 has no callback to notify here; it is only
                                        // marked finished and cleared.
                                        if(owner.channel5!=null&&!owner.channel5.finished){
                                            owner.channel5.finished=true;
                                        }
                                        owner.channel5=null;
                                        owner.channel5Open=false;
                                    }
                                }
                            }
                            // The reset comes after the cleanup, so no other run starts a send
                            // while the failed channel is still being cleared.
                            owner.sending=false;
                        }
                    }
                }
                catch (Exception e){
                    // Any other exception, including a failed cast of the queue entry, is logged
                    // here and not rethrown to the caller.
                    e.printStackTrace();
                    Log.e(owner.tag,"数据交互线程异常:"+e.getMessage());
                    LogData2File.getInstance().saveLogData("数据交互线程异常:"+e.getMessage());
                }
            }
        }
    }
}
