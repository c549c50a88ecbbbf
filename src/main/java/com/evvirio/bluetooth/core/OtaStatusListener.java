/*
 * Handles each status report from the device during an update transfer and steers the owner's
 * transfer state. Every report first clears otaTask and channel4Open. accept and proceed report
 * progress and send the next packet from the received offset. crc_error, reject and mutualFail
 * fail the caller's callback and reset all transfer fields. complete and reject_version_error add
 * the last block to the sent count, report progress and call finishOta.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.listener.OtaInfoListener;
import com.evvirio.bluetooth.model.EABleOta;
import com.evvirio.bluetooth.model.EABleOtaInfo;

public final class OtaStatusListener implements OtaInfoListener {
    public final BleConnection owner;
    public OtaStatusListener(BleConnection owner)   {this.owner=owner;}


    @Override
    public final void onOtaInfo(EABleOtaInfo info) {
        owner.otaTask=null;
        owner.channel4Open=false;
        if(info.getOtaStatus()!=null){
            if(info.getOtaStatus()== EABleOtaInfo.OtaStatus.accept){
                int receive_bytes=info.getReceive_bytes();
                if(owner.otaCallback!=null){
                    // Progress is a whole percentage of otaTotalSize. For example, otaSentBytes
                    // 2000, receive_bytes 500 and a total of 10000 give 2500*100/10000 = 25.
                    // Multiplying before dividing keeps integer math from truncating the fraction
                    // to zero.
                    owner.otaCallback.progress((owner.otaSentBytes+receive_bytes)*100/owner.otaTotalSize);
                }
                // For res and user_wf transfers, the next packet starts 4 bytes past the reported
                // count, so 500 received gives offset 504. Other types resume exactly at the
                // count.
                if(owner.otaInfo.getOtaType()==EABleOta.OtaType.res||owner.otaInfo.getOtaType()==EABleOta.OtaType.user_wf)
                    owner.sendOtaPacket(receive_bytes+4);
                else
                    owner.sendOtaPacket(receive_bytes);
            }
            else if(info.getOtaStatus()==EABleOtaInfo.OtaStatus.proceed){
                int receive_bytes=info.getReceive_bytes();
                if(owner.otaCallback!=null){
                    owner.otaCallback.progress((owner.otaSentBytes+receive_bytes)*100/owner.otaTotalSize);
                }
                if(owner.otaInfo.getOtaType()==EABleOta.OtaType.res||owner.otaInfo.getOtaType()==EABleOta.OtaType.user_wf)
                    owner.sendOtaPacket(receive_bytes+4);
                else
                    owner.sendOtaPacket(receive_bytes);
            }
            else if(info.getOtaStatus()== EABleOtaInfo.OtaStatus.crc_error){
                if(owner.otaCallback!=null){
                    owner.otaCallback.mutualFail(19);
                }
                owner.otaCallback=null;
                // The same reset is used by the reject and mutualFail paths, so a later transfer
                // starts with zero offsets, an empty queue and no stale callback.
                owner.otaQueue.clear();
                owner.otaInfo=null;
                owner.otaTotalSize=0;
                owner.otaStartOffset=0;
                owner.otaSentBytes=0;
                owner.otaInProgress=false;
                owner.channel4Callback=null;
            }
            else if(info.getOtaStatus()== EABleOtaInfo.OtaStatus.reject){
                if(owner.otaCallback!=null){
                    owner.otaCallback.mutualFail(18);
                }
                owner.otaCallback=null;
                owner.otaQueue.clear();
                owner.otaInfo=null;
                owner.otaTotalSize=0;
                owner.otaStartOffset=0;
                owner.otaSentBytes=0;
                owner.otaInProgress=false;
                owner.channel4Callback=null;
            }
            else if(info.getOtaStatus()== EABleOtaInfo.OtaStatus.complete){
                // The += updates otaSentBytes inside the progress expression. For res and user_wf,
                // the block's byte size less 4 is added, so a block of 1024 adds 1020. This path
                // expects otaCallback and otaInfo to be set.
                if(owner.otaInfo.getOtaType()==EABleOta.OtaType.res||owner.otaInfo.getOtaType()==EABleOta.OtaType.user_wf)
                    owner.otaCallback.progress((owner.otaSentBytes+=owner.otaInfo.getByteSize()-4)*100/owner.otaTotalSize);
                else
                    owner.otaCallback.progress((owner.otaSentBytes+=owner.otaInfo.getByteSize())*100/owner.otaTotalSize);
                // finishOta runs only after the progress call, so the caller sees the updated
                // percentage first.
                owner.finishOta();
            }
            else if(info.getOtaStatus()== EABleOtaInfo.OtaStatus.reject_version_error){

                // reject_version_error is handled exactly like complete: the block is counted and
                // the transfer is finished, not failed.
                if(owner.otaInfo.getOtaType()==EABleOta.OtaType.res||owner.otaInfo.getOtaType()==EABleOta.OtaType.user_wf)
                    owner.otaCallback.progress((owner.otaSentBytes+=owner.otaInfo.getByteSize()-4)*100/owner.otaTotalSize);
                else
                    owner.otaCallback.progress((owner.otaSentBytes+=owner.otaInfo.getByteSize())*100/owner.otaTotalSize);
                owner.finishOta();
            }
        }
    }

    @Override
    public final void mutualFail(int errorCode) {
        // The error code is passed to otaCallback unchanged, followed by the same field reset as
        // crc_error and reject.
        owner.otaTask=null;
        owner.channel4Open=false;
        if(owner.otaCallback!=null){
            owner.otaCallback.mutualFail(errorCode);
        }
        owner.otaCallback=null;
        owner.otaQueue.clear();
        owner.otaInProgress=false;
        owner.otaInfo=null;
        owner.otaTotalSize=0;
        owner.otaStartOffset=0;
        owner.otaSentBytes=0;
        owner.channel4Callback=null;
    }
}
