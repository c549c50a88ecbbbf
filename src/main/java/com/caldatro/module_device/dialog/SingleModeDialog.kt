/*
 * Shows a bottom sheet listing labelled keys, with the entry equal to mode checked and
 * highlighted. itemArray pairs each key with its display text, and row order sets the index.
 * Tapping a row's text calls dialogSelectListener with the key, its index and the dialog, then
 * dismisses the dialog.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

/**
 * Keys are matched against mode with ==, so Key must have a meaningful equals.
 */
class SingleModeDialog<Key>(
    context: Context,

    @param:StringRes
    var titleId: Int,

    var itemArray: List<Pair<Key, String>>,

    var mode: Key,

    var dialogSelectListener: ((Key, Int, BasePopupView) -> Unit)?

) : BottomPopupView(context) {



    init {
        val info = PopupInfo()
        info.a = true
        info.b = true
        info.c = true
        info.d = false
        popupInfo = info
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time
    }

    /**
     * Height is capped at 0.41 times XPopupUtils.getAppHeight, truncated to an int.
     */
    override fun getMaxHeight(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppHeight(context) * 0.41f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_View)
        // The adapter takes mode when the dialog is created; later changes to mode are not shown.
        val itemAdapter = SingleModeAdapter(context, itemArray, mode)
        // The listener runs before dismiss, so the caller gets the dialog while it is still
        // showing; dismiss happens even when no listener is set.
        itemAdapter.itemClickListener = { selectedItem, selectedIndex ->
            dialogSelectListener?.invoke(selectedItem, selectedIndex, this@SingleModeDialog)
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = itemAdapter
        itemAdapter.notifyDataSetChanged()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText(titleId)
    }

    /**
     * Declared inner so it can use the dialog's Key type parameter.
     */
    inner class SingleModeAdapter(val context: Context, val items: List<Pair<Key, String>>, var selectedMode: Key) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var itemClickListener: ((Key, Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.device_repeat_time_item, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount() = items.size

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView? = view.findViewById(R.id.tvName)
            val checkBox: CheckBox? = view.findViewById(R.id.cbSelect)
            /**
             * Declared non-null, unlike the other views, so every inflated row must contain
             * bgView.
             */
            val bgView: View = view.findViewById(R.id.bgView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as SingleModeDialog<Key>.SingleModeAdapter.MyViewHolder
            viewHolder.textView?.text = items[position].second
            viewHolder.textView?.setOnClickListener { itemClickListener?.invoke(items[position].first, position) }
            // The check box and background are driven by the same test, so a matching row shows
            // both; several rows with equal keys are all marked.
            viewHolder.checkBox?.visibility = if (items[position].first == selectedMode) View.VISIBLE else View.GONE
            viewHolder.bgView.visibility = if (items[position].first == selectedMode) View.VISIBLE else View.GONE
        }
    }
}
