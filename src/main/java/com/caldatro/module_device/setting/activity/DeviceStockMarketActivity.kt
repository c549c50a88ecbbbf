/*
 * Screen that lists stock entries and lets the user add them through a search panel. init sets up
 * the title bar, then builds two adapters over the mutable lists mStockSource and
 * mSearchStockSource, wires listeners, asks the view model for the list and starts observing its
 * LiveData. Typing in the search box fills the search list with placeholder rows, and tapping a
 * row appends it to the main list and sends it to the view model. A long press on a main row opens
 * a confirm dialog that removes the entry. Leaving the search panel with entries present starts a
 * coroutine that refreshes every entry every 1.5 s until onDestroy cancels it.
 */
package com.caldatro.module_device.setting.activity

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_device.databinding.DeviceStockMarketActivityBinding
import com.caldatro.module_device.setting.adapter.StockMarketAdapter
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.protocol.data.bean.StockMarketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ui.textlimit.ByteLimitTextWatcher
import java.util.Locale
import kotlin.random.Random

class DeviceStockMarketActivity : BleStateActivity(R.layout.device_stock_market_activity) {

    private val mBinder by viewBinding(DeviceStockMarketActivityBinding::bind)
    private val mViewModel by viewModels<DeviceConfigViewModel>()
    /**
     * Both adapters stay null until initRecycleView and initSearchRecycleview run, and later code
     * dereferences them with !!, so those two must run first.
     */
    private var mSearchStockAdapter: StockMarketAdapter? = null
    private var mStockAdapter: StockMarketAdapter? = null
    /**
     * Backing list of the main adapter, changed in place before each notify; its indices are the
     * positions the delete dialog receives.
     */
    private val mStockSource = mutableListOf<StockMarketBean>()
    /**
     * Backing list of the search adapter, cleared and refilled by the search text watcher.
     */
    private val mSearchStockSource = mutableListOf<StockMarketBean>()


    /**
     * 從 watch 获取数据
     */
    private fun asyncDataFromWatch() {
        // The reply comes back through the stockMarkets LiveData observed in initObserver.
        mViewModel.asyncStockMarketList()
    }

    /**
     * Switches to the empty layout only when the main list has no entries; otherwise the views are
     * left unchanged.
     */
    private fun checkStockView() {
        if (mStockSource.any()) {
            return
        }
        mBinder.stockContent.visibility = View.GONE
        mBinder.emptyLayout.visibility = View.VISIBLE

    }

    private fun initClickListener() {

        // add stock
        mBinder.addStockText.setOnClickListener {
            // Leaves only the search panel visible out of the empty layout and the search panel.
            mBinder.emptyLayout.visibility = View.GONE
            mBinder.flStockSearch.visibility = View.GONE
            mBinder.emptyLayout.visibility = View.GONE
            mBinder.flStockSearch.visibility = View.VISIBLE
        }

        // search
        mBinder.searchEdit.addTextChangedListener(object : ByteLimitTextWatcher(12) {
            override fun replaceText(i: Int, str: String) {

            }

            // Cleared text empties the results and shows the empty-content layout. Any other text
            // replaces the results with four placeholder rows.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBinder.searchRecycle.visibility = View.GONE
                    mBinder.emptyContentLayout.visibility = View.VISIBLE
                    mSearchStockSource.clear()
                    mSearchStockAdapter?.notifyDataSetChanged()
                } else {
                    mBinder.searchRecycle.visibility = View.VISIBLE
                    mBinder.emptyContentLayout.visibility = View.GONE
                    mSearchStockSource.clear()
                    (1..4).mapTo(mSearchStockSource) {
                        StockMarketBean("", "", 0.0)
                    }
                    // Non-null here because init calls initSearchRecycleview before
                    // initClickListener.
                    mSearchStockAdapter!!.notifyDataSetChanged()
                }
            }

        })

        // Any editor action clears focus and hides the soft keyboard; returning true consumes the
        // action.
        mBinder.searchEdit.setOnEditorActionListener { v, _, _ ->
            mBinder.searchEdit.clearFocus()
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            return@setOnEditorActionListener true
        }

        // title add button
        mBinder.titleBar.rightIcon.setOnClickListener {
            // The three title buttons only show a toast.
            ToastUtils.showLong("添加")
        }

        // title edit button
        mBinder.titleBar.rightIcon2.setOnClickListener {
            ToastUtils.showLong("編輯")
        }

        // title done button
        mBinder.titleBar.rightText.setOnClickListener {
            ToastUtils.showLong("完成")
        }
    }

    private fun initObserver() {
        // Only non-empty emissions replace the adapter's rows, with a copy of the list; null or
        // empty emissions keep the current rows.
        mViewModel.stockMarkets
            .observe(this) {
                if (it != null && it.isNotEmpty()) {
                    mStockAdapter!!.setList(it.toMutableList())
                    mStockAdapter!!.notifyDataSetChanged()
                }
            }

        // Appends each emitted entry to the main list; a null emission throws at it!!.
        mViewModel.stockMarket.observe(this) {
            mStockSource.add(it!!)
            mStockAdapter!!.notifyDataSetChanged()
        }
    }

    private fun initRecycleView() {
        (1..4).mapTo(mStockSource) {
            StockMarketBean("", "", 0.0)
        }
        mStockAdapter = StockMarketAdapter(mStockSource)
        mBinder.rvList.addVerticalDivider(44, ContextCompat.getColor(this, R.color.white))
        mBinder.rvList.layoutManager = LinearLayoutManager(this)
        mBinder.rvList.adapter = mStockAdapter
        // A long press opens the delete dialog for that position; the listener returns false.
        mStockAdapter!!.setOnItemLongClickListener { _, _, positon ->
            shouDeleteDialog(positon)
            false
        }
        mStockAdapter!!.setOnItemClickListener { _, _, _ ->

        }
        mStockAdapter!!.marketListener = {
            ToastUtils.showLong("successful")
        }
        mStockAdapter!!.navController = {
            ToastUtils.showLong("edit successful")
        }
    }

    private fun initSearchRecycleview() {
        mSearchStockAdapter = StockMarketAdapter(mSearchStockSource)
        mBinder.searchRecycle.addVerticalDivider(44, ContextCompat.getColor(this, R.color.white))
        mBinder.searchRecycle.layoutManager = LinearLayoutManager(this)
        mBinder.searchRecycle.adapter = mSearchStockAdapter
        // Tapping a search result appends the same bean to the main list, shows the sync toast,
        // sends the bean to the view model and gives the main adapter an inflated empty view.
        mSearchStockAdapter!!.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as StockMarketBean
            mStockSource.add(data)
            mStockAdapter?.notifyDataSetChanged()

            showResultToast(getString(R.string.device_syn_error), false)
            mViewModel.setStockMarket(data)
            val emptyAdapterView = LayoutInflater.from(this).let {
                it.inflate(R.layout.empty_layout, null)
            }
            mStockAdapter!!.setEmptyView(emptyAdapterView!!)

        }
    }

    /**
     * Runs on the main thread until lifecycleScope is cancelled, redrawing every 1.5 s. Each call
     * launches another loop.
     */
    private fun realTimeUpdate() {
        lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                mStockSource.forEach {
                    it.apply {
                        // The name gets a random suffix from 0 to 99.
                        stockName = "我是股票${Random.nextInt(100)}"
                        price = String.format(Locale.US, "%.2f", Random.nextDouble()).toDouble()
                    }
                }
                mStockAdapter!!.notifyDataSetChanged()

                delay(1_500L)
            }
        }
    }

    /**
     * pos indexes mStockSource, so the entry must still be at that position when the user
     * confirms.
     */
    private fun shouDeleteDialog(pos: Int) {
        val msg = getString(R.string.device_delete_stock)
        val leftTxt = getString(R.string.device_cancel)
        val rightTxt = getString(R.string.device_confirm)

        DialogUtils.showCommonDialog(this,
            "",
            msg,
            false,
            leftTxt,
            rightTxt,
            {
                // The entry is read and passed to updateStock before removeAt, because after
                // removal pos points at a different entry or is out of range.
                mViewModel.updateStock(mStockSource[pos])
                mStockSource.removeAt(pos)
                mStockAdapter?.notifyDataSetChanged()

                // After removing the last entry, this swaps in the empty layout.
                checkStockView()
            })
    }

    override fun init() {
        super.init()

        showLoading()

        mBinder.titleBar.apply {
            leftText.setText(R.string.device_stock_title)
            rightIcon2.setImageResource(R.mipmap.device_stock_edit)
            rightIcon2.visibility = View.VISIBLE

            rightIcon.apply {
                setImageResource(R.mipmap.device_stock_add)
                visibility = View.VISIBLE
            }

            // In the search panel, back returns to the list and restarts the updates when entries
            // exist, or shows the empty layout when none do. Outside the search panel it closes
            // the screen.
            leftIcon.setOnClickListener {
                if (mBinder.flStockSearch.visibility == View.VISIBLE) {
                    if(mStockSource.isNotEmpty()) {
                        mBinder.emptyLayout.visibility = View.GONE
                        mBinder.stockContent.visibility = View.VISIBLE
                        mBinder.flStockSearch.visibility = View.GONE
                        realTimeUpdate()
                    } else {
                        mBinder.flStockSearch.visibility = View.GONE
                        mBinder.emptyLayout.visibility = View.VISIBLE
                    }
                } else {
                    finish()
                }
            }
        }
        // Adapters are created before the listeners and observers that use them with !!.
        initRecycleView()
        initSearchRecycleview()
        initClickListener()
        asyncDataFromWatch()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope's children stops any realTimeUpdate loops.
        lifecycleScope.coroutineContext.cancelChildren()
    }

}
