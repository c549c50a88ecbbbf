/*
 * Turns a device payload into a CRPFunctionInfo that holds a display flag and a list of function
 * numbers.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionInfoParser {

    public final static byte HIDDEN_FLAG = (byte) 0xFF;

    public static CRPFunctionInfo parseFunctionInfo(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        CRPFunctionInfo functionInfo = new CRPFunctionInfo();

        int index = 0;
        // A leading 0xFF byte is skipped and leaves the display flag unset; any other first byte
        // sets the flag and is also read as a function.
        if (data[0] != HIDDEN_FLAG) {
            functionInfo.setDisplayFunction(true);
        } else {
            index = 1;
        }

        List<Integer> functionList = new ArrayList<>();
        for (int i = index, length = data.length; i < length; i++) {
            // Java bytes are signed, so zero and values 0x80–0xFF are dropped.
            if (data[i] > 0) {
                functionList.add((int) data[i]);
            }
        }
        functionInfo.setFunctionList(functionList);

        return functionInfo;
    }
}
