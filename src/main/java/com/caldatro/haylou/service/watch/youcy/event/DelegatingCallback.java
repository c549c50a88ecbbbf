package com.caldatro.haylou.service.watch.youcy.event;

import com.google.android.gms.maps.GoogleMap;
import com.caldatro.maps.map.HaylouMap;

// 委托回调
// faces no code constructs and that name another version's members are dropped
public final class DelegatingCallback
		implements GoogleMap.OnMapLoadedCallback {
	public final Object target;

	public DelegatingCallback(Object target) {
		this.target = target;
	}

	@Override
	public void onMapLoaded() {
		((HaylouMap.OnMapLoadedCallback) this.target).onMapLoaded();
	}
}
