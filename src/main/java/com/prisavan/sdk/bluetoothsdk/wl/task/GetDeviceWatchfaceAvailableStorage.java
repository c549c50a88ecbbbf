/*
 * Queries the device for one integer value and reports it through an IntValueCallback. sendBytes
 * sends a fixed seven-byte frame. parse waits for GetTask to report DONE, splits the business
 * bytes into ValueUnit entries and keeps the data of the first entry of type 0x0F as an int. done
 * then passes that value on.
 */
package com.prisavan.sdk.bluetoothsdk.wl.task;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class GetDeviceWatchfaceAvailableStorage extends GetTask {

    public GetDeviceWatchfaceAvailableStorage(IntValueCallback callback){
        super(callback);
    }

    /**
     * Stays 0 when no entry of type 0x0F arrives, so the callback then receives 0; parse does not
     * reset it before searching again.
     */
    private int KB = 0;

    @Override
    public byte[] sendBytes() {
        //6F 41 70 01 00 0F 8F
        byte[] temp = {0x6F,0x41,0x70,0x01,0x00,0x0F,(byte)0x8F};
        return temp;
    }

    /**
     * 解析业务数据中类型为 0x0F 的值作为可用存储空间。
     */
    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if(state == DataParseState.DONE){
            byte []dataArr = getBusinessBytes();
            BleLog.d(" GetDeviceWatchfaceAvailableStorage:" + HexUtil.encodeHexStr(dataArr));
            List<ValueUnit> vus = ValueUnit.valueUnitsWith(dataArr);
            for(int i = 0; i < vus.size();i++){
                ValueUnit vu = vus.get(i);
                   // The break keeps the first matching unit, so any later unit with type 0x0F is
                   // ignored.
                   if(vu.getType()== 0x0F){
                       byte[] dd = vu.getData();
                       KB = BytesUtils.bytesToInt(dd);
                      break;
                   }
            }

        }
        return state;
    }

    @Override
    public void done() {
        if(getCallback() == null){
            super.done();
            return;
        }
        ((IntValueCallback)getCallback()).onSuccess(KB);
        super.done();
    }
}
