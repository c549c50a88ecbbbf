/*
 * Base activity that turns a user's choice of camera or gallery into a cropped image file. A
 * bottom dialog offers the camera (after the CAMERA permission) or the system photo picker. Either
 * source ends as a local file path given to handlePickMediaResult, which wraps it in a
 * FileProvider URI and starts CropImageActivity with the size and shape from getCropSize. The crop
 * result comes back through onActivityResult to onSelectPhotoCallback. Content URIs are first
 * copied into a folder under externalCacheDir named by getPhotoDir, keyed by an MD5 of the URI so
 * that picking the same item again reuses the copy.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.blankj.utilcode.util.EncryptUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.hayloufun.R
import java.io.File

/**
 *  选择照片类的基础类
 *  主要处理相册和相机回调
 * **/

abstract class BasePhotoActivity(@LayoutRes contentLayoutId: Int) : BleStateActivity(contentLayoutId) {

    /**
     * One listener is reused for every camera launch, and its results feed the same crop flow as
     * the picker.
     */
    private var onResultCallbackListener = PhotoResultCallback()

    /**
     * Lazy, so the dialog is built on the first showSelectPhotoDialog call and the same instance
     * is shown afterwards.
     */
    private val selectPhotoDialog by lazy {
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(
            R.layout.common_dialog_select_photo, true, {
                // Pins the dialog to the bottom edge across the full width.
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }, { dialog ->
                firstOptionText.setOnClickListener {
                    // The camera opens only when CAMERA is granted, but the dialog is dismissed
                    // either way once the request answers.
                    checkPermission(
                        mCameraPermissionInterceptor,
                        arrayOf(Permission.CAMERA)
                    ) { granted ->
                        if (granted) {
                            openCamera()
                        }
                        dialog.dismiss()
                    }
                }
                secondOptionText.setOnClickListener {
                    dialog.dismiss()
                }
                // The system picker needs no runtime permission here, so this path skips
                // checkPermission.
                tvPhoto.setOnClickListener {
                    openPickMedia()
                    dialog.dismiss()
                }
            })
    }
    private val mCameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    val mPickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The cache path depends only on the URI, so a file already copied for this URI is
            // reused.
            val filepath = getPhotoFilePath(uri)
            Log.d("PhotoPicker", "Selected URI: $uri  $filepath")
            val file = File(filepath)
            if (!file.isFile) {
                // Makes sure the target file and its parent folders exist before the copy.
                FileUtils.createOrExistsFile(file)
                // A null stream skips the copy, and the path is still passed on to cropping.
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                handlePickMediaResult(filepath)
            } else {
                Log.d("PhotoPicker", "Selected  has exists")
                handlePickMediaResult(filepath)
            }

        } else {
            // A null URI means the user left the picker without choosing, so nothing else happens.
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * 选择照片回调处理页面
     */
    fun showSelectPhotoDialog() {
        selectPhotoDialog.showFragment(supportFragmentManager)
    }

    /**
     * 设置裁剪照片的尺寸
     */

    open fun getCropSize(): Triple<Int, Int, CropImageView.CropShape> {
        // Read by handlePickMediaResult as width, height and shape; with the defaults the result
        // is a 320 by 320 oval.
        return Triple(320, 320, CropImageView.CropShape.OVAL)
    }

    /**
     * 设置照片保存的文件地址
     */
    open fun getPhotoDir(): String {
        // Folder name under externalCacheDir for copied images; clearPhotoCache deletes this same
        // folder.
        return "image"
    }


    /**
     * 开始裁剪照片
     * @param uri 路径
     */
    open fun startCropPhoto(
        uri: Uri?,
        width: Int = 320,
        height: Int = 320,
        cropShape: CropImageView.CropShape = CropImageView.CropShape.OVAL
    ) {
        // A null URI returns without launching anything.
        val pictureUri = uri ?: return
        val options = CropImageOptions()
        options.guidelines = CropImageView.Guidelines.OFF
        options.outputRequestWidth = width
        options.outputRequestHeight = height
        // RESIZE_EXACT makes the output exactly width by height, for example 320 by 320.
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
        // Setting the minimum to the output size stops the user shrinking the crop window below
        // it.
        options.minCropResultWidth = options.outputRequestWidth
        options.minCropResultHeight = options.outputRequestHeight
        // A fixed width:height ratio, so 320:320 keeps the frame square, and with OVAL it becomes
        // a circle.
        options.aspectRatioX = width
        options.aspectRatioY = height
        options.fixAspectRatio = true
        options.cropShape = cropShape

        options.validate()
        options.validate()
        val intent = Intent()
        intent.setClass(this, CropImageActivity::class.java)
        val bundle = Bundle()
        // The source URI and options travel inside one bundle under CROP_IMAGE_EXTRA_BUNDLE.
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, pictureUri)
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)

        // The result returns to onActivityResult under this same request code.
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    /**
     * 选择图片后返回地址
     * @param filePath 地址
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onSelectPhotoCallback(filePath: String) {}

    /**
     * Takes a plain file path, not a URI. The packageName + ".provider" authority must be declared
     * as a FileProvider whose paths cover the file, or getUriForFile throws
     * IllegalArgumentException.
     */
    open fun handlePickMediaResult(fileUri: String) {
        val imageUri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            File(fileUri)
        )
        val (width, height, cropShape) = getCropSize()
        startCropPhoto(imageUri, width, height, cropShape)
    }

    /**
     * 清理裁剪的图片文件
     */
    fun clearPhotoCache(){
        // Removes the whole folder of copied source images built by getFullPath.
        FileUtils.delete(getFullPath())
    }


    private fun getFullPath(): String {
        // The trailing separator lets callers append a file name directly, for example giving
        // ".../cache/image/".
        return externalCacheDir.toString() + File.separator + getPhotoDir() + File.separator
    }


    private fun getPhotoFilePath(uri: Uri): String {

        // The MD5 hex of the full URI string keeps names distinct for URIs that share a last
        // segment.
        val urlHash = EncryptUtils.encryptMD5ToString(uri.toString())

        val fileName =
            uri.toString().split("/").last()

        return getFullPath() + urlHash + "_" + fileName + ".png"
    }

    /**
     * Handles PictureSelector camera results and sends them down the same copy-then-crop path as
     * the picker.
     */
    private inner class PhotoResultCallback :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
            try {
                if (result.isEmpty()) return
                // Only the first item is used, and its compressed copy is preferred when the
                // library marks it compressed.
                val path =  if (result.firstOrNull()?.isCompressed == true){
                    result.firstOrNull()?.compressPath.toString()
                }else{
                    result.firstOrNull()?.path.toString()
                }
                Log.d("PhotoPicker", "Selected URI:$path")
                // The check ignores case, and any other path is treated as a file path and cropped
                // directly.
                val isContentUri = path.startsWith("content:", true)
                if (!isContentUri) {
                    handlePickMediaResult(path)
                    return
                }
                val uri = Uri.parse(path)
                val filepath = getPhotoFilePath(uri)
                val file = File(filepath)
                if (!file.isFile) {
                    FileUtils.createOrExistsFile(file)
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        file.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                handlePickMediaResult(filepath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel() {

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request is handled; other request codes just reach the superclass.
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) return
                    val result = data.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)

                    // The callback receives the cropped file's path, and is skipped when the URI
                    // or its path is null.
                    result.uri?.path?.also {
                        onSelectPhotoCallback(it)
                    }

                }
            }
        }
    }


    /***************************** 拍照和打开相册 ******************************/


    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        permissions: Array<String>,
        onPermissionResult: (Boolean) -> Unit,
    ) {
        // The callback gets the "all" flag, which is true only when every requested permission was
        // granted.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(interceptor)
            .unchecked()
            .request { _, all ->
                onPermissionResult(all)
            }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Opens the camera for images only; the result arrives in onResultCallbackListener.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(onResultCallbackListener)
    }

    /**
     * Public, so subclasses can open the picker without going through the dialog; ImageOnly hides
     * videos.
     */
    fun openPickMedia() {
        mPickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

}
