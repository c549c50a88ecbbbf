// Stand-in for the PrisaVan/SiFli watch SDK class GetGpsStatus (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the settings command 0x63 read for its GPS unit (7, as SetGpsInfo
// writes it) answers that unit, whose units are the watch's GPS state (1 the clip type, 3 and 4 the
// AGPS data's valid start and end in seconds, 5 the GPS firmware's version, 6 its build), handed on
// as a GpsStatus (times in ms).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GpsStatusCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GpsStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import java.nio.charset.StandardCharsets;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetGpsStatus extends GetTask {
    private final GpsStatus status = new GpsStatus();

    public GetGpsStatus(GpsStatusCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new ProtocolDataBuilder((byte) 0x63, (byte) 0x70).setData(new byte[]{7}).build();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (ValueUnit gps : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                if (gps.getType() != 7) continue;
                for (ValueUnit unit : ValueUnit.valueUnitsWith(gps.getData())) {
                    byte[] d = unit.getData();
                    switch (unit.getType()) {
                        case 1: status.setGpsClipType(new String(d, StandardCharsets.UTF_8)); break;
                        case 3: status.setAgpsValidStartTime(BytesUtils.bytesToLong(d) * 1000L); break;
                        case 4: status.setAgpsValidEndTime(BytesUtils.bytesToLong(d) * 1000L); break;
                        case 5: status.setGpsFirmwareVersion(new String(d, StandardCharsets.UTF_8)); break;
                        case 6: status.setGpsFirmwareBuild(BytesUtils.bytesToInt(d)); break;
                    }
                }
            }
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((GpsStatusCallback) getCallback()).onSuccess(status);
        }
        super.done();
    }
}
