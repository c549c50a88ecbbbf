/*
 * Single callback that delivers a loaded advertisement configuration entity.
 */
package app.device.dial;

import com.caldatro.lib_common.bean.AdvertisementConfigEntity;

public interface AdvertisementConfigListener {
    void onAdvertisementConfig(AdvertisementConfigEntity advertisementConfigEntity);
}
