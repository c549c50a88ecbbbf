/*
 * Mutable holder for an app-started sport session, starting with a zero count, an empty rate list,
 * outdoor running and a closed status.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.enumeration.EABleSportStatus;
import com.evvirio.bluetooth.model.EABleStartAppSports;

import java.util.ArrayList;

public final class SportState2 {
    public int count;
    public final ArrayList rateList = new ArrayList<>();
    public EABleStartAppSports.AppSportType form = EABleStartAppSports.AppSportType.ourdoor_running;
    public EABleSportStatus status = EABleSportStatus.close;
}
