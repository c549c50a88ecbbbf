/*
 * Runs the share screen for a sport activity. A pager that cannot be swiped holds a poster page
 * and a long-image page, plus a track page when the launching extras set "has_track"; a grid of
 * share targets sits below it. Tapping a target asks the current page, through PosterHost, for a
 * bitmap or a video path, depending on its template type. The model's type number then routes that
 * content to SdkHelpers, to ShareManager after saving a file, or into the device gallery. A flag
 * blocks overlapping exports until a share callback fires or a one-second delay passes, and static
 * companion fields hold shared data such as the track video path, which is deleted when the screen
 * finally closes.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import app.util.SdkHelpers
import app.share.ShareCallback
import app.share.ShareManager
import app.file.FileUtils2 as FileUtils

import com.caldatro.haylou.app.HyApplication
import androidx.databinding.ViewDataBinding
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.haylou.common.recycleView.CommonAdapter
import com.caldatro.haylou.databinding.ShareItemViewBinding
import com.caldatro.haylou.utils.ImageUtils2 as ImageUtils
import com.caldatro.haylou.utils.ShareItemsProvider
import com.caldatro.haylou.utils.MenstrualHandler as ToastUtils
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportShareMainBinding
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity

import java.io.File

/**
 * Implements PosterPageListener so the poster page can report its current page, which is kept
 * across activity recreation.
 */
class SportShareMainActivity :
    BaseActivity(R.layout.activity_sport_share_main),
    SportSharePosterFragment.PosterPageListener {

    private val binding by viewBinding(ActivitySportShareMainBinding::bind)

    /**
     * Holds the launching intent's extras, or an empty bundle. hasTrack reads it, so it must be
     * set before the pager adapter is built.
     */
    private lateinit var shareArgs: Bundle

    private lateinit var sharePagerAdapter: SharePagerAdapter

    /**
     * Guards against starting a second export while one is still running; it is cleared by the
     * share callback, by the delayed reset, or on an early return.
     */
    private var exportInProgress = false

    /**
     * Holds a TAB_ constant, not a pager index; without a track page, TAB_POSTER (1) sits at
     * position 0.
     */
    private var selectedTab = TAB_POSTER

    private var posterPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // shareArgs is assigned first because the hasTrack check below reads it.
        shareArgs = intent.extras ?: Bundle.EMPTY
        selectedTab = savedInstanceState?.getInt(KEY_SELECTED_TAB) ?: TAB_POSTER
        posterPosition = savedInstanceState?.getInt(KEY_POSTER_POSITION) ?: 0
        // Restored state may name the track tab even though the current extras have no track, so
        // it falls back to the poster tab.
        if (!hasTrack && selectedTab == TAB_TRACK) {
            selectedTab = TAB_POSTER
        }

        // The pager must exist before selectTab, which reads the lateinit sharePagerAdapter.
        initTabs()
        initSharePager()
        initPlatformList()
        selectTab(selectedTab, smoothScroll = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video file is removed only on a real finish, not on a configuration change. The
        // static path is cleared as well, so handleCanShare no longer sees a file.
        if (!isChangingConfigurations && !TextUtils.isEmpty(playFilePath)) {
            playFilePath?.let {
                File(it).also { f -> if (f.isFile) f.delete() }
            }
            playFilePath = null
        }
    }

    /**
     * Setup happens in onCreate instead, where the restored state is available.
     */
    override fun init() = Unit

    private fun initTabs() {
        binding.titleBar.setTitle(getString(R.string.title_share))
        binding.tabTrack.isVisible = hasTrack
        binding.tabTrack.setOnClickListener { selectTab(TAB_TRACK) }
        binding.tabPoster.setOnClickListener { selectTab(TAB_POSTER) }
        binding.tabLong.setOnClickListener { selectTab(TAB_LONG) }
    }

    private fun initSharePager() {
        sharePagerAdapter = SharePagerAdapter()
        binding.shareContent.apply {
            adapter = sharePagerAdapter
            // Swiping is off, so pages change only through the tab taps that call selectTab.
            isUserInputEnabled = false
            // A limit equal to the tab count keeps every page alive, so exportAndShare can reach
            // any page's fragment.
            offscreenPageLimit = sharePagerAdapter.tabs.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This keeps selectedTab in step when the pager moves on its own. Moves made by
                // selectTab have already set selectedTab, so the check skips repeated work.
                override fun onPageSelected(position: Int) {
                    val tab = sharePagerAdapter.tabs[position]
                    if (selectedTab != tab) {
                        selectedTab = tab
                        updateTabs()
                        handleCanShare()
                    }
                }
            })
        }
    }

    private fun initPlatformList() {
        val list = ShareItemsProvider.getShareList(HyApplication.mApp)
        // There is one column per share target, so all targets sit in a single row.
        // coerceAtLeast(1) keeps the span count valid when the list is empty.
        binding.platforms.layoutManager = GridLayoutManager(this, list.size.coerceAtLeast(1))
        val divider = object : DividerItemDecoration(this@SportShareMainActivity, DividerItemDecoration.HORIZONTAL) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // No divider after the last platform
                if (position == count - 1) {
                    outRect.setEmpty()
                    return
                }
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
        divider.setDrawable(resources.getDrawable(R.drawable.divider_share))
        binding.platforms.addItemDecoration(divider)
        binding.platforms.adapter =
            object : CommonAdapter<ShareModel, ShareItemViewBinding>(this@SportShareMainActivity, list) {
                // CommonAdapter passes items and bindings untyped, so both are cast to their
                // concrete types.
                override fun bindView(binding: ViewDataBinding, shareModel: Any) {
                    (binding as ShareItemViewBinding).shareItemIcon.setImageResource((shareModel as ShareModel).iconRes)
                    binding.shareItemName.text = shareModel.name
                }

                override fun onItemClick(binding: ViewDataBinding, shareModel: Any) {
                    exportAndShare(shareModel as ShareModel)
                }
            }
    }

    /**
     * Maps a tab constant to its pager position with indexOf. For example, without a track page,
     * TAB_LONG (2) goes to position 1; a tab that is not present leaves the pager where it is.
     */
    private fun selectTab(tab: Int, smoothScroll: Boolean = false) {
        if (tab == TAB_TRACK && !hasTrack) return
        selectedTab = tab
        updateTabs()
        handleCanShare()
        val position = sharePagerAdapter.tabs.indexOf(tab)
        if (position >= 0) {
            binding.shareContent.setCurrentItem(position, smoothScroll)
        }
    }

    /**
     * On the track tab, the share targets stay hidden until the static playFilePath names a file
     * that exists. The other tabs always show them. The path is re-read on every call.
     */
    fun handleCanShare() {
        if (selectedTab == TAB_TRACK) {
            val path = playFilePath
            if (path.isNullOrEmpty() || !File(path).isFile) {
                binding.platforms.invisible()
            } else {
                binding.platforms.show()
            }
        } else {
            binding.platforms.show()
        }
    }

    private fun updateTabs() {
        setTabSelected(binding.tabTrack, selectedTab == TAB_TRACK)
        setTabSelected(binding.tabPoster, selectedTab == TAB_POSTER)
        setTabSelected(binding.tabLong, selectedTab == TAB_LONG)
    }

    private fun setTabSelected(textView: TextView, selected: Boolean) {
        textView.isSelected = selected
        textView.setTextAppearance(
            if (selected) R.style.TextAppearance_Semibold_Special20
            else R.style.TextAppearance_Medium_Title15
        )
        // The colour is set after the text appearance so the appearance cannot override it.
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.textNearBlack4 else R.color.textGrey4
            )
        )
        // A resource id of 0 clears the background of an unselected tab.
        textView.setBackgroundResource(if (selected) R.drawable.sport_share_tab_selected_30 else 0)
    }

    private fun exportAndShare(model: ShareModel) {
        if (exportInProgress) return
        exportInProgress = true

        // The tab is taken from the pager's current position rather than selectedTab, then mapped
        // back to a constant through tabs.
        val tabPosition = binding.shareContent.currentItem
        val tab = sharePagerAdapter.tabs[tabPosition]
        // FragmentStateAdapter tags its fragments "f" plus the item id, and getItemId returns the
        // tab constant. This lookup therefore finds restored fragments that never went through
        // createFragment.
        val fragment = sharePagerAdapter.fragments[tab]
            ?: supportFragmentManager.findFragmentByTag("f$tab")

        // A page that is not a PosterHost cannot export, so the guard is released right away.
        val host = fragment as? PosterHost
        if (host == null) {
            exportInProgress = false
            return
        }

        // Template type 0 shares a rendered bitmap and type 1 shares a video file path; any other
        // value does nothing.
        when (host.getTemplateType()) {
            0 -> {
                val bitmap = host.getShareBitmap()
                if (bitmap == null) {
                    exportInProgress = false
                    return
                }
                try {
                    // The delayed reset is posted in finally, so it runs even if sharing throws.
                    shareBitmap(model, bitmap)
                } finally {
                    // Allow sharing again after the debounce delay.
                    binding.root.postDelayed({ exportInProgress = false }, EXPORT_CLICK_DEBOUNCE)
                }
            }

            1 -> {
                val path = host.getPlayFilePath()
                if (path == null) {
                    exportInProgress = false
                    return
                }
                try {
                    shareVideo(model, path)
                } finally {
                    // Allow sharing again after the debounce delay.
                    binding.root.postDelayed({ exportInProgress = false }, EXPORT_CLICK_DEBOUNCE)
                }
            }
        }
    }

    /**
     * Types 1 to 5 hand the bitmap directly to SdkHelpers with a fixed numeric code each. Types 6
     * to 9 first write a PNG and pass its path, and type 10 stores the bitmap in the media store.
     */
    private fun shareBitmap(model: ShareModel, bitmap: Bitmap) {
        when (model.type) {
            1 -> {
                // getInstance() is called before ShareManager.appContext is read.
                ShareManager.getInstance()
                SdkHelpers.shareBitmap(shareResultListener, ShareManager.appContext, 3, bitmap)
            }

            2 -> {
                ShareManager.getInstance()
                SdkHelpers.shareBitmap(shareResultListener, ShareManager.appContext, 4, bitmap)
            }

            3 -> {
                ShareManager.getInstance()
                SdkHelpers.shareBitmap(shareResultListener, ShareManager.appContext, 1, bitmap)
            }

            4 -> {
                ShareManager.getInstance()
                SdkHelpers.shareBitmap(shareResultListener, ShareManager.appContext, 2, bitmap)
            }

            5 -> {
                ShareManager.getInstance()
                SdkHelpers.shareBitmap(shareResultListener, ShareManager.appContext, 5, bitmap)
            }

            6 -> {
                // When the PNG cannot be written, nothing is shared and a failure toast is shown
                // instead.
                val path = saveShareBitmap(bitmap)
                if (path != null) {
                    ShareManager.shareImageToTwitter(path, shareResultListener)
                } else {
                    showSaveFailed()
                }
            }

            7 -> {
                val path = saveShareBitmap(bitmap)
                if (path != null) {
                    ShareManager.shareImageToFacebook(path, shareResultListener)
                } else {
                    showSaveFailed()
                }
            }

            8 -> {
                val path = saveShareBitmap(bitmap)
                if (path != null) {
                    ShareManager.shareImageToInstagram(path, shareResultListener)
                } else {
                    showSaveFailed()
                }
            }

            9 -> {
                val path = saveShareBitmap(bitmap)
                if (path != null) {
                    ShareManager.shareImageChooser(path)
                } else {
                    showSaveFailed()
                }
            }

            10 -> {
                // The millisecond timestamp keeps each saved title distinct between taps.
                val saveName = "screenshot_share_${System.currentTimeMillis()}"
                val context = HyApplication.getContext()
                // insertImage returns a content URI string, or null when the insert fails.
                val path = MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    bitmap,
                    saveName,
                    null
                )
                if (path == null) {
                    showSaveFailed()
                    return
                }
                // The scanner broadcast is sent with the content URI that was just returned.
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path))
                )
                showToastWithDuration(
                    "${getString(R.string.sport_download_success)}\n[$saveName]", true
                )
            }

        }
    }

    private fun showSaveFailed() {
        showToastRes(R.string.sport_download_failed)
    }

    /**
     * Types 1 to 8 pass a target app package to ShareManager.shareVideo; types 1 and 2 use the
     * same package, as do 3 and 4. Type 9 passes no package, and type 10 copies the file into the
     * gallery.
     */
    private fun shareVideo(model: ShareModel, filePath: String) {
        // The File is used only for its name in the type 10 success toast.
        val file = File(filePath)
        when (model.type) {
            1 -> ShareManager.shareVideo(
                this, filePath, "com.tencent.mm", shareResultListener
            )

            2 -> ShareManager.shareVideo(
                this, filePath, "com.tencent.mm", shareResultListener
            )

            3 -> ShareManager.shareVideo(
                this, filePath, "com.tencent.mobileqq", shareResultListener
            )

            4 -> ShareManager.shareVideo(
                this, filePath, "com.tencent.mobileqq", shareResultListener
            )

            5 -> ShareManager.shareVideo(
                this, filePath, "com.sina.weibo", shareResultListener
            )

            6 -> ShareManager.shareVideo(
                this, filePath, "com.twitter.android", shareResultListener
            )

            7 -> ShareManager.shareVideo(
                this, filePath, "com.facebook.katana", shareResultListener
            )

            8 -> ShareManager.shareVideo(
                this, filePath, "com.instagram.android", shareResultListener
            )

            9 -> ShareManager.shareVideo(
                this, filePath, null, shareResultListener
            )

            10 -> {
                val success = insertVideoToGallery(this, File(filePath))
                if (success) {
                    ToastUtils.showToast("${getString(R.string.sport_download_success)}[DCIM/${file.name}]")
                } else {
                    ToastUtils.showStringResToast(R.string.sport_download_failed)
                }
            }

        }
    }

    // Copies the video into the DCIM folder of the media store.
    fun insertVideoToGallery(context: Context, videoFile: File): Boolean {
        if (!videoFile.exists()) return false

        // IS_PENDING 1 hides the new entry from other apps while its bytes are copied. DATE_ADDED
        // is in seconds, so 12345 ms is stored as 12.
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Video.Media.SIZE, videoFile.length())
            put(MediaStore.Video.Media.IS_PENDING, 1)
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        val resolver = context.contentResolver
        // When the resolver refuses the insert, nothing is written and false is returned.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        try {
            // Both streams are closed by use, even when the copy throws.
            resolver.openOutputStream(uri)?.use { outputStream ->
                videoFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The half-written row is deleted so no broken video is left in the gallery.
            resolver.delete(uri, null, null)
            return false
        }

        return try {
            // The values are cleared so that the update changes only the pending flag.
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            resolver.delete(uri, null, null)
            false
        }
    }

    /**
     * Builds a path from the "screenshot" external directory, "share_", the current milliseconds
     * and ".png". It returns null when ImageUtils cannot save there, and callers then show the
     * failure toast.
     */
    private fun saveShareBitmap(bitmap: Bitmap): String? {
        val savePath = StringBuffer().apply {
            append(FileUtils.getExternalDirectory("screenshot"))
            append("share_")
            append(System.currentTimeMillis().toString())
            append(".png")
        }.toString()
        return if (ImageUtils.saveBitmap(bitmap, savePath)) savePath else null
    }

    /**
     * Read from the extras on each access; it is false when the key is absent.
     */
    private val hasTrack: Boolean
        get() = shareArgs.getBoolean("has_track")

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, selectedTab)
        outState.putInt(KEY_POSTER_POSITION, posterPosition)
    }

    override fun onPosterPageChanged(position: Int) {
        posterPosition = position
    }

    /**
     * Each access builds a new callback. Both outcomes release exportInProgress, so another export
     * may start before the debounce reset runs.
     */
    private val shareResultListener: ShareCallback
        get() = object : ShareCallback {
            override fun onSuccess() {
                exportInProgress = false
                showToastRes(R.string.sport_share_success)
            }

            override fun onFailure(e: Exception) {
                exportInProgress = false
                // Only this exact message text is treated as "app not installed"; any other
                // failure shows the generic message.
                if (TextUtils.equals(e.message, "The application is not install")) {
                    showToastRes(R.string.sport_app_not_install)
                } else {
                    showToastRes(R.string.sport_share_failed)
                }
            }
        }

    /**
     * Item ids are the tab constants rather than positions, so a page keeps its id whether or not
     * the track page is present. containsItem must accept exactly those ids.
     */
    inner class SharePagerAdapter : FragmentStateAdapter(this@SportShareMainActivity) {
        val tabs: ArrayList<Int> = arrayListOf<Int>().apply {
            if (hasTrack) add(TAB_TRACK)
            add(TAB_POSTER)
            add(TAB_LONG)
        }
        /**
         * Maps each tab constant to the fragment most recently created for it. Restored fragments
         * are not added here, which is why exportAndShare also searches by tag.
         */
        val fragments = linkedMapOf<Int, Fragment>()

        override fun getItemCount(): Int = tabs.size

        override fun getItemId(position: Int): Long = tabs[position].toLong()

        override fun containsItem(itemId: Long): Boolean = tabs.any { it.toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            val tab = tabs[position]
            val fragment = when (tab) {
                // Each page gets its own copy of the extras, so changes to its arguments do not
                // reach shareArgs or the other pages.
                TAB_TRACK -> SportShareTrackFragment().apply { arguments = Bundle(shareArgs) }
                TAB_LONG -> SportShareLongFragment().apply { arguments = Bundle(shareArgs) }
                else -> SportSharePosterFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", posterPosition)
                    }
                }
            }
            fragments[tab] = fragment
            return fragment
        }
    }

    companion object {
        private const val KEY_SELECTED_TAB = "selected_tab"
        private const val KEY_POSTER_POSITION = "poster_position"
        /**
         * Time in milliseconds before exportInProgress is reset after a share is started.
         */
        private const val EXPORT_CLICK_DEBOUNCE = 1000L
        /**
         * These values serve as pager item ids, as fragment tags and in saved state, so they must
         * stay distinct.
         */
        private const val TAB_TRACK = 0
        private const val TAB_POSTER = 1
        private const val TAB_LONG = 2

        var sMapImage: Bitmap? = null

        @JvmField
        var shareCacheData: SportRunningData? = null

        @JvmField
        var playFilePath: String? = null

        @JvmField
        var sMapType: Int = 1001

        @JvmField
        var longImage: Bitmap? = null
    }
}
