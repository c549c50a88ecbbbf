/*
 * Draws the home dashboard from a list of WidgetModel items, with one provider for each kind of
 * card and drag support. All providers are registered once at construction. getItemType gives each
 * item the code of its widget type, and the base adapter draws each row with the provider
 * registered for that view type. HomeWidgetReplacer also relies on that widget type to find which
 * row to replace.
 */
package com.caldatro.module_home.homeV2.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.caldatro.module_home.homeV2.provider.BarChartProvider
import com.caldatro.module_home.homeV2.provider.DayTaskProvider
import com.caldatro.module_home.homeV2.provider.EditSortProvider
import com.caldatro.module_home.homeV2.provider.HeartRateProvider
import com.caldatro.module_home.homeV2.provider.HrvProvider
import com.caldatro.module_home.homeV2.provider.PaiProvider
import com.caldatro.module_home.homeV2.provider.SleepProvider
import com.caldatro.module_home.homeV2.provider.Spo2CardProvider
import com.caldatro.module_home.homeV2.provider.SportRecordCardProvider
import com.caldatro.module_home.homeV2.provider.StepCardProvider
import com.caldatro.module_home.homeV2.provider.StressCardProvider
import com.caldatro.module_home.homeV2.provider.Vo2MaxProvider
import com.caldatro.module_home.homeV2.provider.WeightCardProvider
import com.caldatro.module_home.homeV2.provider.WomanHealthCardProvider
import com.caldatro.module_home.homeV2.widget.HomeWidgetUtils
import com.caldatro.module_home.homeV2.widget.WidgetModel

class HomeProviderMultiAdapter : BaseProviderMultiAdapter<WidgetModel>(), DraggableModule {

    /**
     * Each provider is cast to BaseItemProvider<WidgetModel> because addItemProvider on this
     * adapter takes that type. The order of registration does not pick a row's provider; the view
     * type does.
     */
    init {
        addItemProvider(SleepProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(DayTaskProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(SportRecordCardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(StepCardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(BarChartProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(Spo2CardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(HeartRateProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(WomanHealthCardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(StressCardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(WeightCardProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(Vo2MaxProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(HrvProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(PaiProvider() as BaseItemProvider<WidgetModel>)
        addItemProvider(EditSortProvider() as BaseItemProvider<WidgetModel>)
    }

    // 告诉多类型规则：按 WidgetType 的 code 作为 viewType
    override fun getItemType(data: List<WidgetModel>, position: Int): Int {
        // The view type is the widget type's code. For example, an item whose type has code 3 is
        // drawn by the provider registered for view type 3, so each type code in use needs a
        // matching provider.
        return HomeWidgetUtils.typeOf(data[position]).code
    }

    /**
     * DraggableModule calls this to create the drag module for this adapter. Returning the base
     * module gives the library's default drag handling over the same data list.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
