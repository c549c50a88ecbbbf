/*
 * View holder for a calendar month header, with no fields or behaviour of its own.
 */
package com.caldatro.module_device.setting.activity

import android.view.View

import com.kizitonwose.calendar.view.ViewContainer

class MonthHeaderContainer(view: View) : ViewContainer(view)
