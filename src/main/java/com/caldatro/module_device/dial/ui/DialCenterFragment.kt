/*
 * Builds the dial centre screen as one RecyclerView driven by a MultiTypeAdapter, with each row
 * class mapped to a delegate in initView. initView loads banner, favourite, all-dial and series
 * data concurrently, merges them into one ordered list and swaps it into the shared items list. It
 * also records in LikeDialViewModel where the favourites row sits. A collector on
 * DialDetailFlowHolder then edits that row in place as dials are favourited or unfavourited, using
 * that recorded position. Banner clicks open a browser, and item callbacks open HostActivity with
 * a fragment path.
 */
package com.caldatro.module_device.dial.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.base.launchRepeatOnResumed
import app.device.EphemerisManager
import com.caldatro.haylou.service.watch.crp.ModuleProvider
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.launchEmitNonNull
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.DialDetailFlowHolder
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.data.SeriesDialType
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBinding
import com.caldatro.module_device.dial.ui.item.AllDialViewDelegate
import com.caldatro.module_device.dial.ui.item.DialBannerDelegate
import com.caldatro.module_device.dial.ui.item.DialCustomViewDelegate
import com.caldatro.module_device.dial.ui.item.DialSeriesViewDelegate
import com.caldatro.module_device.dial.ui.item.EmptyListDelegate
import com.caldatro.module_device.dial.ui.item.ErrorDelegate
import com.caldatro.module_device.dial.ui.item.LikeDialViewDelegate
import com.caldatro.module_device.dial.ui.item.TitleDelegate
import com.caldatro.module_device.dial.viewmodel.BannerViewModel
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.dial.viewmodel.LikeDialViewModel
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialBannerData
import com.caldatro.module_device.entity.DialCustom
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialsTitle
import com.caldatro.module_device.entity.EmptyData
import com.caldatro.module_device.entity.ErrorData
import com.caldatro.module_device.entity.LikeDials
import com.caldatro.module_device.entity.SeriesDials
import com.brivenor.module_mine.ui.activity.DialActionFunction2
import com.caldatro.hayloufun.v4.FunctionDispatcher
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.device.dial.AdvertisementConfigListener
import me.drakeet.multitype.Items
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DialCenterFragment : BaseFragment(R.layout.device_fragment_dial_center),
    AdvertisementConfigListener {
    private val adapter = MultiTypeAdapter()
    /**
     * The single list the adapter reads. Both the initial load and the favourite collector mutate
     * it directly and then call notifyDataSetChanged, so row changes belong in this instance.
     */
    private val items = ArrayList<Any>()
    private val mBinding by viewBinding(DeviceFragmentDialCenterBinding::bind)
    private val dialViewModel: DialViewModel by viewModels()
    private val likeDialViewModel: LikeDialViewModel by viewModels()
    private val bannerViewModel: BannerViewModel by viewModels()

    private val loadingDialog by lazy(ModuleProvider(5) as () -> EphemerisManager?)

    override fun onAdvertisementConfig(data: AdvertisementConfigEntity) {
        LogUtils.e(
            "DialCenterFragment",
            "onBannerClick onBannerClick $data"
        )
        // Only http and https links go on. Any other scheme returns before the DETAIL collection
        // is recorded, so such banners are neither tracked nor opened.
        if (!data.clickLinkUrl.startsWith("http://") &&
            !data.clickLinkUrl.startsWith("https://")
        ) {
            return
        }
        bannerViewModel.bannerDataCollection(data.advertisementId, "DETAIL")

        val contentUrl = data.clickLinkUrl
        val uri: Uri = Uri.parse(contentUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun initView() {
        loadingDialog?.release()

        // Every row class that can appear in items is registered here, before the adapter is
        // attached and before any data is loaded.
        adapter.register(EmptyData::class.java, EmptyListDelegate())
        adapter.register(ErrorData::class.java, ErrorDelegate())
        adapter.register(
            DialBannerData::class.java as Class<Any>,
            DialBannerDelegate(this)
        )
        adapter.register(DialsTitle::class.java, TitleDelegate().apply {
            seriesClickListener = DialSelectionHandler(this@DialCenterFragment, 0)
        })
        adapter.register(LikeDials::class.java, LikeDialViewDelegate().apply {
            dialClickListener = FunctionDispatcher(this@DialCenterFragment, 1)
            seriesListener = DialDialogHandler(this@DialCenterFragment, 0)
        })
        adapter.register(AllDials::class.java as Class<Any>, AllDialViewDelegate().apply {
            clickCallback = DialActionFunction2(this@DialCenterFragment, 1)
            actionListener = DialCenterTitleHandler(this@DialCenterFragment)
        })
        adapter.register(DialCustom::class.java as Class<Any>, DialCustomViewDelegate())
        adapter.register(SeriesDials::class.java as Class<Any>, DialSeriesViewDelegate().apply {
            itemClickListener = DialActionFunction2(this@DialCenterFragment, 1)
            seriesCallback = DialCenterItemHandler(this@DialCenterFragment)
        })
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())

        // Hands over the same instance that the load below clears and refills, so no later
        // reassignment is needed.
        adapter.items = items
        // Runs in the view's lifecycle scope, so unfinished loads are cancelled with the view. The
        // four loads start as async children and run concurrently, then are awaited in a fixed
        // order.
        viewLifecycleOwner.lifecycleScope.launch {
            dialViewModel.showLoading()
            mBinding.llLoading.show()

            val bannerDeferred =
                if (mmkv.decodeBool("privacy_state", true)) {
                    async { bannerViewModel.loadBannerCenter() }
                } else {
                    null
                }
            val likeDialDeferred = async {
                likeDialViewModel.loadLikeTypeDialCenter(Int.MAX_VALUE, likeDialViewModel.currentPage)
            }
            val allDialDeferred = async { dialViewModel.loadAllTypeDialCenter() }
            val seriesDeferred = async { dialViewModel.loadSeriesTypeDialCenter() }

            val bannerData = bannerDeferred?.await()
            val likeDialList = likeDialDeferred.await()
            val allDialList = allDialDeferred.await()
            val seriesDialList = seriesDeferred.await()

            // The plateType of every series row returned, or empty when the series result is null.
            // An empty list later suppresses the title row.
            val plateTypeFromDataList =
                seriesDialList?.filterIsInstance<SeriesDials>()?.map { it.plateType }
                    ?: emptyList()

            // 过滤出在 types 中存在且 plateType 匹配的条目
            val seriesDialType = dialViewModel.seriesTypes
                .filter { plateTypeFromDataList.contains(it.first) && it.third != R.drawable.device_svg_empty_select }  // 只保留 plateType 在动态列表中的
                .map { (plateType, plateName, backgroundResId) ->
                    SeriesDialType(
                        key = plateType,
                        nameStrRes = plateName,
                        imgRes = backgroundResId
                    )
                }

            // Resulting order with series data and banner: banner, title, favourites, all dials,
            // custom dial, then the series rows. This holds because each row is inserted at index
            // 0 in reverse order. Without series data, favourites, all dials and the custom dial
            // are appended in that order.
            val resultList = when {
                !seriesDialList.isNullOrEmpty() -> {
                    if (!allDialList.isNullOrEmpty()) {
                        // In this branch the custom dial row is added only when all-dial data
                        // exists. The else branch adds it regardless of allDialList.
                        if (CommonUtil.isLegacyWatchModel || WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial) {
                            seriesDialList.add(0, DialCustom())
                        }
                        seriesDialList.add(
                            index = 0,
                            element = AllDials(
                                dialDetails = allDialList,
                                hasLikeDial = likeDialList?.isNotEmpty() == true
                            )
                        )
                    }
                    // The view model's likeDials object itself becomes the row. The collector
                    // below therefore edits the very instance that is displayed, and it is cleared
                    // either way so stale favourites never linger.
                    if (!likeDialList.isNullOrEmpty()) {
                        likeDialViewModel.likeDials.showLikeDialDetails.clear()
                        likeDialViewModel.likeDials.showLikeDialDetails.addAll(likeDialList)
                        seriesDialList.add(0, likeDialViewModel.likeDials)
                    } else {
                        likeDialViewModel.likeDials.showLikeDialDetails.clear()
                    }
                    seriesDialList
                }

                else -> {
                    val list = Items()
                    if (!likeDialList.isNullOrEmpty()) {
                        likeDialViewModel.likeDials.showLikeDialDetails.clear()
                        likeDialViewModel.likeDials.showLikeDialDetails.addAll(likeDialList)
                        list.add(likeDialViewModel.likeDials)
                    } else {
                        likeDialViewModel.likeDials.showLikeDialDetails.clear()
                    }

                    if (!allDialList.isNullOrEmpty()) {
                        list.add(
                            AllDials(
                                dialDetails = allDialList,
                                hasLikeDial = likeDialList?.isNotEmpty() == true
                            )
                        )
                    }
                    if (CommonUtil.isLegacyWatchModel || WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial) {
                        list.add(DialCustom())
                    }
                    list
                }
            }

            // The banner always takes index 0 and pushes the title to index 1. When there is no
            // banner, the title alone takes index 0.
            if (!bannerData.isNullOrEmpty()) {
                resultList.add(0, DialBannerData(bannerData))
                if (plateTypeFromDataList.isNotEmpty()) {
                    resultList.add(
                        1,
                        DialsTitle(list = seriesDialType)
                    )
                }
                // Deduplicates advertisement ids while keeping first-seen order, so each is
                // reported once as an exposure. For example, ids 3, 5, 3 report 3 then 5.
                val uniqueIds = bannerData.mapTo(LinkedHashSet()) { it.advertisementId }
                uniqueIds.forEach { id ->
                    bannerViewModel.bannerDataCollection(id, "EXPOSURE")
                }
            } else if (plateTypeFromDataList.isNotEmpty()) {
                resultList.add(
                    0,
                    DialsTitle(
                        list = seriesDialType
                    )
                )
            }
            // The empty row is appended only when all three data sources came back null or empty.
            // A banner or custom dial row may still precede it.
            if ((likeDialList == null || likeDialList.isEmpty())
                && (allDialList == null || allDialList.isEmpty())
                && (seriesDialList == null || seriesDialList.isEmpty())
            ) {
                resultList.add(EmptyData(""))
            }
            // The favourite row sits right after the banner when one is shown
            if (bannerData.isNullOrEmpty()) {
                // This value counts the title row when one is added. With a banner, the rows are
                // banner 0, title 1, favourites 2; without one, they are title 0, favourites 1.
                likeDialViewModel.currentPosition = if (plateTypeFromDataList.isNotEmpty()) 1 else 0
            } else {
                likeDialViewModel.currentPosition = if (plateTypeFromDataList.isNotEmpty()) 2 else 1
            }
            dialViewModel.stopLoading()
            // The list is replaced only after every row is assembled, so the adapter never sees a
            // half-built list.
            items.clear()
            items.addAll(resultList)
            mBinding.llLoading.hide()
            adapter.notifyDataSetChanged()
        }

        // Keeps the favourite dials row in sync with favourite changes made elsewhere
        launchRepeatOnResumed(lifecycle) {
            // Each non-null dial update either inserts, edits or removes the favourites row at
            // likeDialViewModel.currentPosition. Null values, including the one passed in
            // onDestroyView, are skipped.
            DialDetailFlowHolder.dialDetailFlow.collect { dial ->
                if (dial == null) return@collect
                val likeDials = likeDialViewModel.likeDials
                LogUtils.e(dial)
                if (likeDials.showLikeDialDetails.isEmpty()) {
                    if (dial.isFavorite == 1) {
                        // Insertion needs currentPosition to be a valid non-final index. For
                        // example, with 3 rows and position 1 the row goes in at 1, but with 1 row
                        // and position 1 nothing is inserted.
                        if (items.size > likeDialViewModel.currentPosition && likeDialViewModel.currentPosition != -1) {
                            likeDials.showLikeDialDetails.add(dial)
                            items.add(likeDialViewModel.currentPosition, likeDials)
                        }
                    }
                } else {
                    var index: Int? = null
                    likeDials.showLikeDialDetails.forEachIndexed { position, likeDial ->
                        val platedId: String = if (likeDial.plateId.length > 3) {
                            likeDial.plateId
                        } else {
                            when (likeDial.plateId.length) {
                                1 -> "000" + likeDial.plateId
                                2 -> "00" + likeDial.plateId
                                3 -> "0" + likeDial.plateId
                                else -> ""
                            }
                        }
                        // A match counts only when the incoming dial is now unfavourited. If
                        // several entries match, the last one's position is kept.
                        if (platedId.equals(
                                dial.plateId,
                                ignoreCase = true
                            ) && dial.isFavorite == 0
                        ) {
                            index = position
                        }
                    }
                    LogUtils.e(index)
                    val removeIndex = index
                    // Either an unfavourited dial is removed, or a newly favourited dial is put at
                    // the front. The contains check keeps duplicates out.
                    if (removeIndex != null) {
                        likeDials.showLikeDialDetails.removeAt(removeIndex)
                    } else {
                        if (dial.isFavorite == 1) {
                            if (!likeDials.showLikeDialDetails.contains(dial)) {
                                likeDials.showLikeDialDetails.add(0, dial)
                            }
                        }
                    }
                    // Once the last favourite is removed, the whole row at currentPosition is
                    // dropped. Otherwise that slot is overwritten with the updated likeDials.
                    if (likeDials.showLikeDialDetails.isEmpty()) {
                        if (items.size > likeDialViewModel.currentPosition && likeDialViewModel.currentPosition != -1) {
                            items.removeAt(likeDialViewModel.currentPosition)
                        }
                    } else {
                        if (items.size > likeDialViewModel.currentPosition && likeDialViewModel.currentPosition != -1) {
                            items[likeDialViewModel.currentPosition] = likeDials
                        }
                    }
                }
                // Called for every non-null dial whichever branch ran above, with the whole items
                // list, after which the adapter is redrawn in full.
                LikeDialViewModel.syncFavoriteState(dial, items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes null to the shared dial flow on teardown. The collector above returns early on
        // null, so a later view is not fed this view's last dial.
        DialDetailFlowHolder.dialDetailFlow.launchEmitNonNull(null)
    }

    /**
     * Opens HostActivity with this class's canonical name as the fragment to host, and the dial
     * serialized into the args bundle. A null dial is stored as null.
     */
    internal fun startDialDetail(details: DialDetail?) {
        val intent = Intent(requireActivity(), HostActivity::class.java)
        intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
        val bundle = Bundle()
        bundle.putSerializable("DialDetail", details)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }

    /**
     * Like startDialDetail, but the caller chooses the hosted fragment, the title and the dialType
     * argument. Any of the nullable values may reach HostActivity as null.
     */
    internal fun onStoreItemClick(title: String, fragmentPath: String?, dialType: String?) {
        val intent = Intent(requireActivity(), HostActivity::class.java)
        intent.putExtra("fragment_path", fragmentPath)
        intent.putExtra("title", title)
        val bundle = Bundle()
        bundle.putString("dialType", dialType)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }
}
