/*
 * Generic container activity that hosts one fragment. start packs a fragment class name, an
 * optional title and an args bundle into the intent. init creates that fragment by reflection,
 * gives it the bundle and puts it into R.id.content. The same bundle can set the background colour
 * and the navigation-bar margin flag, which onCreate reads before the base class is created. Media
 * and photo results go to callbacks the fragment installs, and activity results go to every
 * attached fragment.
 */
package com.caldatro.module_device

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.hayloufun.R

class HostActivity : BasePhotoActivity(R.layout.device_host) {

    /**
     * Set by the hosted fragment; while it is null, picked media results are dropped.
     */
    var pickMediaResultCallaback: ((String) -> Unit)? = null
    var selectPhotoCallback: ((String) -> Unit)? = null

    private val mBleErrorView: View? by lazy { findViewById(R.id.include_ble_error) }

    /**
     * Default true; onCreate may overwrite it from args before super.onCreate, and
     * isAutoMarginNavigationBarHeight returns it.
     */
    private var marginNavigationBarHeight: Boolean = true

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            fragmentPath: String?,
            title: String = "",
            args: Bundle? = null
        ) = context.startActivity(
            Intent(context, HostActivity::class.java)
                .putExtra(FRAGMENT_NAME, fragmentPath)
                .putExtra(ARGS, args)
                .run {
                    // A blank title adds no TITLE extra, so init leaves the title bar text as it
                    // is.
                    if (title.isNotBlank()) putExtra(TITLE, title) else this
                }
        )

        @JvmStatic
        @JvmOverloads
        fun startDiyDial(context: Context, args: Bundle? = null) = with(DeviceModelHelper.deviceCodes) {
            // Uses the dynamic DIY fragment when the current watch config supports it, otherwise
            // the static one.
            val path = if (WatchDataHelper.getWatchData().watchConfig.isSupportDynamicDiyDial) {
                DialDiyDynamicFragment::class.java.canonicalName
            } else {
                DialDiyFragment::class.java.canonicalName
            }
            val title = context.getString(
                R.string.device_photo_dial
            )
            // Writes into the caller's bundle when one is given; it sets a background colour and
            // turns off the navigation-bar margin.
            start(context, path, title, (args ?: Bundle()).apply {
                putInt(
                    BG_COLOR_ID,
                    R.color.backgroundMain4
                )
                putBoolean(
                    IS_AUTO_MARGIN_NAVIGATION_BAR_HEIGHT, false)
            })
        }

        const val TAG = "HostActivity"
        const val FRAGMENT_NAME = "fragment_path"
        const val TITLE = "title"
        const val ARGS = "args"
        const val BG_COLOR_ID = "bg_color_id"
        const val WATCH_CONFIG = "watch_config"
        const val IS_AUTO_MARGIN_NAVIGATION_BAR_HEIGHT = "is_auto_margin_navigation_bar_height"
    }

    private var fragmentName: String = ""
    override fun getBleErrorView(): View? {
        return mBleErrorView
    }

    override fun bleStateChange(isOpen: Boolean) {
        if (isOpen) {
            getBleErrorView()?.let { view -> view.hide() }
        } else {
            getBleErrorView()?.let { view -> view.show() }
        }
    }

    override fun getPhotoDir(): String {
        return "dial"
    }

    override fun handlePickMediaResult(fileUri: String) {
        pickMediaResultCallaback?.invoke(fileUri)
    }

    fun doStartCropPhoto(
        uri: Uri?,
        width: Int = 320,
        height: Int = 320,
        cropShape: CropImageView.CropShape = CropImageView.CropShape.OVAL,
    ) {
        // Defaults crop to a 320x320 oval.
        startCropPhoto(uri, width, height, cropShape)
    }

    override fun init() {
        super.init()
        val titleBar = findViewById<TitleBarLayout>(R.id.titleBar)
        val intent = intent
        val path = intent.getStringExtra(FRAGMENT_NAME)
        fragmentName = path.toString()
        val title = intent.getStringExtra(TITLE)

        // A missing fragment path ends startup with an exception.
        path ?: throw RuntimeException("layoutId is 0 ")
        if (!title.isNullOrBlank()) {
            titleBar.setTitle(title)
        }
        val rootView = findViewById<View>(R.id.rootView)
        // The class needs a no-argument constructor and must be a Fragment, otherwise this line
        // throws.
        val fragment = Class.forName(path).newInstance() as Fragment
        val args = intent.getBundleExtra(ARGS)
        args?.let {
            // 0 means no colour was passed; any other value must be a colour resource id, because
            // it goes to getColor.
            val bgColorId = args.getInt(BG_COLOR_ID, 0)
            if (bgColorId != 0) {
                rootView.setBackgroundColor(getColor(bgColorId))
            }
        }

        // May be null, in which case the fragment gets no arguments.
        fragment.arguments = args
        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }
        titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return marginNavigationBarHeight
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, so each one must filter by requestCode.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to run before super.onCreate so the flag is already set if the base class reads it
        // during creation.
        intent?.getBundleExtra(ARGS)?.let {
            marginNavigationBarHeight =
                it.getBoolean(IS_AUTO_MARGIN_NAVIGATION_BAR_HEIGHT, true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setTitleBarColor(color: Int) {
        val titleBar = findViewById<TitleBarLayout>(R.id.titleBar)
        titleBar.setBackgroundColor(color)
    }

    override fun onSelectPhotoCallback(filePath: String) {
        selectPhotoCallback?.invoke(filePath)
    }

    override fun pointName(): String {
        // Prefers the path saved in init; before init runs it falls back to the intent extra, then
        // to the base name.
        return if (TextUtils.isEmpty(fragmentName)) {
            if (intent?.getStringExtra(FRAGMENT_NAME).isNullOrEmpty()) {
                super.pointName()
            } else {
                intent?.getStringExtra(FRAGMENT_NAME).orEmpty()
            }
        } else {
            fragmentName
        }
    }
}
