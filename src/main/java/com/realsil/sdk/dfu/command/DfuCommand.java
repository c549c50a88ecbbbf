/*
 * Holds one DFU command as an opcode byte plus optional parameter bytes, and serializes it into a
 * single frame with the opcode first. The nested Builder fills the same fields step by step before
 * constructing the command.
 */
package com.realsil.sdk.dfu.command;

import com.realsil.sdk.core.utility.DataConverter;

import java.util.Locale;

/**
 * Command
 */
public class DfuCommand {
    public int type;
    public byte command;//cmd type

    public byte[] params;//params, do not containe cmd opcode

    public DfuCommand(int type, byte command, byte[] params) {
        this.type = type;
        this.command = command;
        this.params = params;
    }

    /**
     * The frame is the opcode followed by the params, so null or empty params give just the one
     * opcode byte; for example, opcode 0x01 with params {0x0A, 0x0B} gives {0x01, 0x0A, 0x0B}.
     */
    public byte[] toBytes() {
        int paramSize = 0;
        if (this.params != null) {
            paramSize = params.length;
        }
        byte[] retParams = new byte[1 + paramSize];
        retParams[0] = getCommand();
        if (paramSize > 0) {
            System.arraycopy(params, 0, retParams, 1, paramSize);
        }
        return retParams;
    }

    public byte getCommand() {
        return this.command;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(String.format("BleDfuCmd(0x%02X) {", this.getCommand()));
        builder.append(String.format(Locale.US, "%s",
                "\n\t" + "params=" + DataConverter.bytes2Hex(this.params)));
        builder.append("\n}");
        return builder.toString();
    }

    /**
     * Builder has no setter for type, so build() always passes its default of 0.
     */
    public static class Builder {
        public int type;
        public byte command;
        public byte[] params;

        public Builder setCommand(byte command) {
            this.command = command;
            return this;
        }

        public Builder setParams(byte[] params) {
            this.params = params;
            return this;
        }

        public DfuCommand build() {
            return new DfuCommand(type, command, params);
        }

    }
}
