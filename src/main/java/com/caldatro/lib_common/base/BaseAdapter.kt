/*
 * Binds any list of items to a single data-binding layout through ListAdapter's diffing, and can
 * show one placeholder row when the list is empty. When emptyLayoutId is set and the submitted
 * list is empty, getItemCount reports one row, getItemViewType returns emptyViewType and
 * onCreateViewHolder inflates the empty layout, while onBindViewHolder binds nothing. submitList
 * and onCurrentListChanged remove and reinsert that placeholder row by hand, because ListAdapter's
 * diff does not know about it. Subclasses can override the layout, view model or extra object, and
 * hook into each bind through onBindItem or an onBindListener.
 */
package com.caldatro.lib_common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class BaseAdapter(
    private var layoutId: Int,
    private var viewModel: Any? = null,
    private var mContext: Any? = null,
    var callback: ItemCallback = ItemCallback()
) :
    ListAdapter<Any, BaseAdapter.ViewHolder>(callback) {

    //空数据界面的布局id
    var emptyLayoutId = 0
    //空数据界面的itemViewType
    val emptyViewType = -23

    private var dataList: List<Any>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (!this.isEmptyViewShown()) {
            // oldItem is the previous row's item, or the item itself for the first row: for the
            // list [a, b, c], position 2 binds c with b, and position 0 binds a with a.
            val oldItem =
                if (position == 0) currentList.run {
                    this[position]
                } else currentList.run { this[position - 1] }
            val item = currentList.run { this[position] }
            holder.apply {
                // The value from getExtraObject is bound under the layout's mContext variable.
                bindItem(item, getViewModel(), itemCount, oldItem, getExtraObject())
                itemView.setTag(item)
            }

            onBindItem(holder, item, oldItem, position)
            onBindListener?.invoke(holder.binding)
        }
    }

    open fun onBindItem(holder: ViewHolder, item: Any, oldItem: Any, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (this.isEmptyViewShown()) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), emptyLayoutId, parent, false)
            return ViewHolder(binding)

        } else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return ViewHolder(binding)
         }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.setTag(null)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: Any, viewModel: Any?, itemCount: Int, oldItem: Any, extraObject: Any?) {

            binding.run {
                setVariable(BR.item, item)
                setVariable(BR.oldItem, oldItem)
                setVariable(BR.viewModel, viewModel)
                setVariable(BR.mContext, extraObject)
                setVariable(BR.binding, binding)
                setVariable(BR.position, bindingAdapterPosition)
                // isfood is true only for the last row; for example, with 3 items it is true at
                // bindingAdapterPosition 2 and false at positions 0 and 1.
                setVariable(BR.isfood, (itemCount - 1) == bindingAdapterPosition)
                executePendingBindings()
            }

        }

    }

    override fun getItemCount(): Int {
        return if (isEmptyViewShown()) {
            1
        } else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        if (isEmptyViewShown()) {
            return emptyViewType
        }
        return  super.getItemViewType(position)
    }

    /**
     * Uses equals for both item identity and contents. An item that still equals its old value is
     * not rebound, and one that no longer equals it is treated as a removal plus an insertion.
     */
    open class ItemCallback : DiffUtil.ItemCallback<Any>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

            return oldItem == newItem

        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

            return oldItem == newItem

        }
    }

    open fun getLayoutId(): Int {
        return layoutId
    }

    open fun getExtraObject(): Any? {
        return mContext
    }

    open fun getViewModel(): Any? {
        return viewModel
    }

    //数据绑定完成后回调
    private var onBindListener: ((ViewDataBinding?) -> Unit)? = null
    fun setOnBindListener(l: ((ViewDataBinding?) -> Unit)?) {
        onBindListener = l
    }

    fun isEmptyViewShown(): Boolean {
        // Both conditions are needed: with emptyLayoutId left at 0, an empty list simply shows no
        // rows.
        return super.getItemCount() == 0 && emptyLayoutId != 0
    }

    override fun submitList(list: List<Any>?) {
        // The empty row is not part of the list ListAdapter diffs, so it is removed by hand before
        // a non-empty list is submitted, and put back once the list turns empty.
        if (isEmptyViewShown() && !list.isNullOrEmpty()) {
            notifyItemRemoved(0)
        }
        dataList = list
        super.submitList(list)
    }

    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        // Fires only when a non-empty list becomes empty, inserting the placeholder row that
        // getItemCount now counts.
        if (previousList.isNotEmpty() && isEmptyViewShown()) {
            notifyItemInserted(0)
        }
    }

}
