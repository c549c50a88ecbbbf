/*
 * Shows a CameraX preview that a paired watch can drive as a remote shutter, and only while the
 * shared IDataHelper.cameraActive flag is set. onCreate asks for camera permission; once granted,
 * setUpCamera binds preview and still capture to this activity's lifecycle. It also registers
 * watchDataReceiver and sends enterCamera to the watch. A watch take-photo event or the shutter
 * button saves a timestamped JPEG, asks the media scanner to index it and flashes the viewfinder
 * white. The watch exit event, the close button, denied permission or Bluetooth turning off all go
 * through finish. finish unregisters the receiver, sends closeCamera to the watch and clears the
 * flag.
 */
package com.caldatro.module_device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.module_device.databinding.DeviceRemoteCameraBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals

import receiver.WatchDataReceiver

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class CustomCameraActivity : BleStateActivity(R.layout.device_remote_camera) {
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private val mBinding: DeviceRemoteCameraBinding by viewBinding(DeviceRemoteCameraBinding::bind)
    /**
     * Starts on the back camera. switchCamera toggles it and bindPreview reads it on every rebind.
     */
    private var currentCameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    @SuppressLint("RestrictedApi")
    private fun bindPreview(
        cameraProvider: ProcessCameraProvider,
        previewView: PreviewView
    ) {
        // Clears the previous binding so a rebind after switching cameras starts fresh. Each call
        // builds new imageCapture and preview objects, so older references stop being bound.
        cameraProvider.unbindAll()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .setTargetAspectRatio(0)
            .build()
        preview = Preview.Builder()
            .build()
        camera = cameraProvider.bindToLifecycle(
            this,
            currentCameraSelector,
            preview,
            imageCapture
        )
        // The surface provider is attached after binding, so the new Preview draws into the same
        // PreviewView after every switch.
        preview?.surfaceProvider = previewView.surfaceProvider
    }

    private fun checkCameraPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(CameraPermissionInterceptor())
            .request { _, allGranted ->
                if (allGranted) {
                    // If permission is denied, finish closes the page and also sends closeCamera
                    // and clears the flag.
                    setUpCamera(mBinding.previewView)
                } else finish()
            }
    }

    /**
     * Names the file from the current time with a US locale, so the digits stay ASCII on any
     * device language. Names are unique only down to the millisecond.
     */
    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(
            baseFolder,
            SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis()) + extension
        )

    /**
     * Uses an app-named folder inside the first external media directory and creates it with
     * mkdirs. If there is no such directory, or the folder still doesn't exist, it falls back to
     * internal filesDir.
     */
    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }

    private fun onCameraReady() {
        // This receiver is removed in finish() and onDestroy().
        getWatchControlHelper()?.watchControl?.addWatchDataReceiver(watchDataReceiver)
        // Collection is tied to lifecycleScope, and catch swallows any error from the enter
        // request.
        lifecycleScope.launch {
            getWatchControlHelper()?.enterCamera()?.catch {}?.collect {}
        }
    }

    private fun setUpCamera(previewView: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture.get()
                    // Any failure from get or from binding is only printed, which leaves
                    // imageCapture null.
                    bindPreview(cameraProvider!!, previewView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(this)
        )
        // Runs right after the listener is added, before the provider resolves. A watch take-photo
        // that arrives before binding finishes finds imageCapture null and does nothing.
        onCameraReady()
    }

    private fun switchCamera() {
        // Ignored until the provider future has resolved.
        val provider = cameraProvider ?: return
        currentCameraSelector =
            if (currentCameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        bindPreview(provider, mBinding.previewView)
    }

    /**
     * 把拍好的照片保存到独立目录再通知系统媒体库更新
     */
    internal fun takePictureSaveToDisk() {
        // A no-op until bindPreview has created the capture use case.
        imageCapture?.let {
            val photoFile = createFile(
                getOutputDirectory(this@CustomCameraActivity),
                "yyyy-MM-dd-HH-mm-ss-SSS",
                ".jpg"
            )
            Log.i(AppGlobals.getLogTag(this), "photoFile:$photoFile")
            val metadata = ImageCapture.Metadata()
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata)
                .build()
            it.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this@CustomCameraActivity),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.e(AppGlobals.getLogTag(this), "Photo capture failed: ${exc.message}", exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Falls back to the file's own Uri, so toFile below always receives a
                        // file-scheme Uri. The extension jpg yields the MIME type passed to the
                        // scanner.
                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                        Log.d(AppGlobals.getLogTag(this), "Photo capture succeeded: $savedUri")
                        MediaScannerConnection.scanFile(
                            this@CustomCameraActivity.application,
                            arrayOf(savedUri.toFile().absolutePath),
                            arrayOf(
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                    savedUri.toFile().name.substringAfterLast('.', "")
                                )
                            )
                        ) { _, _ -> }
                    }
                }
            )
            // 取景屏白闪反馈
            lifecycleScope.launch(Dispatchers.Main) {
                // Waits 100 ms, covers the root with white for 50 ms, then clears it. runCatching
                // swallows any exception, including cancellation when the scope ends.
                runCatching {
                    delay(100.toDuration(DurationUnit.MILLISECONDS))
                    mBinding.root.foreground = ColorDrawable(Color.WHITE)
                    delay(50.toDuration(DurationUnit.MILLISECONDS))
                    mBinding.root.foreground = null
                }
            }
        }
    }

    private val watchDataReceiver = object : WatchDataReceiver() {
        /** 结束回调：关闭本页面 */
        override fun onExitCamera() {
            finish()
        }

        /** 进入相机回调 */
        override fun onEnterCamera() {
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }

        /** 拍照回调：在主线程拍照 */
        override fun onTakePhoto() {
            // Switches to the main dispatcher because the receiver may call back on another thread
            // and the capture code touches views.
            lifecycleScope.launch(Dispatchers.Main) {
                takePictureSaveToDisk()
            }
        }
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Losing Bluetooth cuts off the watch, so the page closes.
        if (!isOpen) {
            finish()
        }
    }

    /**
     * May run more than once, for example after a close click followed by the watch exit event.
     * Each run removes the receiver and sends closeCamera again.
     */
    override fun finish() {
        super.finish()
        getWatchControlHelper()?.watchControl?.removeWatchDataReceiver(watchDataReceiver)
        // Uses the app-wide scope rather than lifecycleScope, so the close request is not
        // cancelled when this activity is destroyed.
        AppGlobals.getScope().launch {
            getWatchControlHelper()?.closeCamera()?.catch {}?.collect {}
        }
        // 还原「是否开启」标志位
        IDataHelper.cameraActive = false
    }

    override fun onDestroy() {
        // Also removes the receiver here, which covers destruction that did not go through finish.
        getWatchControlHelper()?.watchControl?.removeWatchDataReceiver(watchDataReceiver)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refuses to open unless the flag was set before launch. In that case finish still runs
        // its cleanup.
        if (!IDataHelper.cameraActive) {
            return finish()
        }
        checkCameraPermission()
        mBinding.takePicture.setOnClickListener { takePictureSaveToDisk() }
        mBinding.imgClose.setOnClickListener { finish() }
        mBinding.switchCamera.setOnClickListener { switchCamera() }
        // Wraps the switch icon's drawable and tints it white.
        DrawableCompat.setTintList(
            DrawableCompat.wrap(mBinding.switchCamera.drawable),
            ColorStateList.valueOf(Color.WHITE)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    companion object {
        private const val FILENAME: String = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION: String = ".jpg"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CustomCameraActivity::class.java)
            // An Application context has no activity task, so NEW_TASK is required to start an
            // activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
