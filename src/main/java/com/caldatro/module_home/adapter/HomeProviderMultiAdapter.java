/*
 * Adapter for the home screen list. Each ProviderMultiEntity row is drawn by the item provider
 * registered for the item type that getItemType reads from the entity's multiType. The constructor
 * registers sixteen providers, one for each kind of home card, such as device list, banner, steps,
 * sleep, heart rate and the edit-sort entry. Through DraggableModule, the adapter also gets a
 * BaseDraggableModule, so rows can be dragged to reorder the list.
 */
package com.caldatro.module_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.caldatro.module_home.adapter.provider.BannerProvider;
import com.caldatro.module_home.adapter.provider.ConsumeProvider;
import com.caldatro.module_home.adapter.provider.DailyTaskViewProvider;
import com.caldatro.module_home.adapter.provider.DeviceListProvider;
import com.caldatro.module_home.adapter.provider.EditSortProvider;
import com.caldatro.module_home.adapter.provider.HealthRecordProvider;
import com.caldatro.module_home.adapter.provider.HeartRateItemProvider;
import com.caldatro.module_home.adapter.provider.MaxMetItemProvider;
import com.caldatro.module_home.adapter.provider.SleepItemProvider;
import com.caldatro.module_home.adapter.provider.Spo2Provider;
import com.caldatro.module_home.adapter.provider.SportRecordProvider;
import com.caldatro.module_home.adapter.provider.StepProvider;
import com.caldatro.module_home.adapter.provider.StressProvider;
import com.caldatro.module_home.adapter.provider.TextProvider;
import com.caldatro.module_home.adapter.provider.WeightProvider;
import com.caldatro.module_home.adapter.provider.WomanItemProvider;
import com.caldatro.module_home.bean.ProviderMultiEntity;

import java.util.List;

public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> implements DraggableModule {
    @Override
    @NonNull
    public final BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // A new module is built around whichever adapter the library passes in, so drag state
        // belongs to that adapter.
        return new BaseDraggableModule(baseQuickAdapter);
    }

    @Override
    public final int getItemType(List<? extends ProviderMultiEntity> list, int i) {
        // i must be a valid index into list. The type returned must equal the itemType of one of
        // the providers registered below for the row to be drawn.
        return list.get(i).getMultiType().getItemType();
    }

    /**
     * Registration order does not decide row order. The data list decides which provider draws
     * each row, through getItemType.
     */
    public HomeProviderMultiAdapter() {
        addItemProvider(new DeviceListProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new Spo2Provider());
        addItemProvider(new ConsumeProvider());
        addItemProvider(new DailyTaskViewProvider());
        addItemProvider(new HeartRateItemProvider());
        addItemProvider(new HealthRecordProvider());
        addItemProvider(new SleepItemProvider());
        addItemProvider(new SportRecordProvider());
        addItemProvider(new StepProvider());
        addItemProvider(new TextProvider());
        addItemProvider(new WomanItemProvider());
        addItemProvider(new StressProvider());
        addItemProvider(new WeightProvider());
        addItemProvider(new MaxMetItemProvider());
        addItemProvider(new EditSortProvider());
    }
}
