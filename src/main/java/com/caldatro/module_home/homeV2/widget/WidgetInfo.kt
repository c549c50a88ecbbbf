/*
 * Declares a member-free marker interface, so implementing it requires no methods or properties.
 */
package com.caldatro.module_home.homeV2.widget

interface WidgetInfo
