package com.caldatro.haylou.service.watch.youcy.event;

import io.reactivex.functions.Consumer;

public final class RealStepDataConsumer
		implements Consumer<byte[]> {
	public final GetRealStepDataEvent event;

	public RealStepDataConsumer(GetRealStepDataEvent event) {
		this.event = event;
	}

	@Override
	public final void accept(byte[] b3) {
		// 实时步数数据在此不做处理
	}
}
