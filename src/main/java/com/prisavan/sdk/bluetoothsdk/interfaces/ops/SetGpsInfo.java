/*
 * Builds the frame that sends two strings, a clip type and a secret key, to the device. They are
 * nested as inner units under a tag-7 unit and framed with the same header bytes as the map
 * frames.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class SetGpsInfo extends SetTask {
    private String clipType;
    private String secretKey;
    public SetGpsInfo(BoolCallback callback,String clipType,String secretKey) {
        super(callback);
        // Nulls become empty strings, so sendBytes can call getBytes without a null check.
        this.clipType=clipType==null?"":clipType;
        this.secretKey=secretKey==null?"":secretKey;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList<ValueUnit> inners=new ArrayList<>();
        byte[] clipType_= clipType.getBytes(StandardCharsets.UTF_8);
        byte[] secretKey_ = secretKey.getBytes(StandardCharsets.UTF_8);
        // The inner tags are 1 for the clip type and 2 for the secret key, each carrying its full
        // UTF-8 bytes with no cap.
        inners.add(new ValueUnit(1,clipType_));
        inners.add(new ValueUnit(2,secretKey_));

        byte[] innerData = ValueUnit.dataFrom(inners);
        // The packed inner block becomes the value of a single tag-7 unit.
        ValueUnit gpsData =new ValueUnit(7,innerData);

        ArrayList<ValueUnit> values=new ArrayList<>();
        values.add(gpsData);

        byte[] _value = ValueUnit.dataFrom(values);

        // The length counts only the packed units, not the header or the trailing byte.
        byte[] _len = BytesUtils.intToBytes(_value.length, 2);

        // The six extra bytes are 3 header, 2 length and the trailing 0x8f, with the units
        // starting at index 5.
        byte[] data = new byte[6 + _value.length];
        data[0] = 0x6f;
        data[1] = 0x63;
        data[2] = 0x71;
        data[3] = _len[0];
        data[4] = _len[1];
        System.arraycopy(_value, 0, data, 5, _value.length);
        data[data.length - 1] = (byte) 0x8f;

        return data;
    }
}
