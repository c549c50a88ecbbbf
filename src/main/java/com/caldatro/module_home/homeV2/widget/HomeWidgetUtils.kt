package com.caldatro.module_home.homeV2.widget

/**
 * Which card a home list item is, by its model's class.
 */
object HomeWidgetUtils {

    fun typeOf(model: WidgetModel): WidgetType = when (model) {
        is DailyActivitiesWidget -> WidgetType.DAILY_ACTIVITIES
        is Spo2Widget -> WidgetType.SPO2
        is CalorieWidget -> WidgetType.CONSUME
        is HeartWidget -> WidgetType.HEART
        is SleepWidget -> WidgetType.SLEEP
        is SportWidget -> WidgetType.SPORT_RECORD
        is StepWidget -> WidgetType.STEP
        is WeightWidget -> WidgetType.WEIGHT
        is WomenHealthWidget -> WidgetType.WOMAN
        is EditWidget -> WidgetType.EDIT
        is StressWidget -> WidgetType.STRESS
        is MaxMetWidget -> WidgetType.MAX_MET
        is HrvWidget -> WidgetType.HRV
        is PaiWidget -> WidgetType.PAI
        else -> throw IllegalArgumentException("not a home card: ${model.javaClass.name}")
    }

    /** The list holds one card of each type, so the type is the item's identity. */
    fun getItemKey(model: WidgetModel): Int = typeOf(model).id
}
