package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

public final class GpsHistoryCompleteAction
		implements rx.functions.a_2 {

	@Override
	public final void a() {
		LogUtil.b("GPSHistoryEvent", "onCompleted");
	}
}
