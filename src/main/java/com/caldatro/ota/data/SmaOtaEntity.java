package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** SMA package: the .ufw firmware and the ui and brand bins. */
public class SmaOtaEntity extends BaseOtaEntity {
    public String fwPath;
    public String uiPath;
    public String brandPath;
}
