/*
 * Bottom navigation view that passes each selection event on to several listeners. Each
 * constructor installs one dispatcher on the base class that calls every registered listener in
 * order and then returns true. This marks the tapped item as selected whatever the listeners
 * return. The overridden setter adds listeners to the list instead of replacing the current one.
 */
package com.brarivia.lib_base.ext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * CustomBottomNavigationView 扩展 Google BottomNavigation,
 * 解决 setOnItemSelectedListener 只能设置一个 listener 的问题.
 * 使用方法和 BottomNavigationView 完全一样.
 */
class CustomBottomNavigationView : BottomNavigationView {
    private val itemSelecListenerList:MutableList<NavigationBarView.OnItemSelectedListener?> = mutableListOf()

    constructor(context: Context):super(context){
        // Calls super directly so the override below does not just add this dispatcher to its own
        // list.
        super.setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener { item->
            itemSelecListenerList.forEach { listener ->
                listener?.onNavigationItemSelected(item)
            }
            true
        })
    }

    constructor(context: Context,attrs: AttributeSet):super(context,attrs){
        super.setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener { item->
            itemSelecListenerList.forEach { listener ->
                listener?.onNavigationItemSelected(item)
            }
            true
        })
    }

    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        // A listener already in the list, including a repeated null, is not added twice, and this
        // setter never removes entries.
        val index = itemSelecListenerList.indexOf(listener)
        if (index == -1) itemSelecListenerList.add(listener)
    }
}
