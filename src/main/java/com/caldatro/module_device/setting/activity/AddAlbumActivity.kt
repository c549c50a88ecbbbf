/*
 * Shows a grid of locally stored photos that the user can pick, select, delete and push to the
 * current watch. The activity's mAlbumSource holds the same entity objects as the view model's
 * allPhotos, plus a placeholder tile at index 0 that opens the photo picker. The LiveData
 * observers for albums, loading, updateState and progress redraw the grid, the counter and the
 * bottom buttons. The photo list is saved as JSON in MMKV under "Album_Data" plus the user id
 * after a pick, after a delete and in onDestroy, and initData restores it.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.service.watch.prisavan.PrisavanPushFileControl
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceAddAlbumLayoutBinding
import com.caldatro.module_device.entity.AlbumEntity
import com.caldatro.module_device.setting.adapter.AlbumAdapter
import com.caldatro.module_device.setting.bean.UpdateState
import com.caldatro.module_device.setting.viewmodel.AlbumViewModel
import com.caldatro.module_device.setting.viewmodel.AlbumPushListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage2.ImageCompressor
import unnamed.OtaPackageHelper
import java.io.File

class AddAlbumActivity : BasePhotoActivity(R.layout.device_add_album_layout) {

    /**
     * Wraps mAlbumSource itself, so every change to that list needs a notify call on this adapter;
     * it is assigned in initRecycleview.
     */
    private lateinit var mAlbumAdapter: AlbumAdapter
    /**
     * After the albums observer runs, index 0 is the placeholder with id -1 and an empty path;
     * every later entry is an object shared with allPhotos.
     */
    private var mAlbumSource = ArrayList<AlbumEntity>()
    /**
     * viewModels returns a Lazy, so the view model is reached through .value.
     */
    private val mAlbumViewModel = viewModels<AlbumViewModel>()
    private val mBinder: DeviceAddAlbumLayoutBinding by viewBinding(DeviceAddAlbumLayoutBinding::bind)
    /**
     * Compared with the number of entries whose id is not -1, so the placeholder never counts
     * toward the limit.
     */
    private val MAX_ALBUM = 50 // 最大支持50张图片

    /**
     * Set on ZIPPING and cleared on COMPLETE; while true, back and title-bar exits ask for
     * confirmation, select-all is refused and the add button does not start a second push.
     */
    private var isUpdating = false

    companion object {

        @JvmStatic
        fun startMe(activity: Activity) {
            activity.startActivity(Intent(activity, AddAlbumActivity::class.java))
        }
    }

    /**
     * Sends every selected photo that has a path, as parallel lists in which the i-th path belongs
     * to the i-th id.
     */
    private fun addToWatch() {
        mBinder.tvAddAlbum.reset()

        val mAlbumViewModel = mAlbumViewModel.value

        // Reads selection from allPhotos, which works because taps toggle imgStatus on the same
        // objects that mAlbumSource holds.
        val filterList = mAlbumViewModel.allPhotos
            .filter { album ->
                album.imgStatus && album.imgPath.isNotEmpty()
            }

        val photoList = ArrayList<String>()
        val myIds = ArrayList<Int>()
        filterList.forEach { albumEntity: AlbumEntity ->
            photoList.add(albumEntity.imgPath)
            myIds.add(albumEntity.id)
        }

        // Marking PREPARE first lets the updateState observer disable the button before the push
        // begins.
        mAlbumViewModel.updateState.value = UpdateState.PREPARE

        val curDevice = WatchDataHelper.curDeviceAddressObServer.value as String
        PrisavanPushFileControl.pushFile(
            PrisavanPushFileControl.FileType.Photo,
            curDevice,
            photoList.toList(),
            myIds,
            AlbumPushListener(this, mAlbumViewModel)
        )
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun getPhotoDir(): String {
        return "album"
    }

    private fun handView(bleState: Boolean) {
    }

    /**
     * 初始化底部按钮
     */
    private fun handleBtn() {
        // A visible empty view means there is no real photo yet, so the same button reads as "add"
        // and its click handler opens the picker.
        if (mBinder.rlEmptyView.isVisible) {
            mBinder.tvAddAlbum.text = getString(R.string.device_alarm_add)
        }else {
            mBinder.tvAddAlbum.text = getString(R.string.device_add_to_watch)
        }

        // 有选中的图片时，添加按钮和删除按钮可用
        if (mAlbumSource.any { album ->
                (album.imgPath.isNotEmpty() && album.imgStatus)
            }) {
            mBinder.tvAddAlbum.isEnabled = true
            mBinder.tvDelete.show()
        } else {
            // 只有空位图显示时添加按钮可用
            mBinder.tvAddAlbum.isEnabled = mBinder.rlEmptyView.isVisible
            mBinder.tvDelete.hide()
        }
    }

    /**
     * 处理相册界面显示
     */
    private fun handleView() {
        initCount()

        // The placeholder is always present once albums has been observed, so size 1 means no
        // photos; for example, size 3 shows the grid with the placeholder and two photos.
        if (mAlbumSource.isNotEmpty() && mAlbumSource.size != 1) {
            mBinder.rlEmptyView.hide()
            mBinder.llRecyclerView.show()
            mBinder.tvSelect.show()
        }else {
            mBinder.rlEmptyView.show()
            mBinder.llRecyclerView.hide()
            mBinder.tvSelect.hide()
        }

        handleBtn()
    }

    /***
     * 初始化底部总数
     */
    private fun initCount() {
        // Excludes the placeholder from the count: four entries show 3, while a list holding only
        // the placeholder shows 0.
        if (mAlbumSource.any { it.id != -1 }) {
            mBinder.tvAlbumCount.text = getString(R.string.device_add_album_count, (mAlbumSource.size - 1).toString())
        } else {
            mBinder.tvAlbumCount.text = getString(R.string.device_add_album_count, 0.toString())
        }

    }

    /**
     * 本地缓存的数据，初始化到界面上
     */
    private fun initData() {
        // Returns early when the view model already holds albums, for example after the activity
        // is recreated, so restored entries are not appended a second time.
        val t: List<AlbumEntity> = mAlbumViewModel.value.albums.value ?: ArrayList()
        if (t != null && t.isNotEmpty()) {
            return
        }
        val allPhotos = mAlbumViewModel.value.allPhotos

        // If there is no first user, Kotlin string concatenation appends "null", so the key is
        // still a fixed string.
        val key = "Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId
        val albumStr =
            CommonUtils.mmkv.decodeString(key, "")
        try {
            if (!TextUtils.isEmpty(albumStr)) {
                val jsonArray =
                    OtaPackageHelper.parseJsonList(Array<AlbumEntity>::class.java, albumStr)
                jsonArray?.forEach {
                    // Entries whose file no longer exists on disk are dropped, and restored photos
                    // always start unselected.
                    if (it.imgPath.isNotEmpty() && File(it.imgPath).isFile) {

                        allPhotos.add(
                            AlbumEntity(
                                it.id,
                                it.imgPath,
                                false,
                                it.imgSource
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A stored value that fails to parse is overwritten with an empty string, so the next
            // launch starts empty instead of failing again.
            e.printStackTrace()
            CommonUtils.putValue("Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId, "")
        }
        // Assigning allPhotos triggers the albums observer, which rebuilds mAlbumSource around the
        // placeholder.
        mAlbumViewModel.value.albums.value = allPhotos
    }

    private fun initObserver() {
        // Fired after a delete: allPhotos has already lost the selected entries, so the same
        // entries are removed from mAlbumSource before redrawing.
        mAlbumViewModel.value.loading.observe(this) {
            mAlbumSource.removeIf { it.imgStatus && it.imgPath.isNotEmpty() }
            handleView()
            mAlbumAdapter.notifyDataSetChanged()
            initCount()
        }

        mAlbumViewModel.value.run {
            albums.observe(this@AddAlbumActivity) { eList ->
                mAlbumSource.clear()
                // The placeholder is re-added on every emission; its id -1 excludes it from the
                // counts, and its empty path keeps it out of selection checks.
                mAlbumSource.add(0, AlbumEntity(-1, "", false, R.mipmap.icon_device_add_album))

                mAlbumSource.addAll(eList)
                mAlbumAdapter.notifyDataSetChanged()

                mBinder.tvAlbumCount.text = getString(R.string.device_add_album_count, (mAlbumSource.size - 1).toString())
                val selCount = mAlbumSource.filter {
                    it.imgStatus && it.imgPath.isNotEmpty()
                }.size

                // Everything counts as selected when the selected count equals the number of real
                // photos, so the toggle then offers "cancel"; with no photos 0 equals 0, but
                // handleView hides the toggle anyway.
                if (selCount == mAlbumSource.size - 1) {
                    mBinder.tvSelect.text = getString(R.string.device_add_album_cancle)
                } else {
                    mBinder.tvSelect.text = getString(R.string.device_todo_choose_all)
                }
                handleView()
            }
            updateState.observe(this@AddAlbumActivity) { state ->

                mBinder.tvAddAlbum.setTextColor(ContextCompat.getColor(this@AddAlbumActivity, R.color.text_white))

                when(state) {

                    // The shade view is shown over the grid while the package is being zipped, and
                    // the push stays in progress until COMPLETE.
                    UpdateState.ZIPPING -> {
                        isUpdating = true

                        mBinder.llShadeView.show()
                    }

                    UpdateState.PREPARE -> {
                        mBinder.tvAddAlbum.isEnabled = false
                    }

                    // 开始传输
                    UpdateState.STARTPUSH -> {
                        mBinder.tvDelete.hide()
                        mBinder.tvAddAlbum.text = getString(R.string.device_add_ing)
                    }

                    // 结束传输后重置
                    UpdateState.COMPLETE -> {

                        mBinder.tvDelete.show()
                        mBinder.llShadeView.hide()

                        mBinder.tvAddAlbum.text = getString(R.string.device_add_to_watch)

                        handleBtn()

                        mBinder.tvAddAlbum.isEnabled = true
                        isUpdating = false
                    }
                    else -> {
                    }
                }
            }

           // Progress values go straight to the add button, which also serves as the progress
           // display.
           mAlbumViewModel.value.progress.observe(this@AddAlbumActivity) {
               mBinder.tvAddAlbum.setProgress(it)
           }
        }
    }


    /**
     * 更新Recyclerview
     */
    private fun initRecycleview() {
        mBinder.titleBar.setTitle(getString(R.string.device_album))
        mAlbumAdapter = AlbumAdapter(mAlbumSource)
        initCount()
        mBinder.recyclerView.addVerticalSpace(16)
        mBinder.recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mBinder.recyclerView.adapter = mAlbumAdapter
        // The label lets return@setListener leave only this lambda when the limit is reached.
        mAlbumAdapter.listener = setListener@{ albumEntity ->

            if (albumEntity.imgSource == -1) {
                // Flipping imgStatus on the shared object also changes the selection that
                // addToWatch and the delete dialog read from allPhotos.
                albumEntity.imgStatus = !albumEntity.imgStatus

                val index = mAlbumSource.indexOf(albumEntity)
                mAlbumAdapter.notifyItemChanged(index)

                val selSize = mAlbumSource.filter {
                    it.imgStatus && it.imgPath.isNotEmpty()
                }

                if (selSize.size == mAlbumSource.size - 1) {
                    mBinder.tvSelect.text = getString(R.string.device_add_album_cancle)
                } else {
                    mBinder.tvSelect.text = getString(R.string.device_todo_choose_all)
                }
                handleBtn()
            } else {

                // With 50 real photos already present the picker is not opened, and a toast is
                // shown instead.
                if (mAlbumSource.filter { it.id != -1 }.size == MAX_ALBUM) {
                    getString(R.string.device_async_album_max).showToastWithDuration(true)
                    return@setListener
                }
                //进入相册页面
                intoAlbum()
            }
        }
    }

    /**
     * 从相册选择照片
     */
    private fun intoAlbum() {
        showSelectPhotoDialog()
    }

    /**
     * 初始化监听
     */
    private fun setListener() {
        mBinder.titleBar.setOnLeftClickListener {
            if (isUpdating) {
                showBackPressedDialog()
            } else {
                finish()
            }
        }

        mBinder.tvAddAlbum.setOnClickListener {
            if (mBinder.rlEmptyView.isVisible) {
                intoAlbum()
            } else {
                // The list is never empty once the placeholder exists, so in practice only
                // isUpdating blocks a new push here.
                if (!isUpdating && mAlbumSource.isNotEmpty()) {
                    addToWatch()
                }
            }

        }
        mBinder.tvDelete.setOnClickListener {
            shouDeleteDialog()
        }

        mBinder.tvSelect.setOnClickListener {
            if (isUpdating) {
                showToastRes(R.string.device_add_ing)
                return@setOnClickListener // 更新过程中不允许全选
            }
            //全选或取消全选
            val selCount = mAlbumSource.filter {
                it.imgStatus && it.imgPath.isNotEmpty()
            }.size

            // If all photos are selected, the toggle clears every selection; otherwise it selects
            // every photo.
            if (selCount == mAlbumSource.size - 1) {
                mAlbumSource.forEach {
                    it.imgStatus = false
                }
                mBinder.tvSelect.text = getString(R.string.device_todo_choose_all)
                mAlbumAdapter.notifyDataSetChanged()
            } else {
                mAlbumSource.forEach {
                    it.imgStatus = true
                }
                // The placeholder is reset after select-all so that its imgStatus stays false, as
                // it was when created.
                mAlbumSource[0].imgStatus = false
                mBinder.tvSelect.text = getString(R.string.device_add_album_cancle)
                mAlbumAdapter.notifyDataSetChanged()
           }

            handleBtn()
        }
    }

    override fun handlePickMediaResult(fileUri: String) {
        // Compression runs on the IO dispatcher, and the view model and views are touched only
        // after switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val imgPath = ImageCompressor.compress(this@AddAlbumActivity, fileUri)
            withContext(Dispatchers.Main) {
                val albumViewModel = mAlbumViewModel.value
                val allPhotos = albumViewModel.allPhotos
                // An empty path means compression produced no file, so a toast is shown and no
                // entry is added.
                if (imgPath.isEmpty()) {
                    albumViewModel.getString2(R.string.common_network_error).showToastWithDuration(true)
                } else if (allPhotos.none { it.imgPath == imgPath }) {
                    // The id is the path's hashCode, so the same path always gets the same id; the
                    // none check skips a path that is already in the list.
                    allPhotos.add(AlbumEntity(imgPath.hashCode(), imgPath, false))
                }
                // Reassigned even when nothing was added, so the albums observer still redraws;
                // the list is then saved.
                albumViewModel.albums.value = allPhotos
                CommonUtils.putValue(
                    "Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId,
                    OtaPackageHelper.toJson2(allPhotos)
                )
                handleView()
            }
        }
    }

    /**
     * initData fills albums before the observers are registered, and the observers use
     * mAlbumAdapter, which initRecycleview assigns in the same call.
     */
    override fun init() {
        super.init()
        initData()
        initObserver()
        setListener()
        initRecycleview()

        handBackPressed()
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // The bottom padding is 12dp plus the navigation bar height, which keeps the buttons above
        // the system bar.
        mBinder.llAdd.setPaddingRelative(
            0,
            dpIntToPx(20).toInt(),
            0,
            dpIntToPx(12).toInt() + navigationBarHeight
        )
    }

    /**
     * 拦截返回键
     */
    private fun handBackPressed() {
        // Always enabled, so every back press goes through this check instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isUpdating) {
                    showBackPressedDialog()
                } else {
                    finish()
                }
            }
        })
    }

    private fun showBackPressedDialog() {
        val message = getString(R.string.device_cancle_tip)

        CommonDialog(
            this,
            null,
            message,
            null,
            null,
            {
                // Confirming stops the running push before the screen closes.
                PrisavanPushFileControl.stop()
                finish()
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }

    private fun shouDeleteDialog() {
        val message = getString(R.string.device_delete_card)
        val cancelText = getString(R.string.device_cancel)
        val okText = getString(R.string.device_confirm)

        DialogUtils.showCommonDialog(
            this,
            "",
            message,
            false,
            cancelText,
            okText,
            {
                clearPhotoCache()

                val albumViewModel = mAlbumViewModel.value

                // Runs before allPhotos is pruned, because it finds which ids are selected by
                // looking them up in allPhotos.
                albumViewModel.selectedPhotos.removeIf { selId ->
                    albumViewModel.allPhotos.any { entity -> entity.id == selId && entity.imgStatus }
                }

                // Removes only selected entries that have a path, so path-less entries survive
                // this step.
                albumViewModel.allPhotos.removeIf { entity ->
                    !TextUtils.isEmpty(entity.imgPath) && entity.imgStatus
                }

                // If only path-less entries remain, the list is cleared completely before it is
                // saved.
                if (albumViewModel.allPhotos.all { TextUtils.isEmpty(it.imgPath) }) {
                    albumViewModel.allPhotos.clear()
                }

                CommonUtils.putValue(
                    "Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId,
                    OtaPackageHelper.toJson2(albumViewModel.allPhotos)
                )

                // Setting loading makes the observer prune mAlbumSource and refresh the grid and
                // counters.
                albumViewModel.loading.value = true
            }
        )
    }


    override fun onResume() {
        super.onResume()
        this.handView(isBleEnable())
    }


    override fun onDestroy() {
        // Path-less entries are removed before saving, so nothing without a file is written to
        // storage.
        mAlbumViewModel.value.allPhotos.removeIf {
            TextUtils.isEmpty(it.imgPath)
        }
        CommonUtils.putValue(
            "Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId,
            OtaPackageHelper.toJson2(mAlbumViewModel.value.allPhotos)
        )
        // The list is saved before super.onDestroy so that the view model's data is still
        // available when serialised.
        super.onDestroy()
    }

}
