package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;

import java.util.List;

/** PrisaVan package as typed data blocks. */
public class PrisaVanOtaEntity extends BaseOtaEntity {
    public List<OtaData> otaDataList;
}
