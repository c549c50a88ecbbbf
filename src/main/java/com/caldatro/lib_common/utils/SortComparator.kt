/*
 * Comparator over untyped items in which the mode picks the type and key. Mode 0 sorts files
 * newest first, mode 1 sorts AlarmBean items by ascending turn, and any other mode sorts files by
 * name. An item of the wrong type for the mode throws ClassCastException.
 */
package com.caldatro.lib_common.utils

import com.brarivia.protocol.data.bean.AlarmBean
import java.io.File

class SortComparator(private val sortMode: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        when (sortMode) {

            //按文件时间倒序排序
            0 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                val time1 = f1.lastModified()
                val time2 = f2.lastModified()
                // The arguments are swapped, so a later lastModified sorts first.
                return compareValues(time2, time1)
            }

            //按alarm顺序排序
            1 -> {
                val f1 = o1 as AlarmBean
                val f2 = o2 as AlarmBean
                return compareValues(f1.turn, f2.turn)
            }

            //按文件名称排序
            else -> {
                val f1 = o1 as File
                val f2 = o2 as File
                val name1 = f1.name
                val name2 = f2.name
                // String.compareTo compares character codes, so B sorts before a.
                return name1.compareTo(name2)
            }
        }
    }
}
