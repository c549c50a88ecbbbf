/*
 * Buffers outgoing command byte arrays in a ByteQueue and, for most channel types, mirrors each
 * one into a backup list. Each retransmit call bumps the inherited send counter and, while the
 * counter is 1 or 2, refills the queue from the backup so the same commands go out again. release
 * returns the queue until the counter reaches 3, after which both stores are cleared and set to
 * null.
 */
package com.evvirio.bluetooth.data_package;

import android.util.Log;

import java.util.ArrayList;

import buffer.ByteQueue;
import channel.CommandChannel;

/**
 * 设备失败命令重试发送
 * 进行备份发送失败的命令
 */
public final class DataBackupBuffer extends CommandChannel {
    /**
     * Holds every enqueued array in arrival order; stays null for types 3, 4 and 5, so those never
     * get refilled.
     */
    public ArrayList backupList;//备份List

    public ByteQueue queue;

    public boolean enabled = false;
    public final String tag = "a";

    public int commandType = 0x00;

    public int queryCommand = 0x00;

    public final int getCommandType(){
        return commandType;
    }

    public final int getQueryCommand(){
        return queryCommand;
    }

    /**
     * 增加发送次数,次数未超限时用备份数据重新填充队列
     */
    @Override
    public final void retransmit(){
        sendCount++;

        // Type 2 logs the query command instead of the command code.
        if(commandType != 0x02){
            androidx.appcompat.graphics.drawable.a_2.c(new StringBuilder("改变发送次数:")
                    .append(sendCount).append(",命令:"), tag, commandType);
        }
        else {
            androidx.appcompat.graphics.drawable.a_2.c(new StringBuilder("改变发送次数:")
                    .append(sendCount).append(",查询命令:"), tag, queryCommand);
        }

        // The counter is incremented before this check, so starting from 0 the first two calls
        // refill and the third does not.
        if(sendCount < 0x03 && sendCount > 0x00){
            if(null !=  backupList && (!backupList.isEmpty())){
                if(null != queue){
                    // Clearing first keeps the refill from duplicating arrays still waiting in the
                    // queue.
                    queue.clear();
                }
                queue.addAll(backupList);
            }
        }
    }

    public final void enqueue(byte[] bytes){
        if(bytes != null){
            try {
                queue.add(bytes);
                // If the queue add throws, the array is also left out of the backup, since this
                // add runs second.
                if(backupList != null){
                    backupList.add(bytes);
                }
            } catch (IllegalStateException e) {
                Log.e(tag, "队列已满");
            }
        }
    }

    /**
     * 释放数据
     */
    @Override
    public final ByteQueue release(){
        // Below 3 the live queue comes back unchanged; at 3 or more the method returns null after
        // clearing.
        if(sendCount < 0x03){
            return queue;
        }
        else {
            queue.clear();
            queue = null;
            if(backupList != null){
                backupList.clear();
                backupList = null;
            }
            return queue;
        }
    }

    public DataBackupBuffer(int size, int type) {
        this.type = type;

        queue = new ByteQueue(size);
        // Type 0 and every type except 3, 4 and 5 get a backup list; those three keep only the
        // queue.
        if(type == 0x00){
            backupList = new ArrayList();
            Log.e("a","创建备份对象");
            return;
        }

        if(type != 0x04 && type != 0x05){
            if(type != 0x03){
                backupList = new ArrayList();
                Log.e("a","创建备份对象");
                return;
            }else {
                return;
            }
        }
        else {
            return;
        }
    }
}
