package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

public final class GpsHistoryCompleteAction
		implements rx.functions.Action0 {

	@Override
	public final void call() {
		LogUtil.b("GPSHistoryEvent", "onCompleted");
	}
}
