/*
 * Keeps a per-user list of local audio files and pushes the selected ones to the connected watch.
 * A picked file is copied through the content resolver into the view model's music directory and
 * checked to be audio/mpeg. It gets a title and artist from ID3 tags or its file name, is appended
 * to the view model's selectedIndexes list, and that list is saved as JSON under a per-user key.
 * MusicViewModel LiveData drives the screen: musicList seeds mMusicSource, currentMusic appends
 * one entry, selectedPositions removes indexes, and updateState and progress reflect a push. init
 * must build the adapter before the observers, which touch the lateinit mMusicAdapter, are
 * registered.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.service.watch.prisavan.PrisavanPushFileControl
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceAddMusicLayoutBinding
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.setting.adapter.MusicAdapter
import com.caldatro.module_device.setting.bean.MusicInfo
import com.caldatro.module_device.setting.bean.UpdateState
import com.caldatro.module_device.setting.viewmodel.MusicViewModel
import com.caldatro.module_device.setting.viewmodel.MusicPushListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.MusicFileUtils.MusicFileNameParser
import com.mpatric.mp3agic.Mp3File
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import java.io.File
import java.io.FileOutputStream
import unnamed.OtaPackageHelper

/**
 * Screen for choosing music files and sending them to the watch; it reacts to Bluetooth state
 * through BleStateActivity.
 */
class AddMusicActivity : BleStateActivity(R.layout.device_add_music_layout) {
    companion object {
        @JvmStatic
        fun startMe(activity: Activity) {
            activity.startActivity(Intent(activity, AddMusicActivity::class.java))
        }
    }

    /**
     * Bound lazily to the layout passed to the BleStateActivity constructor.
     */
    private val mBinder: DeviceAddMusicLayoutBinding by viewBinding(DeviceAddMusicLayoutBinding::bind)

    private lateinit var mMusicAdapter: MusicAdapter
    /**
     * Backing list for the adapter. The same instance is handed to MusicAdapter, so changes appear
     * only after notifyDataSetChanged. Each entry's status is its selected flag.
     */
    private var mMusicSource = mutableListOf<MusicEntity>()

    private val musicViewModel: MusicViewModel by viewModels()

    /**
     * True from the ZIPPING state until COMPLETE. While set, it blocks adding and selecting, and
     * it asks before leaving the screen.
     */
    private var isUpdateing = false

    private fun initObserver() {
        // Entries are appended, not replaced, so the list starts empty and is filled by the one
        // value that initData sets.
        musicViewModel.musicList.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.forEach { music ->
                    mMusicSource.add(music)
                }
                mBinder.clContent.show()
                mBinder.llMusicTitle.show()
                mBinder.rlEmptyView.hide()
                mMusicAdapter.notifyDataSetChanged()
            } else {
                mBinder.clContent.hide()
                mBinder.llMusicTitle.hide()
                mBinder.rlEmptyView.show()
            }
            mBinder.tvMusicCount.text =
                getString(R.string.device_add_music_count, mMusicSource.size.toString())
            handleBtn()
        }

        // A value held over from a previous activity instance is already in the reloaded list.
        val staleMusic = musicViewModel.currentMusic.value
        musicViewModel.currentMusic.observe(this) {
            // The identity check skips only the exact object held before this observer attached;
            // any later value set by the picker passes.
            if (staleMusic != null && it === staleMusic) return@observe
            mBinder.clContent.show()
            mBinder.llMusicTitle.show()
            mBinder.rlEmptyView.hide()
            // The picker sets currentMusic to the last entry it appended to selectedIndexes, so
            // this mirrors that single append in the adapter list.
            mMusicSource.add(it!!)
            mMusicAdapter.notifyDataSetChanged()
            mBinder.tvMusicCount.text =
                getString(R.string.device_add_music_count, mMusicSource.size.toString())
            handleBtn()
        }

        // Positions held over from a previous activity instance were already applied to storage.
        val stalePositions = musicViewModel.selectedPositions.value
        musicViewModel.selectedPositions.observe(this) {
            if (stalePositions != null && it === stalePositions) return@observe
            // remove from the highest index down so the remaining indexes stay valid
            it!!.sortedDescending().forEach { s ->
                mMusicSource.removeAt(s)
            }
            mMusicAdapter.notifyDataSetChanged()
            // An emptied list switches the screen back to its empty view and turns the main button
            // into an enabled add button.
            if (mMusicSource.size == 0) {
                mBinder.rlEmptyView.show()
                mBinder.clContent.hide()
                mBinder.llMusicTitle.hide()
                mBinder.tvAddMusic.text = getString(R.string.device_alarm_add)
                mBinder.tvAddMusic.isEnabled = true
            }
            mBinder.tvMusicCount.text =
                getString(R.string.device_add_music_count, mMusicSource.size.toString())
            handleBtn()
        }

        musicViewModel.updateState.observe(this) {
            // States are matched by enum name; any state other than these four leaves the views
            // unchanged.
            when (it.name) {
                UpdateState.PREPARE.name -> {
                    mBinder.tvAddMusic.isEnabled = false
                }

                UpdateState.STARTPUSH.name -> {
                    mBinder.tvDelete.hide()
                    mBinder.tvAddMusic.text = getString(R.string.device_add_ing)
                }

                UpdateState.ZIPPING.name -> {
                    isUpdateing = true
                    mBinder.llShadeView.show()
                }

                UpdateState.COMPLETE.name -> {
                    mBinder.tvAddMusic.isEnabled = true
                    mBinder.tvDelete.show()
                    mBinder.llShadeView.hide()
                    mBinder.tvAddMusic.text = getString(R.string.device_add_to_watch)
                    isUpdateing = false
                }

                else -> {}
            }
        }

        musicViewModel.progress.observe(this) {
            // The progress value is drawn on the main button, which addToWatch resets before each
            // push.
            mBinder.tvAddMusic.setProgress(it!!)
        }
    }

    /**
     * Confirmation for deleting every selected entry. The index list is built only when the
     * onNegative callback runs, so it reflects the selection at that moment.
     */
    private fun shouDeleteDialog() {
        val title = ""
         val tip = getString(R.string.device_delete_card)
         val cancle = getString(R.string.device_cancel)
         val confirm = getString(R.string.device_confirm)
         DialogUtils.showCommonDialog(
             activity = this,
             title = title,
             content = tip,
             cancelText = cancle,
             confirmText = confirm,
             onNegative = {
                 // 选择删除的item
                 val list = mMusicSource.mapIndexedNotNull { index, item ->
                     index.takeIf {
                         // Keeps an index only where status is true; statuses [true, false, true]
                         // give [0, 2].
                         item.status
                     }
                 }
                 musicViewModel.removeMusics(list.toMutableList())
             },
         )

    }

    /**
     * Single-entry variant used by a long press; the given positions go straight to removeMusics
     * once the callback runs.
     */
    private fun shouDeleteDialog(position: MutableList<Int>) {
        val title = ""
        val tip = getString(R.string.device_delete_card)
        val cancle = getString(R.string.device_cancel)
        val confirm = getString(R.string.device_confirm)
        DialogUtils.showCommonDialog(
            activity = this,
            title = title,
            content = tip,
            cancelText = cancle,
            confirmText = confirm,
            onNegative = {
                musicViewModel.removeMusics(position)
            },
        )
    }

   private val mActivityLauncherMusic =registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Proceeds on RESULT_OK when the returned data's uri string is non-empty or clip data is
        // present. Only the single data uri is processed below; when it is null, nothing further
        // happens.
        if (it.resultCode == Activity.RESULT_OK && (it.data!!.data.toString().isNotEmpty() || it.data!!.clipData != null)) {
            if (it.data!!.data != null) {
                var uri = it.data!!.data!!
                // This is the view model's own mutable list, so adding to it changes the state the
                // observers and addToWatch read.
                var list = musicViewModel.selectedIndexes

                val cursor = getContentResolver().query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                // Reads the display name from OpenableColumns; a null cursor or an empty result
                // gives an empty string.
                val getFielname: String = cursor?.use { c ->
                    if (c.moveToFirst()) {
                        c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    } else {
                        ""
                    }
                } ?: ""

                // Drops every "#" and keeps only the last path segment, so a name like "a/b#1.mp3"
                // becomes "b1.mp3".
                var fileName: String = File(getFielname.toString().replace("#", "")).name
                val musicDir = File(musicViewModel.tableLazy.value + File.separator).canonicalFile
                var path: String = musicViewModel.tableLazy.value + File.separator + fileName
                val musicFile = File(path)

                // The target must resolve directly inside the music directory. A name of ".."
                // canonicalises to the directory's parent, fails this check and shows the tip
                // toast.
                if (fileName.isEmpty() || musicFile.canonicalFile.parentFile != musicDir) {
                    showToastRes(R.string.device_add_music_tip)
                    return@registerForActivityResult
                }

                // An existing file with the same name is reused as is and not copied over again.
                if (!musicFile.isFile) {
                    try {
                        FileUtils.createOrExistsFile(musicFile)
                        val copied = getContentResolver().openInputStream(uri)?.use { input ->
                            FileOutputStream(musicFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        // openInputStream returning null leaves copied null, so the empty file
                        // created above is removed.
                        if (copied == null) musicFile.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        musicFile.delete()
                    }
                }

                // A path already in the list ends handling silently, without a toast or a new
                // entry.
                if (list.any { item -> item.filePath == path }) return@registerForActivityResult

                if (path!=null &&
                    musicFile.exists() && musicFile.isFile && "audio/mpeg" == run {
                        val mmr = MediaMetadataRetriever()
                        try {
                            mmr.setDataSource(musicFile.absolutePath)
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } finally {
                            mmr.release()
                        }
                    }
                ) {
                    val music = File(path)
                    if (music.exists()) {
                        var musicInfo: MusicInfo? = null
                        // Matches "mp3" anywhere in the path, not only as the extension; other
                        // files take their title and artist from the file name.
                        if (path.contains("mp3")) {
                            try {
                                val mp3File = Mp3File(path)
                                val id3v2Tag = mp3File.id3v2Tag
                                // title/artist read the three-letter ID3v2.2 frames "TT2"/"TP1" or
                                // the four-letter "TIT2"/"TPE1" of later ID3v2 versions.
                                if (id3v2Tag != null) {
                                    // ID3v2 title / artist frames, falling back to the file name
                                    val title = id3v2Tag.title
                                    // The ID3v2 title is used only when non-empty, and the artist
                                    // is taken as is. An empty title falls back to the file name.
                                    musicInfo = if (!title.isNullOrEmpty()) {
                                        MusicInfo(
                                            id3v2Tag.title,
                                            id3v2Tag.artist
                                        )
                                    } else {
                                        MusicFileNameParser.parseFileName(path)
                                    }
                                } else {
                                    val id3v1Tag = mp3File.id3v1Tag
                                    // Used only when there is no ID3v2 tag. ID3v1 text is passed
                                    // through repairMojibake, and a missing or empty title again
                                    // falls back to the file name.
                                    musicInfo = if (id3v1Tag != null && !id3v1Tag.title.isNullOrEmpty()) {
                                        MusicInfo(
                                            MusicFileNameParser.repairMojibake(id3v1Tag.title),
                                            MusicFileNameParser.repairMojibake(id3v1Tag.artist)
                                        )
                                    } else {
                                        MusicFileNameParser.parseFileName(path)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            musicInfo = MusicFileNameParser.parseFileName(path)
                        }
                        // If Mp3File throws, musicInfo stays null, so the file stays on disk but
                        // no entry is added and no toast appears.
                        if (musicInfo != null) {
                            // The id is path.hashCode() and status false, so every new entry
                            // starts unselected.
                            var musicEntity = MusicEntity(
                                path.hashCode(),
                                musicInfo.title,
                                musicInfo.artist,
                                path,
                                false
                            )
                            list.add(musicEntity)
                            val userInfo = HealthDbHelper.getFirstUserInfo()
                            // The whole list is rewritten under the same key initData reads. A
                            // null userId makes both sides use "MusicSpData" followed by "null".
                            CommonUtils.putValue(
                                "MusicSpData" + userInfo?.userId,
                                OtaPackageHelper.toJson2(list)
                            )
                            // Triggers the currentMusic observer, which appends this entry to the
                            // adapter list.
                            musicViewModel.currentMusic.value = list.last()
                        }
                    }
                } else {
                    showToastRes(R.string.device_add_music_tip)
                    return@registerForActivityResult
                }
            }
        }
    }

    private fun addMusicFromLocal() {
        // Opens a picker limited to audio types; the result arrives in mActivityLauncherMusic.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("audio/*")
        mActivityLauncherMusic.launch(intent)
    }

    /**
     * Sends the file paths of all selected entries to the watch; the push runs through
     * PrisavanPushFileControl with MusicPushListener holding the view model.
     */
    private fun addToWatch() {
        mBinder.tvAddMusic.reset()
        val musicViewModel = musicViewModel
        // Reads the view model's list rather than mMusicSource, relying on both holding the same
        // selected entries.
        val list = (musicViewModel.selectedIndexes.filter { it.status }).map {
              it.filePath
        }
        // PREPARE disables the main button before the push starts so it cannot be pressed twice.
        musicViewModel.updateState.value = UpdateState.PREPARE
        PrisavanPushFileControl.pushFile(
            PrisavanPushFileControl.FileType.Music,
            WatchDataHelper.curDeviceAddressObServer.value as String,
            list.toList(),
            null,
            MusicPushListener(this, musicViewModel)
        )
    }

    /**
     * Recomputes the delete, select and main-button state from mMusicSource; call it after every
     * change to the list or to any status.
     */
    private fun handleBtn() {
        // 是否有选中的歌曲
        if (mMusicSource.any { it.status }) mBinder.tvDelete.show() else mBinder.tvDelete.hide()

        if(mMusicSource.isNotEmpty()) {
            mBinder.tvAddMusic.text = getString(R.string.device_add_to_watch)
            mBinder.tvSelect.show()
            // Enabled only while at least one entry is selected; the adapter's data is the same
            // list as mMusicSource.
            mBinder.tvAddMusic.isEnabled = mMusicAdapter.data.any { it.status }
        } else {
            mBinder.tvAddMusic.text = getString(R.string.device_alarm_add)
            mBinder.tvSelect.hide()
            mBinder.tvAddMusic.isEnabled = true
        }

        // 是否全选
        val selectedMusics = mMusicSource.filter { it.status }
        // An empty list counts as fully selected because zero equals zero, but tvSelect is hidden
        // in that case.
        if (selectedMusics.size == mMusicSource.size) mBinder.tvSelect.text = getString(R.string.device_add_album_cancle) else mBinder.tvSelect.text = getString(R.string.device_todo_choose_all)
    }

    private fun initData() {
        val platformViewModel = musicViewModel
        // Cleared first so that running init again does not append the stored entries twice.
        platformViewModel.selectedIndexes.clear()
        val userInfo = HealthDbHelper.getFirstUserInfo()
        val musicSpData =
            "MusicSpData" + userInfo?.userId
        val json =
            CommonUtils.mmkv.decodeString(musicSpData, "")

        val parseJsonList =
            OtaPackageHelper.parseJsonList(Array<MusicEntity>::class.java, json)
        if (!parseJsonList.isNullOrEmpty()) {
            parseJsonList.forEach { music ->
                platformViewModel.selectedIndexes.add(music!!)
            }
        }
        // Publishes the view model's list itself as the value, which the musicList observer copies
        // into mMusicSource.
        musicViewModel.musicList.value = platformViewModel.selectedIndexes
    }

    private fun initRecycleView() {
        // Built with mMusicSource itself, so the adapter and the activity share one list.
        mMusicAdapter = MusicAdapter(R.layout.item_add_music_layout, mMusicSource)
        mBinder.tvMusicCount.text =
            getString(R.string.device_add_music_count, mMusicSource.size.toString())
        mBinder.recyclerView.apply {
            addVerticalDivider(
                2,
                ContextCompat.getColor(this@AddMusicActivity, R.color.backgroundDivider),
                20.dpToPx().toInt()
            )
            layoutManager = LinearLayoutManager(this@AddMusicActivity)
            adapter = mMusicAdapter
        }.apply {
            // A long press offers to delete just the pressed position and consumes the event.
            mMusicAdapter.setOnItemLongClickListener { _, _, position ->
                shouDeleteDialog(mutableListOf(position))
                true
            }

            // A tap flips the entry's selected flag in place and then refreshes the views and
            // buttons.
            mMusicAdapter.musicListener = {
                it.status = !it.status
                mMusicAdapter.notifyDataSetChanged()
                handleBtn()
            }
        }
    }

    override fun getBleErrorView(): View = mBinder.includeBleError

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    override fun onResume() {
        super.onResume()
        handView(isBleEnable())
    }

    /**
     * Automatic margins are off, so onMarginNavigationBarHeight below applies the inset itself.
     */
    override fun isAutoMarginNavigationBarHeight() = false

    /**
     * The bottom padding is 12 dp plus the navigation bar height, keeping the add bar above the
     * system bar.
     */
    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        mBinder.llAddMusic.setPaddingRelative(
            0,
            20.dpToPx().toInt(),
            0,
            12.dpToPx().toInt() + navigationBarHeight,
        )
    }

    private fun handView(bleEnable: Boolean) {
    }

    /**
     * Adapter first, because the observers use mMusicAdapter; observers before initData, which
     * sets musicList.
     */
    override fun init() {
        super.init()
        initRecycleView()
        initObserver()
        initData()
        setListener()
        handBackPressed()
    }

    private fun setListener() {
        mBinder.titleBar.apply {
            // During a push the title-bar back action asks for confirmation instead of closing.
            setOnLeftClickListener {
                if (isUpdateing) {
                    showBackPressedDialog()
                    return@setOnLeftClickListener
                }
                finish()
            }
            setTitle(getString(R.string.device_music))
        }

        mBinder.tvAddMusic.setOnClickListener {
            if (isUpdateing) return@setOnClickListener
            // The same button adds music when the list is empty and pushes the selection
            // otherwise.
            if (mMusicSource.isNotEmpty()) addToWatch() else addMusicFromLocal()
        }

        mBinder.llAdd.setOnClickListener {
            addMusicFromLocal()
        }

        mBinder.tvSelect.setOnClickListener {
            if (isUpdateing) {
                showToastRes(R.string.device_add_ing)
                return@setOnClickListener
            }
            val selectedMusics = mMusicSource.filter { it.status }
            // If every entry is selected, the tap clears all; otherwise it selects all.
            if (selectedMusics.size == mMusicSource.size) {
                mMusicSource.forEach {
                    it.status = false
                }
                mBinder.tvSelect.text = getString(R.string.device_todo_choose_all)
            } else {
                mMusicSource.forEach {
                    it.status = true
                }
                mBinder.tvSelect.text = getString(R.string.device_add_album_cancle)
            }
            mMusicAdapter.notifyDataSetChanged()
            handleBtn()
        }

        mBinder.tvDelete.setOnClickListener {
            shouDeleteDialog()
        }
    }

    private fun handBackPressed() {
        // The callback is always enabled, so system back always goes through this check.
        onBackPressedDispatcher.addCallback(this@AddMusicActivity, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isUpdateing) {
                    showBackPressedDialog()
                    return
                }
                finish()
            }
        })
    }

    /**
     * The confirm callback stops the file push before closing, so leaving mid-push cancels the
     * transfer.
     */
    private fun showBackPressedDialog() {
        val content = getString(R.string.device_cancle_tip)
        CommonDialog(
            this@AddMusicActivity,
            null,
            content,
            null,
            null,
            {
                PrisavanPushFileControl.stop()
                finish()
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true,
        ).show()
    }
}
