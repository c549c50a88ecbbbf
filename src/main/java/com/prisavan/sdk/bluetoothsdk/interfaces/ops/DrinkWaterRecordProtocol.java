/*
 * Shared frame builders for the water record tasks. Set requests put an op code and the water type
 * ahead of any value-unit data and pass the result to ProtocolDataBuilder with command 0x9B and
 * 0x71. Get requests send the query type and the water type with 0x70.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.util.Collections;

class DrinkWaterRecordProtocol {
    static final byte COMMAND_CODE = (byte) 0x9B;
    static final byte TYPE_WATER = (byte) 0x00;
    static final int OP_ADD = 0;
    static final int OP_EDIT = 1;
    static final int OP_DELETE = 2;
    static final int OP_DELETE_ALL = 3;
    static final int OP_BATCH_OVERWRITE = 4;

    static final int QUERY_ALL = 0;
    static final int QUERY_AVAILABLE_IDS = 1;

    private DrinkWaterRecordProtocol() {
    }

    public static byte[] buildRecordSetBytes(int op, DrinkWaterRecord record) {
        return buildSetBytes(op, DrinkWaterRecord.toValueUnitBytes(record));
    }

    /**
     * The index travels as the only value unit and carries no value bytes.
     */
    public static byte[] buildDeleteBytes(int index) {
        return buildSetBytes(OP_DELETE, ValueUnit.dataFrom(Collections.singletonList(
                new ValueUnit(index, new byte[0])
        )));
    }

    public static byte[] buildGetBytes(int queryType) {
        return new ProtocolDataBuilder(COMMAND_CODE, (byte) 0x70)
                .setData(new byte[]{(byte) queryType, TYPE_WATER})
                .build();
    }

    public static byte[] buildSetBytes(int op, byte[] data) {
        // Null or empty data gives a 2-byte payload of op and type only, which is how
        // OP_DELETE_ALL is sent.
        int dataLength = null == data ? 0 : data.length;
        byte[] bytes = new byte[dataLength + 2];

        bytes[0] = (byte) op;
        bytes[1] = TYPE_WATER;
        if (null != data && dataLength > 0) {
            System.arraycopy(data, 0, bytes, 2, dataLength);
        }
        return new ProtocolDataBuilder(COMMAND_CODE, (byte) 0x71).setData(bytes).build();
    }
}
