/*
 * Carries the items for one upgrade; each item holds a type, a name, payload bytes and an extra
 * parameter array.
 */
package com.talvazo.sdk.core;

import java.util.List;

public class BesOtaEntity {

    public static class OtaItem {
        /**
         * BesOtaManager treats type 0 as the firmware item and sends it after all other items.
         */
        public static final int TYPE_FW = 0;

        public int type;
        public String name;
        public byte[] bytes;
        /**
         * Defaults to an empty array, so it is not null unless reassigned.
         */
        public byte[] param = new byte[]{};

        public OtaItem(int type, String name, byte[] bytes) {
            this.type = type;
            this.name = name;
            this.bytes = bytes;
        }

        public OtaItem() {
        }

        @Override
        public String toString() {
            // bytes may still be null here, since the no-arg constructor leaves it unset.
            return "OtaItem{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    ", bytesSize=" + (bytes == null ? "null" : String.valueOf(bytes.length)) +
                    '}';
        }
    }

    /**
     * type = OtaItem.TYPE_FW 的固件放到最后执行
     */
    public List<OtaItem> otaDataList;

}
