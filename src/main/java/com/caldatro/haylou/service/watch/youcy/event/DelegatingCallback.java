package com.caldatro.haylou.service.watch.youcy.event;

import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.GoogleMap;
import com.caldatro.haylou.ui.fatweight.WeightUserInfoActivity;
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.module_home.v2.weight.WeightDetailsActivity;

import java.util.Date;

import picker.OnDateSelectedListener;

// 委托回调
public final class DelegatingCallback
		implements rx.functions.b_2, OnDateSelectedListener, ActivityResultCallback, OnItemClickListener,
		GoogleMap.OnMapLoadedCallback {
	public final Object target;

	public DelegatingCallback(Object target) {
		this.target = target;
	}

	@Override
	public void call(Object p1) {
		((androidx.savedstate.serialization.a_2) this.target).invoke(p1);
	}

	@Override
	public void onDateSelected(Date p1) {
		WeightUserInfoActivity.handleDateSelected((WeightUserInfoActivity) this.target, p1);
	}

	@Override
	public void onActivityResult(Object p1) {
		SportTargetSettingActivity.handleActivityResult((SportTargetSettingActivity) this.target, (ActivityResult) p1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
		WeightDetailsActivity.handlePopupItemClick((PopupWindow) this.target, p1, p2, p3);
	}

	@Override
	public void onMapLoaded() {
		((HaylouMap.OnMapLoadedCallback) this.target).onMapLoaded();
	}
}
