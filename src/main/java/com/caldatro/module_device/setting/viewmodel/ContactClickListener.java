/*
 * Click handler whose three Object fields are read as different types depending on actionType.
 * With 0 it starts an OTA update on the OtaUpdateViewModel for the given device control and OTA
 * entity; with any other value it toggles a contact's checkbox and reports the change to the
 * provider's action listener.
 */
package com.caldatro.module_device.setting.viewmodel;

import android.view.View;
import android.widget.CheckBox;

import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.module_device.entity.ContactMultiEntity;
import com.caldatro.module_device.setting.adapter.ContactAddProvider;
import com.caldatro.module_device.setting.adapter.ContactAddProviderMultiAdapter;
import com.caldatro.ota.core.BaseOtaEntity;

/**
 * 共用的点击监听器：0 开始 OTA 升级，其他切换联系人勾选状态
 */
public final class ContactClickListener implements View.OnClickListener {
    /**
     * Picks the branch; the casts in that branch throw ClassCastException if the objects passed in
     * don't match it.
     */
    public final int actionType;
    public final Object $ctrl;
    public final Object $item;
    public final Object $viewHolder;

    /**
     * actionType is the third argument here, though it is the first field.
     */
    public ContactClickListener(Object ctrl, Object item, int actionType, Object viewHolder) {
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
            default:
                {
                    ContactMultiEntity entity = (ContactMultiEntity) this.$ctrl;
                    CheckBox box = (CheckBox) this.$item;
                    ContactAddProvider provider = (ContactAddProvider) this.$viewHolder;
                    // 已添加的联系人不能再切换
                    if (!entity.getData().getContactEntityCheckState().isAlreadyAdd()) {
                        // The box is flipped before the listener runs, so onItemCheck sees the new
                        // checked state.
                        box.setChecked(!box.isChecked());
                        ContactAddProviderMultiAdapter.AdapterActionListener listener = provider.getAdapterActionListener();
                        // With no listener set, only the checkbox changes.
                        if (listener != null) {
                            listener.onItemCheck(box, entity);
                        }
                    }
                    return;
                }
        }
    }
}
