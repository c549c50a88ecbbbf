/*
 * Shows the electronic cards held by DeviceConfigViewModel in a list and hides the add button once
 * three cards exist. init requests all cards, sets listeners, builds the adapter over a shared
 * mutable list and then observes the card LiveData, which refills that list and switches between
 * the content and empty views. Tapping a card or the add button opens AddElectCardBlueActivity
 * under request code 256, and a result carrying extras triggers a fresh fetch. A long press asks
 * for confirmation and then passes the card to setElectronicCard, and every longSitState emission
 * refetches the list.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.addSpaceDecoration
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.databinding.DeviceAddEcectCardLayoutBinding
import com.caldatro.module_device.setting.adapter.ElectCardAdapter
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.ElectronicCard

class AddElectCardActivity : BleStateActivity(R.layout.device_add_ecect_card_layout) {

    private val mBinder: DeviceAddEcectCardLayoutBinding by viewBinding(DeviceAddEcectCardLayoutBinding::bind)
    private val mViewModel by viewModels<DeviceConfigViewModel>()

    /**
     * Taps on the add button are ignored until the first card list arrives, or from the start in
     * debug builds, so the id list sent to the add screen comes from fetched data.
     */
    private var isEnableAdd = false
    private lateinit var mCardAdapter: ElectCardAdapter
    /**
     * The adapter is built on this same list object, so handleUi clears and refills it in place
     * rather than replacing it.
     */
    private val mCardSource = mutableListOf<ElectronicCard>()
    /**
     * Holds the position of the card most recently confirmed for deletion.
     */
    private var handlePosition = -1

    companion object {
        @JvmStatic
        fun startMe(context: Activity) {
            val intent = Intent(context, AddElectCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    private fun handView(enable: Boolean) {
    }

    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    /**
     * initRecycleView runs before initObserver, so the lateinit adapter exists before handleUi can
     * use it.
     */
    override fun init() {
        super.init()

        initData()
        setListener()
        initRecycleView()
        initObserver()
    }

    private fun initData() {
        mViewModel.getAllElectronicCard()
    }

    private fun initObserver() {
        if (AppConfig.isDebug) {
            isEnableAdd = true
        }
        // The first delivery enables adding, even when the list is empty.
        mViewModel.electronicCards.observe(this) {
            handleUi(it)
            isEnableAdd = true
        }
        mViewModel.longSitState.observe(this) {
            mViewModel.getAllElectronicCard()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleUi(it: List<ElectronicCard>?) {
        if (!it.isNullOrEmpty()) {
            mBinder.clContent.show()
            mBinder.rlEmptyView.hide()
            mCardSource.clear()
            mCardSource.addAll(it)
            mCardAdapter.notifyDataSetChanged()
        } else {
            mCardSource.clear()
            mCardAdapter.notifyDataSetChanged()
            mBinder.clContent.hide()
            mBinder.rlEmptyView.show()
        }
        // The count uses the incoming list's size, or 0 when it is null.
        mBinder.tvCardCount.text = getString(R.string.device_elect_qrcode_count, (it?.size ?: 0).toString())

        // For example, three cards hide the add button, while two cards show it.
        if (mCardSource.size >= 3) {
            mBinder.tvAddCard.hide()
        } else {
            mBinder.tvAddCard.show()
        }
    }

    private fun initRecycleView() {
        mCardAdapter = ElectCardAdapter(R.layout.item_electcard_layout, mCardSource)
        mBinder.tvCardCount.text = getString(R.string.device_elect_qrcode_count, mCardSource.size.toString())
        // Only the spacing is converted from dp to px. The line height of 20 and the start margin
        // of 24 are passed unconverted.
        mBinder.recyclerView.addSpaceDecoration(
            spaceWidth = 12.dpIntToPx().toInt(),
            lineColor = ContextCompat.getColor(this@AddElectCardActivity, R.color.transparent),
            lineHeight = 20,
            startMargin = 24
        )
        mBinder.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinder.recyclerView.adapter = mCardAdapter

        mCardAdapter.setOnItemLongClickListener { adapter, view, position ->
            //删除卡片
            shouDeleteDialog(position)
            true
        }

        mCardAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /** A tapped card opens its edit screen. */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The whole card goes under "DATA". It uses the same request code 256 as adding, so
        // onActivityResult handles both cases alike.
        val electronicCard = mCardSource[position]
        val addIntent = Intent(this@AddElectCardActivity, AddElectCardBlueActivity::class.java)
        addIntent.putExtra("DATA", electronicCard)
        startActivityForResult(addIntent, 256)
    }

    private fun setListener() {
        mBinder.titleBar.setTitle(getString(R.string.device_elect_card))

        mBinder.tvAddCard.setOnClickListener {
            if (!isEnableAdd) {
                return@setOnClickListener
            }
            // The ids of the cards currently in the adapter go to the add screen under "IDLIST".
            val ids = ArrayList<Int>(mCardAdapter.data.mapIndexed {
                    _, element -> element.id
            })

            val addIntent = Intent(this@AddElectCardActivity, AddElectCardBlueActivity::class.java)
            addIntent.putIntegerArrayListExtra("IDLIST", ids)

            startActivityForResult(addIntent, 256)
        }
    }

    // Asks for confirmation before removing the card at the given position
    private fun shouDeleteDialog(position: Int) {
        DialogUtils.showCommonDialog(this@AddElectCardActivity, "", getString(R.string.device_delete_card), false, getString(R.string.device_cancel), getString(R.string.device_confirm), {
            handlePosition = position
            // The card is read from mCardSource by the position captured at long press, once the
            // user confirms.
            mViewModel.setElectronicCard(mCardSource[position], mViewModel.stateConnecting)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 256) {
            // resultCode is ignored. Only a returned intent with extras refreshes the list, so a
            // result without data leaves it unchanged.
            if (data?.extras != null) {
                mViewModel.getAllElectronicCard()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current Bluetooth state to the view each time the screen resumes.
        handView(isBleEnable())
    }

}
