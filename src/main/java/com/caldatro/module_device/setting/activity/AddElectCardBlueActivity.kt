/*
 * Screen for adding, renaming, updating or deleting an electronic card, which is a named QR code
 * text saved through DeviceConfigViewModel. A code arrives either from ScanQrCodeActivity through
 * the result launcher or from a gallery image decoded with ZXing, and both paths build a new
 * ElectronicCard, redraw the preview with encode and call handleAddBun to decide whether the add
 * button shows. When the screen is started with an ElectronicCard extra it is in edit mode: it
 * keeps the card id, asks the view model for the stored value and redraws the preview when
 * electronicCardValueState delivers it. Save and delete both go through setElectronicCard with a
 * different state argument, and a true electronicCardSetState returns RESULT_OK with
 * REQUEST_STATUS and closes the screen.
 */
package com.caldatro.module_device.setting.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.ReaderException
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.encode
import com.caldatro.haylou.view.dialog.CommonEditDialog
import com.caldatro.haylou.zxing.activity.AnalyzeCallback
import com.caldatro.haylou.zxing.decoding.DecodeFormats
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceAddEcectCardBlueLayoutBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.data.bean.ElectronicCard
import app.storage2.ImageCompressor
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.Hashtable
import java.util.Vector

class AddElectCardBlueActivity : BasePhotoActivity(R.layout.device_add_ecect_card_blue_layout) {
    /**
     * Card being built or edited; replaced wholesale by each successful scan or image decode, so
     * any earlier id, name or value is dropped.
     */
    private var electModel: ElectronicCard? = null
    var filepath: String? = null
    /**
     * Set only in initData when a card extra is present; decides which state argument the add
     * button passes to setElectronicCard.
     */
    private var isEdit = false
    /**
     * Id of the card passed in for editing, copied back onto electModel before update or delete so
     * those calls target the stored card.
     */
    private var updateId = 0
    private val mBinder by viewBinding(DeviceAddEcectCardBlueLayoutBinding::bind)
    private val mViewModel: DeviceConfigViewModel by viewModels()
    private val idList = ArrayList<Int>()
    private val mCameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase ==null) return
        val newConfig = newBase.resources.configuration;
        // Clear the night-mode flag so this page always uses the light appearance
        newConfig.uiMode = newBase.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES.inv()
        super.attachBaseContext(newBase.createConfigurationContext(newConfig))
    }

    override fun init() {
        super.init()

        initData()
        setListener()
        initObserver()

    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        handView(isOpen)
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        // Keeps the add button above the navigation bar with 12dp of extra bottom padding; for
        // example, a 48px bar on a density-3 screen gives 48 + 36 = 84px.
        mBinder.flAdd.setPadding(0, 0, 0, (navigationBarHeight + 12.dpToPx()).toInt())
    }

    /**
     * Last text reported by the name dialog's change listener; the dialog's confirm button reads
     * it.
     */
    var qrName = ""

    private fun initData() {
        if (intent != null) {
            val ids = intent.getIntegerArrayListExtra(REQUEST_ID_DATA)
            // A missing or empty list leaves idList as it was rather than clearing it.
            if (ids != null && ids.isNotEmpty()) {
                idList.clear()
                for (id in ids) {
                    idList.add(id)
                }
            }

            mBinder.titleBar.setRightIcon(R.drawable.device_elect_delete)
            mBinder.titleBar.setRightIconTintColor(R.color.text_white)

            val electModel = intent.getSerializableExtra(REQUEST_SOURCE) as ElectronicCard?
            this.electModel = electModel
            // Edit mode: the title, preview and frame come from the passed card right away, and
            // getElectronicCardValue triggers the observer in initObserver that replaces the value
            // once it arrives.
            if (electModel != null) {
                isEdit = true
                updateId = electModel.id
                mViewModel.getElectronicCardValue(updateId)
                mBinder.titleBar.setLeftTintColor(R.color.text_white)
                mBinder.titleBar.setRightIconVisible()
                mBinder.tvQrName.text = electModel.name
                mBinder.imgQrCode.setImageBitmap(encode(this.electModel!!.value))
                handleAddBun()
                mBinder.imgFrame.setImageResource(R.drawable.device_svg_blue_order)
            } else {
                mBinder.titleBar.setRightIconGone()
                mBinder.imgFrame.setImageResource(R.drawable.device_qrcode_border)
            }
        }
    }

    private fun shouDeleteDialog() {
        val deteilStr = getString(R.string.device_delete_card)
        val negativeString = getString(R.string.device_cancel)
        val positiveString = getString(R.string.device_confirm)
        DialogUtils.showCommonDialog(
            this,
            "",
            deteilStr, false, negativeString, positiveString,
            {
                // Does nothing when no card exists; otherwise it sends the card with updateId and
                // stateConnecting, the argument that sets this path apart from save.
                this.electModel?.apply {
                    this.id = this@AddElectCardBlueActivity.updateId
                    mViewModel.setElectronicCard(this, mViewModel.stateConnecting)
                }
            }
        )
    }

    private fun setListener() {
        mBinder.titleBar.setTitle(getString(R.string.device_elect_card))
        mBinder.titleBar.setOnRightClickListener {
            shouDeleteDialog()
        }

        mBinder.tvAddCard.setOnClickListener {
            // Editing sends the card under its original id with stateConnected, while a new card
            // keeps the id generated at scan time and uses stateIdle.
            if (isEdit) {
                this.electModel!!.id = updateId
                mViewModel.setElectronicCard(this.electModel!!, mViewModel.stateConnected)
            } else {
                mViewModel.setElectronicCard(this.electModel!!, mViewModel.stateIdle)
            }
        }

        //相机
        mBinder.llQrCode.setOnClickListener {
            checkCameraPermission()
        }

        //相册
        mBinder.llQrAlbum.setOnClickListener {
            openPickMedia()
        }

        mBinder.llEditQrName.setOnClickListener {
            val electModel = this.electModel
            // Renaming is allowed only once a card holds a non-empty code value.
            if (electModel != null && electModel.value.isNotEmpty()) {
                showEditDialog()
            }
        }
    }

    private fun showEditDialog() {
        var inputContent = mBinder.tvQrName.text.toString()
        // The literal "QR Code" name is treated as a placeholder, so the dialog opens with an
        // empty field instead.
        if (inputContent == "QR Code") inputContent = ""
        val editDialog = CommonEditDialog(
            context = this,
            title = getString(R.string.device_qrcode_name),
            positiveText = getString(R.string.common_confirm),
            negativeText = getString(R.string.common_cancel), positiveListener = {
                if (!TextUtils.isEmpty(qrName)) {
                    mBinder.tvQrName.text = qrName
                    this.electModel!!.name = qrName
                    handleAddBun()
                }
            }, onEditTextChangeListener = object : CommonEditDialog.OnEditTextChangeListener {
                override fun onInputChanged(editTextView: EditText, txt: String) {
                    qrName = txt
                }
            }, maxLength = 60, inputContent = inputContent,
            titleGravity = 0, isSinglePositiveButton = false, isCancelableOnTouchOutside = true
        )
        editDialog.show()
    }

    private fun checkCameraPermission() = checkPermission(
        mCameraPermissionInterceptor,
        arrayOf(Manifest.permission.CAMERA)
    ) {
        // Launches the scanner only when every requested permission was granted.
        if (it) {
            mActivityLauncherQcCode.launch(Intent(this, ScanQrCodeActivity::class.java))
        }
    }

    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        permissions: Array<String>,
        block: (Boolean) -> (Unit)
    ) {
        // The second callback argument reports whether all requested permissions were granted, and
        // that flag is passed straight to block.
        XXPermissions.with(this)
            .permission(arrayOf(*permissions))
            .interceptor(interceptor)
            .unchecked()
            .request { _, all ->
                block.invoke(all)
            }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val mActivityLauncherQcCode: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data!!
            val bundle = data.extras!!
            // Codes longer than 159 characters are rejected before anything changes. A null extra
            // becomes the four-character text "null" inside the template, so this check only
            // rejects real long text.
            if ("${bundle.getString("qrcode")}".length > 159) {
                showToastRes(R.string.device_qrcode_too_long)
                return@registerForActivityResult
            }
            mBinder.imgQrCode.setImageBitmap(
                encode("${bundle.getString("qrcode")}")
            )
            val qrCode = bundle.getString("qrcode")
            val typeStr = mBinder.tvQrName.text.toString()
            // The id is the hash of the current name text plus the code, plus a random 0 to 9. For
            // example, a hash of 1000 gives an id from 1000 to 1009, and the sum wraps around like
            // any Int addition.
            this.electModel = qrCode?.let { qr ->
                ElectronicCard(
                    ((typeStr + qr).hashCode() + Random.nextInt(10)),
                    mBinder.tvQrName.text.toString(),
                    qr
                )
            }
            mBinder.imgFrame.setImageResource(R.drawable.device_svg_blue_order)
            handleAddBun()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the Bluetooth state on every resume, the same handling bleStateChange gives to
        // live changes.
        handView(isBleEnable())
    }

    private fun handView(isOpen: Boolean) {

    }

    private fun initObserver() {
        mViewModel.electronicCardSetState.observe(this) {
            // Only a true result ends the screen; false leaves it open.
            if (it) {
                val intent = Intent()
                intent.putExtra(REQUEST_STATUS, it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        mViewModel.electronicCardValueState.observe(this) {
            // Writes the stored value into the card passed for editing and redraws the preview
            // from it.
            this.electModel!!.value = it!!
            mBinder.imgQrCode.setImageBitmap(
                encode(this.electModel!!.value)
            )
        }
    }

    var analyzeCallback: AnalyzeCallback = object : AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            // Same 159-character limit as the scanner path.
            if ("${result}".length > 159) {
                showToastRes(R.string.device_qrcode_too_long)
                return
            }
            mBinder.imgQrCode.setImageBitmap( encode(result) )
            this@AddElectCardBlueActivity.electModel = result.let { qr ->
                val typeStr = mBinder.tvQrName.text.toString()
                ElectronicCard(
                    ((typeStr + qr).hashCode() + Random.nextInt(10)),
                    mBinder.tvQrName.text.toString(),
                    qr
                )
            }
            // The button is shown first and then handleAddBun hides it again if the name is still
            // empty.
            mBinder.flAdd.show()
            handleAddBun()
            mBinder.imgFrame.setImageResource(R.drawable.device_svg_blue_order)
        }

        override fun onAnalyzeFailed() {
            val tips = getString(R.string.ercode_scan_tips2)
            showToastWithDuration(tips, true)
            mBinder.imgFrame.setImageResource(R.drawable.device_qrcode_border)
            mBinder.imgQrCode.setImageResource(R.mipmap.device_qr_default_default)
            // Clearing the value keeps handleAddBun from showing the add button and blocks the
            // rename dialog until a new code is decoded.
            this@AddElectCardBlueActivity.electModel?.value = ""
            mBinder.flAdd.invisible()
        }
    }

    override fun handlePickMediaResult(fileUri: String) {
        // Compression runs on the IO dispatcher, while bitmap decoding and the ZXing scan run in
        // the Main block that follows.
        lifecycleScope.launch(Dispatchers.IO) {
            //压缩图片
            val filePath = ImageCompressor.compress(this@AddElectCardBlueActivity, fileUri)
            withContext(Dispatchers.Main) {
                filepath = filePath
                val path = filepath
                val callback = analyzeCallback
                // Decode the picked image scaled down to about 400px height
                val options = BitmapFactory.Options()
                // The bounds-only pass fills outHeight without loading pixels, and that height
                // sets the sample size.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                options.inJustDecodeBounds = false
                // For example, a 1200px-tall image gives 3, while anything under 400px gives 0,
                // which is raised to 1 so the image is decoded at full size.
                val sampleSize = (options.outHeight / 400.0f).toInt()
                options.inSampleSize = if (sampleSize > 0) sampleSize else 1
                val bitmap = BitmapFactory.decodeFile(path, options)
                val reader = MultiFormatReader()
                val hints = Hashtable<DecodeHintType, Any>(2)
                var formats = Vector<Any>()
                // The vector is newly created and therefore empty, so the POSSIBLE_FORMATS hint is
                // always DecodeFormats.supportedFormats.
                if (formats.isEmpty()) {
                    formats = Vector<Any>()
                    formats.addAll(DecodeFormats.supportedFormats)
                }
                hints[DecodeHintType.POSSIBLE_FORMATS] = formats
                reader.setHints(hints)
                var result: Result? = null
                try {
                    // Copies the ARGB pixels row by row into one array with stride equal to the
                    // width, the layout RGBLuminanceSource expects.
                    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
                    val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
                    // Tries each configured reader until one recognizes the code; a ReaderException
                    // from one reader is swallowed so the next is tried, and NotFoundException is
                    // thrown when none does, so the failure callback runs.
                    result = reader.decodeWithState(binaryBitmap)
                } catch (e: Exception) {
                    // Any decode or bitmap error leaves result null, and the failure callback
                    // below then runs.
                    e.printStackTrace()
                }
                val decoded = result
                if (decoded != null) {
                    callback.onAnalyzeSuccess(bitmap, decoded.text)
                } else {
                    callback.onAnalyzeFailed()
                }
            }
        }
    }

    fun handleAddBun() {
        // The add button appears only when a card exists with both a non-empty value and a
        // non-empty name.
        if (this.electModel == null || this.electModel!!.value.isEmpty() || this.electModel!!.name.isEmpty()) {
            mBinder.flAdd.invisible()
        } else {
            mBinder.flAdd.show()
        }
    }

    companion object {
        /**
         * Request code 256, shared by both startMe variants for startActivityForResult.
         */
        const val REQUEST_CODE = 0x100
        const val REQUEST_SOURCE = "DATA"
        const val REQUEST_ID_DATA = "IDLIST"
        const val REQUEST_STATUS = "STATUS"

        @JvmStatic
        fun startMe(context: Activity) {
            val intent = Intent(context, AddElectCardBlueActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun startMe(context: Activity, source: ElectronicCard) {
            val intent = Intent(context, AddElectCardBlueActivity::class.java)
            intent.putExtra(REQUEST_SOURCE, source)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getBleErrorView(): View {
        // Hands the includeBleError view to the base class.
        return mBinder.includeBleError
    }

    override fun navigationBarColor(): Int {
        return getColor(R.color.mainBlue4)
    }

}
