/*
 * Shows a full-screen, bottom-anchored dialog listing the main sport types as strings and reports
 * the one tapped. onCreate sets the layout and window before initView, which finds the views,
 * builds the adapter from SportTypeData.SPORT_MAIN_TYPE_CODES and wires the clicks. Tapping a row
 * marks it selected, passes its string to TypeSelectListener.onTypeSelected and closes the dialog.
 * The close icon only dismisses, with no callback.
 */
package com.caldatro.hayloufun.sport.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.hayloufun.sport.adapter.SportTypeFilterAdapter
import com.caldatro.hayloufun.sport.adapter.itemdivider.BottomLastDecoration
import com.caldatro.hayloufun.sport.data.SportTypeData
import com.brarivia.hayloufun.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * themeResId defaults to R.style.SportNoBgDialog, and the listener is a public var, so callers can
 * swap it before a row is tapped.
 */
class SportTypeFilterDialog (
    context: Context,
    var typeSelectLister: TypeSelectListener,
    themeResId: Int = R.style.SportNoBgDialog,
) : Dialog(context, themeResId) {
    private lateinit var rv_dialog_sport_type:RecyclerView
    lateinit var mAdapter: SportTypeFilterAdapter
    private fun initView() {
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        rv_dialog_sport_type = findViewById(R.id.rv_dialog_sport_type)
        mAdapter = SportTypeFilterAdapter(
            R.layout.sports_item_sport_dialog_filter_type,
            SportTypeData.SPORT_MAIN_TYPE_CODES.map {
                it.mainType.toString()
            }.toMutableList()
        )
        // A newly created dialog starts with the first row marked, whatever was picked in an
        // earlier dialog.
        mAdapter.selectedPosition = 0
        rv_dialog_sport_type.layoutManager = LinearLayoutManager(rv_dialog_sport_type.context,RecyclerView.VERTICAL,false)

        val space: Int = AutoSizeUtils.dp2px(rv_dialog_sport_type.context, 30f)
        val itemDecoration = BottomLastDecoration().apply {
            bottomSpace = space
        }

        rv_dialog_sport_type.addItemDecoration(itemDecoration)
        rv_dialog_sport_type.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()
            // The adapter data comes from the string mapping above, so the cast holds, and the
            // listener runs before the dialog is dismissed.
            typeSelectLister.onTypeSelected(mAdapter.data[position] as String)
            dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, or its findViewById calls cannot find the
        // close icon or the list.
        setContentView(R.layout.sport_dialog_sport_filter_type);
        val window = window
        if (window != null) {
            val params = window.attributes
            // The window takes the full screen size from ScreenUtils, and Gravity.BOTTOM anchors
            // it to the bottom.
            params?.width = ScreenUtils.getScreenWidth()
            params?.height = ScreenUtils.getScreenHeight()
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
            window.attributes = params
        }
        initView()
    }

    interface TypeSelectListener{
        fun onTypeSelected(selectedType:String)
    }
}
