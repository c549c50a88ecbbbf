/*
 * A Runnable that starts downloading an OTA package. When run, it reads the package file and its
 * MD5 from the captured DeviceOtaInfo and passes them, with the OTA id and a false flag, to the
 * view model's downloadOtaFile.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.caldatro.module_device.entity.DeviceOtaInfo;

public final class OtaStartTask implements Runnable {
    public final OtaUpdateViewModel viewModel;
    public final String otaId;
    public final DeviceOtaInfo deviceOtaInfo;

    public OtaStartTask(OtaUpdateViewModel otaUpdateViewModel, String otaId, DeviceOtaInfo deviceOtaInfo) {
        this.viewModel = otaUpdateViewModel;
        this.otaId = otaId;
        this.deviceOtaInfo = deviceOtaInfo;
    }

    @Override
    public final void run() {
        OtaUpdateViewModel otaUpdateViewModel = this.viewModel;
        String otaId = this.otaId;
        DeviceOtaInfo deviceOtaInfo = this.deviceOtaInfo;
        // deviceOtaInfo must be non-null by the time run is called, or this line throws a
        // NullPointerException.
        String packageFile = deviceOtaInfo.getPackageFile();
        String packageMd5 = deviceOtaInfo.getPackageMd5();
        String dir = OtaUpdateViewModel.downloadDir;
        otaUpdateViewModel.downloadOtaFile(otaId, packageFile, packageMd5, false);
    }
}
