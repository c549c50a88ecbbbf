package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

import java.util.List;

/** BES package, split into its typed bin files. */
public class BesOtaEntity extends BaseOtaEntity {
    public List<OtaItem> otaDataList;

    public static class OtaItem {
        public String name;
        public int type;
        public byte[] bytes;
    }
}
