package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

import java.io.File;

/** Firmware bin the FitCloud DFU writes. */
public class FcOtaEntity extends BaseOtaEntity {
    public File fileBin;
}
