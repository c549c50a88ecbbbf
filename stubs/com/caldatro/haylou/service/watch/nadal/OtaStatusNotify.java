/* Stand-in for the Actions OTA SDK's status callback (inlined and renamed into this package in the app,
 * not served; a device): one call per state change of an update. */
package com.caldatro.haylou.service.watch.nadal;

import com.actions.aticonsota.OtaStatus;

public interface OtaStatusNotify {
    void onUpdateStatus(OtaStatus status, int progress, int errcode, String message);
}
