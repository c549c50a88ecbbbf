/*
 * Builds frames that add, delete, delete all or update electronic cards on the device. The
 * SetElectronicCardParam factories produce the payload: a leading operation byte followed by the
 * data for that operation. The task takes that payload at construction, and sendBytes hands it to
 * ProtocolDataBuilder with the command bytes 0x42 and 0x71 for framing. Card contents become
 * nested value units: an outer tag-0 unit wraps inner units for id, name and value.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 同步电子卡数据
 * 0 新增，1 删除，2 删除所有，3 更新
 */
public class SetElectronicCard extends SetTask {
    /**
     * Fixed at construction, so every sendBytes call sends the same payload.
     */
    private final byte[] data;

    public SetElectronicCard(BoolCallback callback, SetElectronicCardParam param) {
        super(callback);
        data = SetElectronicCardParam.getData(param);
    }

    @Override
    public byte[] sendBytes() {
        ProtocolDataBuilder builder = new ProtocolDataBuilder((byte) 0x42, (byte) 0x71);

        builder.setData(data);

        return builder.build();
    }

    /**
     * The private constructor means instances come only from the create, delete, deleteAll and
     * update factories.
     */
    public static class SetElectronicCardParam {
        private final byte[] data;

        private SetElectronicCardParam(byte[] data) {
            this.data = data;
        }

        static public byte[] getData(SetElectronicCardParam param) {
            return param.data;
        }

        static public SetElectronicCardParam create(ElectronicCard card) {
            byte[] _data = toElectronicCardBytes(card);
            // The card units are wrapped once more as a single tag-0 unit whose length is the
            // whole inner block.
            byte[] values = ValueUnit.dataFrom(Collections.singletonList(new ValueUnit(0, _data.length, _data)));

            // A null result from dataFrom is treated as an empty block, which leaves the payload
            // as just the operation byte.
            if (values == null) {
                values = new byte[0];
            }

            byte[] value = new byte[values.length + 1];
            // Operation byte 0 marks an addition.
            value[0] = 0;
            System.arraycopy(values, 0, value, 1, values.length);

            return new SetElectronicCardParam(value);
        }

        static public SetElectronicCardParam delete(int id) {
            // The deletion payload is operation byte 1 plus the id in two bytes, three bytes in
            // all.
            byte[] _id = BytesUtils.intToBytes(id, 2);
            byte[] value = new byte[_id.length + 1];
            value[0] = 1;
            System.arraycopy(_id, 0, value, 1, _id.length);

            return new SetElectronicCardParam(value);
        }

        static public SetElectronicCardParam deleteAll() {
            // Delete-all carries only operation byte 2 and no card data.
            byte[] value = new byte[1];
            value[0] = 2;

            return new SetElectronicCardParam(value);
        }

        static private byte[] toElectronicCardBytes(ElectronicCard card) {
            ArrayList<ValueUnit> values = new ArrayList<>();
            // The id is always written as a two-byte tag 0, while name and value are optional.
            values.add(new ValueUnit(0, 2, card.getId()));
            if (card.getName() != null) {
                byte[] _name = card.getName().getBytes(StandardCharsets.UTF_8);
                // The name is capped at 63 UTF-8 bytes and the value below at 159, and a null
                // field leaves its tag out.
                values.add(new ValueUnit(1, _name, 0, Math.min(_name.length, 63)));
            }
            if (card.getValue() != null) {
                byte[] _value = card.getValue().getBytes(StandardCharsets.UTF_8);
                values.add(new ValueUnit(2, _value, 0, Math.min(_value.length, 159)));
            }

            byte[] _data = ValueUnit.dataFrom(values);
            if (_data == null) {
                _data = new byte[0];
            }

            return _data;
        }

        /**
         * Uses the same encoding as create; only the leading operation byte differs, 3 instead of
         * 0.
         */
        static public SetElectronicCardParam update(ElectronicCard card) {
            byte[] _data = toElectronicCardBytes(card);

            byte[] values = ValueUnit.dataFrom(Collections.singletonList(new ValueUnit(0, _data.length, _data)));
            if (values == null) {
                values = new byte[0];
            }

            byte[] value = new byte[values.length + 1];
            value[0] = 3;
            System.arraycopy(values, 0, value, 1, values.length);

            return new SetElectronicCardParam(value);
        }
    }
}
