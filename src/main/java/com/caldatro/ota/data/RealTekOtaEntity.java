package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** RealTek firmware file, with the key the image is encrypted with (empty for none). */
public class RealTekOtaEntity extends BaseOtaEntity {
    public byte[] secretKey;
}
