package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** JieLi firmware file for the CRP watches. */
public class CrpJieLiOtaEntity extends BaseOtaEntity {
    public String otaFwFilePath;
}
