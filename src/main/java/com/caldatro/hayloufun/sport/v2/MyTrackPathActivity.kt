/*
 * Shows the user's saved track paths in a vertical list, with a search field and a button that
 * opens a document picker for a track file. The view model is asked to reload the cached list on
 * every resume, and observeUi collects its pathList state into the adapter and toggles the empty
 * view. Typed text goes, trimmed and lowercased, to the view model's search handler. Tapping an
 * item opens TrackMapActivity with that item as an extra, a long press asks to delete it, and a
 * picked document's uri is handed to TrackMapActivity.createIntent.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.ComponentCaller
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.hayloufun.sport.v2.adapter.TrackPathAdapter
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivityMyTrackPathBinding
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.launch

class MyTrackPathActivity : BaseActivity(R.layout.activity_my_track_path) {

    private val mBinding by viewBinding(ActivityMyTrackPathBinding::bind)
    private val mViewModel: MyTrackViewModel by viewModels()
    lateinit var mAdapter: TrackPathAdapter
    /**
     * Registered as a field so it exists before the activity starts. The callback gets a null uri
     * when the picker is dismissed, and whenever createIntent yields null no screen is opened.
     */
    private val gpxFilePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            val intent = TrackMapActivity.createIntent(this, uri) ?: return@registerForActivityResult
            startActivity(intent)
        }

    private fun observeUi() {
        lifecycleScope.launch {
            lifecycle.launchRepeatOnStarted {
                // A null state and a state with an empty pathList both show the empty view; only a
                // non-null state updates the adapter, and it receives a new list made by toList.
                mViewModel.pathList.collect { pathst ->
                    pathst?.let {
                        if (it.pathList.isEmpty()) {
                            mBinding.emptyView.root.show()
                        } else {
                            mBinding.emptyView.root.hide()
                        }
                        mAdapter.setList(it.pathList.toList())
                    } ?: kotlin.run {
                        mBinding.emptyView.root.show()
                    }
                }
            }
        }
    }

    private fun openGpxFilePicker() {
        // Launch the file picker
        gpxFilePickerLauncher.launch(TrackMapActivity.LAUNCH_TRACK_LIST)
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false
    /**
     * Top padding is a fixed 20dp and bottom padding is 20dp plus the navigation bar height; e.g.
     * at density 2 with a 48px bar, top is 40px and bottom is 88px.
     */
    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        mBinding.root.setPadding(
            0,
            20.dpToPx().toInt(),
            0,
            (20.dpToPx() + navigationBarHeight).toInt()
        )
    }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.sport_my_path))
        mBinding.btnInputTrack.setOnClickListener {
            openGpxFilePicker()
        }
        // The adapter must be created here, before observeUi runs, because the collector writes
        // into mAdapter and the field is lateinit.
        mAdapter = TrackPathAdapter(R.layout.sport_item_track_path_layout, mutableListOf())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addVerticalDivider(
            2,
            ContextCompat.getColor(mBinding.recyclerView.context, R.color.backgroundDivider),
            20.dpToPx().toInt()
        )

        //默认显示无轨迹提示
        mBinding.emptyView.root.show()
        mBinding.emptyView.tvEmpty.setText(getString(R.string.sport_no_track))
        mBinding.emptyView.ivRecordEmpty.setImageResource(R.mipmap.device_map_empty)
        mBinding.emptyView.ivRecordEmpty.setColorFilter(getColor(R.color.chartLine4))
        observeUi()

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            startActivity(Intent(this, TrackMapActivity::class.java).apply {
                putExtra("key_trackpathbean", data)
            })
        }
        //长按删除
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            showDeleteDialog(data)
            // Returning true marks the long press as handled.
            true
        }

        //搜索
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so "  Run " and "run" send the same query, and a
                // cleared field sends an empty string.
                val str = s.toString().trim().lowercase()
                mViewModel.onSearchQueryChanged(str)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun showDeleteDialog(item: TrackPathBean) {
        val message = getString(R.string.device_map_del_tips)
        // The title is empty and the deletion is attached to the dialog's onNegative callback; the
        // list on screen changes only when the view model emits a new pathList state.
        DialogUtils.showCommonDialog(this, "", message, onNegative = {
            mViewModel.deleteTrackPathBean(item)
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from TrackMapActivity.
        mViewModel.loadCacheTrackInfoList()
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
    }
}
