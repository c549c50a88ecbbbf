package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;
import com.evvirio.bluetooth.model.EABleOta;

import java.util.List;

/** Apollo package: the AP firmware and resource files newer than the watch's. */
public class EABleOtaEntity extends BaseOtaEntity {
    public List<EABleOta> otaDataList;
}
