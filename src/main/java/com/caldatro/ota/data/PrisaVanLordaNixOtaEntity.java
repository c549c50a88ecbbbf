package com.caldatro.ota.data;

import java.io.File;

/** PrisaVan package for the SiFli-based watches: firmware, resource diff and GPS zips. */
public class PrisaVanLordaNixOtaEntity extends PrisaVanOtaEntity {
    public File fwPath;
    public File resDiffPath;
    public File gpsPath;
}
