/*
 * Turns the device's NFC off or on by passing the activity's control helper a two-element array of
 * null and an integer code, 8650752 for off and 8650753 for on.
 */
package com.caldatro.haylou.ui.device.card.data;

import com.caldatro.haylou.base.BaseActivity;

public class YcyCardRepository {

    /**
     * 关闭nfc
     */
    public void closeNfc(BaseActivity baseActivity) {
        baseActivity.getControlHelper().setNfcCmds(baseActivity, new Object[]{null,
                Integer.valueOf(8650752)});
    }
    /**
     * 打开NFC功能
     */
    public void openNfc(BaseActivity baseActivity) {
        baseActivity.getControlHelper().setNfcCmds(baseActivity, new Object[]{null,
                Integer.valueOf(8650753)});
    }

}
