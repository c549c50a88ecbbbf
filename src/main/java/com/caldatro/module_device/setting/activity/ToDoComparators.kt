package com.caldatro.module_device.setting.activity

import androidx.lifecycle.Observer
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean

/** To-do groups in their section order: out of date, today, future, finished. */
class ToDoBeanComparator : Comparator<ToDoBean> {
    override fun compare(a: ToDoBean, b: ToDoBean) = a.typeName.second.compareTo(b.typeName.second)
}

class ToDoResultComparator : Comparator<ToDoBean> by ToDoBeanComparator()

class ToDoTypeComparator : Comparator<ToDoBean> by ToDoBeanComparator()

/** To-dos of one group by the time they remind at, earliest first. */
class ToDoTipTimeComparator : Comparator<ToDoChildBean> {
    override fun compare(a: ToDoChildBean, b: ToDoChildBean) = a.timestamps.compareTo(b.timestamps)
}

class ToDoChildComparator : Comparator<ToDoChildBean> by ToDoTipTimeComparator()

class ToDoChildDeleteComparator : Comparator<ToDoChildBean> by ToDoTipTimeComparator()

/** Hands the view model's to-do groups to the list screen; the view model puts no null group in. */
class TodoListObserver(private val onChanged: (MutableList<ToDoBean>) -> Unit) : Observer<MutableList<ToDoBean?>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: MutableList<ToDoBean?>) = onChanged.invoke(value as MutableList<ToDoBean>)
}
