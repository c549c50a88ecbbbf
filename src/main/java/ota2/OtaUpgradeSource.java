/*
 * Prepares and starts a firmware upgrade for one device. It unpacks the zip into the app cache,
 * then turns the unpacked .bin files into DFU image entries chosen by file-name prefix. Only when
 * a diff_ctrl image is present does it append that image and the resource file, complete the
 * emitter, and start the Nand DFU service. Any exception clears the shared loading flag and goes
 * to onError.
 */
package ota2;

import android.util.Log;

import com.blankj.utilcode.util.ZipUtils;
import com.caldatro.haylou.service.watch.crp.BatteryListener;
import com.prisavan.sdk.bluetoothsdk.slifi.dfu.DFUImagePath;
import com.lordanix.siflidfu.LordanixDFUService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class OtaUpgradeSource implements ObservableOnSubscribe {
    public final File zipFile;
    public final File resourceFile;
    public final String deviceAddress;

    public OtaUpgradeSource(File zipFile, File resourceFile, String deviceAddress) {
        this.zipFile = zipFile;
        this.resourceFile = resourceFile;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        File zip = this.zipFile;
        File resource = this.resourceFile;
        String deviceAddress = this.deviceAddress;

        try {
            File unzipDir;
            List<File> files;

            Log.i("DeviceUpgradeManager", "进来了", null);
            Log.i("DeviceUpgradeManager", "【OTA - 检查更新】...OTA开始，重新请求接口");

            // postValue can be called off the main thread. The flag is true only while the zip is
            // unpacked, and is reset to false if unpacking throws.
            OtaLoadingState.loadingState.postValue(true);

            // Uses the static appContext's cache directory; if that context is unset the
            // dereference throws and lands in the catch.
            unzipDir = new File(BatteryListener.appContext.getCacheDir(), "device/qjs");
            if (!unzipDir.exists()) {
                unzipDir.mkdirs();
            }
            unzipDir.mkdirs();
            // The order of the returned list decides the order in which the hcpu, lcpu and patch
            // images are queued.
            files = ZipUtils.unzipFile(zip, unzipDir);

            Log.i("DeviceUpgradeManager", "【OTA - 更新】==== " + zip.getAbsolutePath() + " === ", null);
            Log.i("DeviceUpgradeManager", "【OTA - 更新】==== " + unzipDir.getPath() + " === ", null);

            OtaLoadingState.loadingState.postValue(false);

            Log.i("DeviceUpgradeManager", "【OTA - 更新】==== 下载解压zip完成; === ", null);

            ArrayList<DFUImagePath> images = new ArrayList();

            Log.i("DeviceUpgradeManager", "【OTA - 更新】==== " + files.size() + " === ", null);

            // Keeps only the last diff_ctrl file met, so if the zip held two, the later one in the
            // list wins.
            DFUImagePath diffCtrlPath = null;
            // The prefixes never overlap, so each file matches at most one branch; matching is
            // case-sensitive. Example: hcpu_main.bin is queued with type 0.
            for (int i = 0; i < files.size(); ++i) {
                Log.i("DeviceUpgradeManager", "【OTA - 更新】==== " + files + " === ", null);
                File f = (File) files.get(i);
                String filePath = f.getAbsolutePath();
                String fileName = f.getName();
                // ctrl, outdyn and outroot images are built but not queued
                if (fileName.startsWith("ctrl") && fileName.endsWith(".bin")) {
                    new DFUImagePath(filePath, null, -1);
                }
                if (fileName.startsWith("diff_ctrl") && fileName.endsWith(".bin")) {
                    diffCtrlPath = new DFUImagePath(filePath, null, -1);
                }
                if (fileName.startsWith("hcpu") && fileName.endsWith(".bin")) {
                    images.add(new DFUImagePath(filePath, null, 0));
                }
                if (fileName.startsWith("lcpu") && fileName.endsWith(".bin")) {
                    images.add(new DFUImagePath(filePath, null, 1));
                }
                if (fileName.startsWith("patch") && fileName.endsWith(".bin")) {
                    images.add(new DFUImagePath(filePath, null, 4));
                }
                if (fileName.startsWith("outdyn") && fileName.endsWith(".bin")) {
                    new DFUImagePath(filePath, null, 5);
                }
                if (fileName.startsWith("outroot") && fileName.endsWith(".bin")) {
                    new DFUImagePath(filePath, null, 3);
                }
            }

            Log.i("DeviceUpgradeManager", "【OTA - 更新】判断OTA哪种模式更新开始", null);

            // The queue ends with diff_ctrl, then the resource file, after every hcpu, lcpu and
            // patch image.
            if (diffCtrlPath != null) {
                images.add(diffCtrlPath);
                Log.i("DeviceUpgradeManager", "【OTA - 更新】OTA业务逻辑开始===diffCtrlpath != null==差分", null);
                Log.i("DeviceUpgradeManager", "【OTA - 更新】OTA业务逻辑开始===diffCtrlpath != 下载resource==", null);
                images.add(new DFUImagePath(resource.getPath(), null, -2));

                Log.i("DeviceUpgradeManager", "【OTA - 更新】OTA业务逻辑开始=== start ===startActionDFUNand", null);

                // Completion is signalled before the service call, so it means the image list was
                // built, not that flashing succeeded.
                emitter.onComplete();

                Log.i("DeviceUpgradeManager", "【OTA - 更新】=====SM.spSaveBoolean===true", null);

                for (int i = 0; i < images.size(); ++i) {
                    Log.i("DeviceUpgradeManager", "【OTA - 更新】==file==" + ((DFUImagePath) images.get(i)).getImagePath(), null);
                }

                LordanixDFUService.startActionDFUNand(BatteryListener.appContext, deviceAddress, images, 1, 0);
            }

        } catch (Exception e) {
            Log.i("DeviceUpgradeManager", "【OTA - 更新】失败", e);
            OtaLoadingState.loadingState.postValue(false);
            emitter.onError(e);
        }
    }
}
