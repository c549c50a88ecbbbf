package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;

import java.util.List;

public class FunctionListCommand {

    public static byte[] setFunctionList(CRPFunctionInfo crpFunctionInfo) {
        List<Integer> functionList = crpFunctionInfo.getFunctionList();
        byte[] data = new byte[functionList.size() + 1];
        for (int i = 0; i < functionList.size(); i++) {
            data[i] = (byte) functionList.get(i).intValue();
        }
        data[functionList.size()] = (byte) 0;
        return PacketBuilder.buildPacket(21, data);
    }

    public static byte[] queryFunctionSupport() {
        return PacketBuilder.buildPacket(37, null);
    }

    public static byte[] disableAllFunctions() {
        return PacketBuilder.buildPacket(37, new byte[]{
                (byte) 0xFF
        });
    }

}
