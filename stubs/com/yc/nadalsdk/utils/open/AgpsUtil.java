// Stand-in for the nadal watch SDK's AGPS helper (com.yc.nadalsdk.utils.open.AgpsUtil), not served by the registry;
// written from its callers: fetches one AGPS file through the SDK's own downloader (OlmUtil).
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.bean.AgpsFileRequest;

import java.io.File;

public class AgpsUtil {
    private static AgpsUtil instance;

    public static synchronized AgpsUtil getInstance() {
        if (instance == null) {
            instance = new AgpsUtil();
        }
        return instance;
    }

    /** Downloads the request's file; its path, or "" when the download failed. */
    public String getAgpsFile(AgpsFileRequest request) {
        int result = OlmUtil.getInstance().downloadFromUrl(request.url, request.dir, request.fileName);
        return result == 0 ? new File(request.dir, request.fileName).getAbsolutePath() : "";
    }
}
