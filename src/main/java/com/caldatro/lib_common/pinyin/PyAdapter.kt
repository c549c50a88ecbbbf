/*
 * Turns a flat list of pinyin entries into header rows and entry rows for a RecyclerView. update
 * groups the entries by first letter, orders the groups, and fills entityList with a LetterEntity
 * header followed by that group's entries; the view-type, create and bind overrides then route
 * each position to the header or entry callbacks that a subclass supplies.
 */
package com.caldatro.lib_common.pinyin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pinyin.PyEntity
import java.util.Locale

/**
 * Shows the entries sorted by pinyin under a letter header for each first letter (A-Z); entries
 * that start with anything else go under "#", last, as SideBar lists it.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(list: List<PyEntity>) : RecyclerView.Adapter<VH>() {
    /** The headers and entries in the order shown. */
    val entityList = ArrayList<PyEntity>()

    /**
     * entityList is filled from the constructor's list at once, before any binding.
     */
    init {
        update(list)
    }

    /**
     * A header row; its pinyin is the letter itself.
     */
    data class LetterEntity(val letter: String) : PyEntity {
        override val pinyin: String get() = letter
    }

    fun update(list: List<PyEntity>) {
        entityList.clear()
        // The first key puts "#" (true) after every letter (false), the second sorts letters
        // alphabetically; e.g. "zhang", "li", "123" give L, li, Z, zhang, #, 123.
        val groups = list.groupBy { letterOf(it) }.toSortedMap(compareBy<String> { it == "#" }.thenBy { it })
        for ((letter, entries) in groups) {
            entityList.add(LetterEntity(letter))
            // Uppercasing makes the order inside a group ignore case.
            entityList.addAll(entries.sortedBy { it.pinyin.uppercase(Locale.ROOT) })
        }
        // The whole list is rebuilt, so the whole adapter is refreshed.
        notifyDataSetChanged()
    }

    private fun letterOf(entity: PyEntity): String {
        // Empty or blank pinyin has no first character and goes under "#".
        val first = entity.pinyin.trim().firstOrNull()?.uppercaseChar() ?: return "#"
        // Only ASCII A to Z get a header of their own; a digit such as "7" goes under "#".
        return if (first in 'A'..'Z') first.toString() else "#"
    }

    abstract fun onCreateHolder(parent: ViewGroup): VH

    abstract fun onCreateLetterHolder(parent: ViewGroup): VH

    abstract fun onBindHolder(holder: VH, data: PyEntity?)

    abstract fun onBindLetterHolder(holder: VH, position: LetterEntity?)

    override fun getItemCount(): Int = entityList.size

    /**
     * This type is what onCreateViewHolder uses to choose the header or entry holder.
     */
    override fun getItemViewType(position: Int): Int = if (entityList[position] is LetterEntity) TYPE_LETTER else TYPE_ENTITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterHolder(parent) else onCreateHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val entity = entityList[position]
        if (entity is LetterEntity) onBindLetterHolder(holder, entity) else onBindHolder(holder, entity)
    }

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_ENTITY = 1
    }
}
