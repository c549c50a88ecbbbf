/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's own reports while connected. */
package com.evvirio.bluetooth.callback;

import com.evvirio.bluetooth.enumeration.EABleSportStatus;
import com.evvirio.bluetooth.model.EABleMtu;
import com.evvirio.bluetooth.model.EABleMusicControl;
import com.evvirio.bluetooth.model.EABleQueryMusic;
import com.evvirio.bluetooth.model.EABleReportMonitorData;
import com.evvirio.bluetooth.model.EABleReportSportData;
import com.evvirio.bluetooth.model.EABleSocialResponse;
import com.evvirio.bluetooth.model.EABleSwitch;
import com.evvirio.bluetooth.model.EABleTimelyData;

public interface DataReportCallback extends EABleCallback {
    void answerIncoming();

    void appSportData(EABleReportSportData data);

    void appSportStatus(EABleSportStatus status);

    void brightScreenStatus(EABleSwitch bleSwitch);

    void circadian();

    void connectCamera();

    void disturbStatus(EABleSwitch bleSwitch);

    void endTakePhoto();

    void hangUpIncoming();

    void mtu(EABleMtu mtu);

    void musicControl(EABleMusicControl eaBleMusicControl);

    void queryMusic(EABleQueryMusic eaBleQueryMusic);

    void reportMonitorData(EABleReportMonitorData data);

    void searchPhone();

    void socialResponse(EABleSocialResponse response);

    void startConnectBt();

    void stopSearchPhone();

    void stopSearchWatch();

    void takePhoto();

    void timelyData(EABleTimelyData data);

    void transmissionComplete();

    void updateAgps();

    void updateWeather();
}
