package com.caldatro.module_home.homeV2.widget;

/**
 * 首页卡片 model 的标记接口。
 */
public interface WidgetModel {}
