/*
 * Carries the device's reply to a preview start command: a status plus the maximum data length, a
 * version, a block length and a count of blocks left. The preview module reads getMaxDataLen to
 * size the chunks its frame sender writes.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response;

public class LordanixWatchfaceEntireStartResponse extends LordanixWatchfaceResponsePacket {

        private int maxDataLen;

        private int version;

        private int blockLength;

        /**
         * Held as long, unlike the other int fields.
         */
        private long blockLeft;

        public LordanixWatchfaceEntireStartResponse(int status, int maxDataLen,int version,int blockLength,long blockLeft) {
            // Command type 1 is the value the preview module's onNotifyData routes to its current
            // command task as the start response.
            super(1, status);
            this.maxDataLen = maxDataLen;
            this.version = version;
            this.blockLength = blockLength;
            this.blockLeft = blockLeft;
        }

        public int getVersion() {
            return version;
        }

        public int getBlockLength() {
            return blockLength;
        }

        public long getBlockLeft() {
            return blockLeft;
        }

        public int getMaxDataLen() {
            return maxDataLen;
        }

        public String description() {
            return this.toString();
        }

        @Override
        public String toString() {
            // The status passed to the superclass is not included in this text.
            return "LordanixWatchfaceEntireStartResponse{" +
                    "maxDataLen=" + maxDataLen +
                    ", version=" + version +
                    ", blockLength=" + blockLength +
                    ", blockLeft=" + blockLeft +
                    '}';
        }
    }
