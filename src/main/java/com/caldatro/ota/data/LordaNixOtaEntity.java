package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** SiFli package, unpacked: control packet, resources, app core and font. */
public class LordaNixOtaEntity extends BaseOtaEntity {
    public String initFilePath;
    public String resFilePath;
    public String hCpuFilePath;
    public String fontFilePath;
}
