/*
 * Click handler shared by several screens; actionType picks the branch and decides what the three
 * Object fields hold. 0 starts an OTA update; 1 either shows the latest sport record through
 * MineActions or opens the record page from the SessionIntentProvider registered in AppRegistry;
 * any other value opens a WebViewActivity with a help title, a URL and a map.
 */
package com.caldatro.module_device.setting.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.lib_room.table.SportTable;
import com.caldatro.lib_room.table.SportTableKt;
import com.caldatro.module_home.homeV2.provider.SportRecordCardProvider;
import com.caldatro.module_home.homeV2.widget.SportWidget;
import com.caldatro.module_home.view.fragment.BaseDetailsFragment;
import com.caldatro.ota.core.BaseOtaEntity;
import com.brarivia.hayloufun.R;

import app.device.AppRegistry;
import app.device.MineActions;
import intents.SessionIntentProvider;

import java.util.Map;

/**
 * 多个点击事件共用的监听器，由 actionType 区分：
 * 0 开始 OTA 升级，1 打开运动记录，其他打开帮助网页
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Each branch casts the fields to its own types, so a listener built for one branch must not
     * carry another branch's actionType.
     */
    public final int actionType;
    public final Object $ctrl;
    public final Object $item;
    public final Object $viewHolder;

    /**
     * actionType is the third argument though it is the first field.
     */
    public MultiActionClickListener(Object ctrl, Object item, int actionType, Object viewHolder) {
        this.actionType = actionType;
        this.$ctrl = ctrl;
        this.$item = item;
        this.$viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                {
                    OtaUpdateViewModel model = (OtaUpdateViewModel) this.$ctrl;
                    DeviceControlBase control = (DeviceControlBase) this.$item;
                    BaseOtaEntity entity = (BaseOtaEntity) this.$viewHolder;
                    model.startUpdate(control, entity);
                    return;
                }
            case 1:
                {
                    SportWidget widget = (SportWidget) this.$ctrl;
                    MineActions navigator = (MineActions) this.$item;
                    BaseItemProvider provider = (SportRecordCardProvider) this.$viewHolder;
                    // Whether a latest sport record exists decides between the two paths below.
                    SportTable sportTable = widget.getSportLatest();
                    if (sportTable != null) {
                        String recordTime = SportTableKt.getRecordTime(sportTable);
                        // With a record present but a null navigator, the click does nothing.
                        if (navigator != null) {
                            // getSportLatest is called again here, and the type comes from that
                            // second call.
                            navigator.showToast(provider.getContext(), recordTime, widget.getSportLatest().getType());
                        }
                    } else {
                        // If no SessionIntentProvider is registered, a null intent is passed to
                        // navigate.
                        SessionIntentProvider pageService = AppRegistry.getInstanceByClass(SessionIntentProvider.class);
                        AppRegistry.startActivitySafely(pageService != null
                                ? pageService.buildRecordIntent(1, null, null)
                                : null, provider.getContext());
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (BaseDetailsFragment) this.$ctrl;
                    String url = (String) this.$item;
                    Map map = (Map) this.$viewHolder;
                    // The title comes from the fragment's string resources; requireActivity throws
                    // IllegalStateException when the fragment is not attached.
                    WebViewActivity.Companion.open(fragment.requireActivity(),
                            fragment.getString(R.string.home_data_help), url, map, true);
                    return;
                }
        }
    }
}
