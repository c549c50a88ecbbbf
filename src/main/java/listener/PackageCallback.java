package listener;

import java.io.File;

/** Told, on the main thread, how packing a dynamic app ended: the zip file, or an error code (4100, 4200). */
public interface PackageCallback {
    void onPackaged(File file);

    void onError(int error);
}
