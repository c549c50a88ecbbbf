/*
 * Lets a subclass get a cropped 320x320 photo from either the camera or the system photo picker.
 * showSelectPhotoDialog shows a bottom sheet whose buttons lead to openCamera (after a camera
 * permission check) or openPickMedia. Camera results come back through onResultCallbackListener,
 * while picker results are copied into a cache file and exposed through FileProvider. Both paths
 * end in startCropPhoto, and the crop result returns in onActivityResult, which passes the cropped
 * file's path to onSelectPhotoCallback.
 */
package com.caldatro.haylou.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.blankj.utilcode.util.FileUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.permission.r_2
import com.caldatro.lib_common.utils.n_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImage
import com.brarivia.lib_base.ui.BaseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import t3.e

abstract class BasePhotoActivity(@LayoutRes contentLayoutId: Int) :
    BaseActivity(contentLayoutId) {
    private val mCameraPermissionInterceptor by lazy { r_2() }

    /**
     * Names picker copies to the second, so two picks within one second map to the same cache
     * file.
     */
    val simpleDateFormat3 = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    private var onResultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                try {
                    if (result.isNotEmpty()) {
                        // A compressed item's compressPath is preferred, because openCamera sets a
                        // compress engine on the camera flow.
                        val path = if (result.first()?.isCompressed == true) {
                            result.first()?.compressPath.toString()
                        } else {
                            result.first()?.path.toString()
                        }

                        // The check ignores case. A "content:" path is parsed as-is, and anything
                        // else is treated as a plain file path.
                        val u = if (path.startsWith("content:", true)) {
                            path.toUri()
                        } else {
                            File(path).toUri()
                        }
                        startCropPhoto(u)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cancelling the camera does nothing, so the subclass callback is never called.
            override fun onCancel() {
            }

        }
    /**
     * Built once on first use and reused, anchored to the bottom at full screen width.
     */
    private val selectPhotoDialog by lazy {
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(e.common_dialog_select_photo, true, {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
        }) { vb, dialog ->
            vb.h.setOnClickListener {
                // The dialog closes once the permission callback runs, whether or not the camera
                // was opened.
                checkPermission(mCameraPermissionInterceptor, Manifest.permission.CAMERA) {
                    if (it) {
                        openCamera()
                    }
                    dialog.dismiss()
                }
            }
            vb.j.setOnClickListener {
                openPickMedia()
                dialog.dismiss()
            }
            vb.i.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        vararg permissions: String,
        block: (Boolean) -> Unit
    ) {
        // block receives the grant callback's all flag, so the camera opens only when every
        // requested permission was granted.
        XXPermissions.with(this).permission(permissions).interceptor(interceptor)
            .unchecked()
            .request { _, all ->
                block(all)
            }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    val mPickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                val f =
                    File("${externalCacheDir}${File.separator}${simpleDateFormat3.format(Date())}.png")
                // If a file with this name already exists, the copy is skipped and the existing
                // file is cropped.
                if (!f.isFile) {
                    FileUtils.createOrExistsFile(f)
                    contentResolver.openInputStream(uri)?.use {
                        f.outputStream().use { out ->
                            it.copyTo(out)
                        }
                    }
                }
                // The authority must match a FileProvider declared for this package that covers
                // the external cache directory, otherwise getUriForFile throws.
                startCropPhoto(
                    FileProvider.getUriForFile(
                        this@BasePhotoActivity,
                        packageName + ".provider", f
                    )
                )
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(n_2())
            .forResult(onResultCallbackListener)
    }

    private fun openPickMedia() {
        mPickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    fun showSelectPhotoDialog() {
        selectPhotoDialog.i(supportFragmentManager)
    }

    abstract fun onSelectPhotoCallback(filePath: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the crop activity's request code
        if (resultCode == RESULT_OK && data != null && requestCode == 203) {
            val uri = CropImage.getActivityResult(data).uri
            if (uri != null) {
                val filePath = uri.path
                if (filePath != null) {
                    onSelectPhotoCallback(filePath)
                }
            }
        }
    }

    /**
     * Subclasses may override this to change the crop, and a null uri is ignored.
     */
    open fun startCropPhoto(uri: Uri?) {
        uri ?: return
        val shape: CropImageView.CropShape = CropImageView.CropShape.OVAL
        // A fixed 1:1 aspect, a minimum of 320 and an exact resize make the output 320x320, shown
        // under an oval overlay with no guidelines.
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.OFF)
            .setRequestedSize(320, 320, CropImageView.RequestSizeOptions.RESIZE_EXACT)
            .setMinCropResultSize(320, 320)
            .setAspectRatio(320, 320)
            .setFixAspectRatio(true)
            .setCropShape(shape)
            .start(this)
    }
}
