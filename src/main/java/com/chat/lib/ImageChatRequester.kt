/*
 * Sends a text prompt to the "/qw/chat" endpoint and turns the JSON reply into either a result URL
 * or downloaded image files, always reporting back through caller-supplied success and failure
 * callbacks tagged with the requestId. Both public entry points check their arguments, build the
 * same request body and hand it to ChatHttpClient.send. The reply goes to a per-variant response
 * handler, while transport errors go to a small reporter that maps an integer type to a string
 * error code. The image variant also downloads the result, can rescale it, obtains an optional
 * thumbnail and only then invokes onSuccess. All parsing failures end up as ErrorCode "1103" on
 * the failure callback.
 */
package com.chat.lib

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.function.QuadFunction
import app.function.QuintFunction
import com.qw.lib.data.ErrorCode
import com.qw.lib.data.SubscriptionInfo
import com.qw.lib.data.TimeoutConfig
import java.io.File
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ImageChatRequester {

    companion object {

        /**
         * Shared instance that is created on first access; Kotlin's default lazy initialisation is
         * synchronized, so concurrent first reads still get a single instance.
         */
        @JvmField
        val lazyHolder: Lazy<ImageChatRequester> = lazy { ImageChatRequester() }

        /**
         * Text-only variant: on success the caller receives the requestId, the original
         * inputContent, the result URL string and the parsed SubscriptionInfo, which may be null.
         * Invalid arguments throw synchronously before any network call, and a JSONException from
         * building the body propagates to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun sendChatRequest(
            context: Context, timeoutConfig: TimeoutConfig, requestId: String,
            wid: String, token: String?, inputContent: String,
            imgFormat: String, imgOption: Int, extraParam: String?,
            onSuccess: QuadFunction<String, String, String, SubscriptionInfo?, Unit>,
            onFailure: Function2<String, ErrorCode, Unit>
        ) {
            // wid is a non-null String, so this is only an emptiness check; an empty wid or
            // inputContent throws IllegalArgumentException instead of reaching onFailure.
            if (wid.length <= 0) {
                throw IllegalArgumentException("wid cannot be null or empty")
            } else {
                if (inputContent.length <= 0) {
                    throw IllegalArgumentException("inputContent cannot be empty")
                } else {
                    // The body is identical in both send methods. With org.json, putting a null
                    // extraParam removes the key, so a null value is simply absent from the
                    // serialized JSON.
                    val requestBody = JSONObject()
                    requestBody.put("RamzdBhcb", "text")
                    requestBody.put("JVprKZcpliO", "KVhhipCxMJ792bOv8Uj")
                    requestBody.put("LbkyOVc", inputContent)
                    requestBody.put("LbkyOVcva", "")
                    requestBody.put("MeXBpWaZXy", imgFormat)
                    requestBody.put("MeXBCbhYb", imgOption)
                    requestBody.put("bgojKU", "false")
                    requestBody.put("RamzdtJadzKON", extraParam)
                    // The base URL is read from the holder on every call, so a change to it
                    // affects the next request. A parsed HTTP response is routed to
                    // handleChatResponse and a transport failure to reportFailure.
                    ChatHttpClient.send(
                        timeoutConfig,
                        AgentListCallback.holder.get().baseUrl + "/qw/chat",
                        AgentOperateMethod.getClientId(context),
                        wid,
                        token,
                        requestBody.toString(),
                        { response -> handleChatResponse(onFailure, requestId, onSuccess, inputContent, response) },
                        { type, msg -> reportFailure(onFailure, requestId, type, msg) }
                    )
                }
            }
        }

        /**
         * Image variant: same validation and request body as sendChatRequest, but the reply is
         * downloaded into a file under saveDir, or under a folder in the app's filesDir when
         * saveDir is null or empty. onSuccess receives the image File, an optional thumbnail File
         * and the SubscriptionInfo.
         */
        @JvmStatic
        fun sendImageChatRequest(
            context: Context, timeoutConfig: TimeoutConfig, requestId: String, wid: String, token: String?,
            inputContent: String, saveDir: String?, imgFormat: String, imgOption: Int, extraParam: String?,
            onSuccess: QuintFunction<String, String, File, File?, SubscriptionInfo?, Unit>,
            onFailure: Function2<String, ErrorCode, Unit>
        ) {
            if (wid.length <= 0) {
                throw IllegalArgumentException("wid cannot be null or empty")
            } else {
                if (inputContent.length <= 0) {
                    throw IllegalArgumentException("inputContent cannot be empty")
                } else {
                    val requestBody = JSONObject()
                    requestBody.put("RamzdBhcb", "text")
                    requestBody.put("JVprKZcpliO", "KVhhipCxMJ792bOv8Uj")
                    requestBody.put("LbkyOVc", inputContent)
                    requestBody.put("LbkyOVcva", "")
                    requestBody.put("MeXBpWaZXy", imgFormat)
                    requestBody.put("MeXBCbhYb", imgOption)
                    requestBody.put("bgojKU", "false")
                    requestBody.put("RamzdtJadzKON", extraParam)
                    // The success path carries saveDir, context, imgFormat and timeoutConfig
                    // forward, because the download and file naming happen only after the reply is
                    // parsed.
                    ChatHttpClient.send(
                        timeoutConfig,
                        AgentListCallback.holder.get().baseUrl + "/qw/chat",
                        AgentOperateMethod.getClientId(context),
                        wid,
                        token,
                        requestBody.toString(),
                        { response ->
                            handleImageChatResponse(
                                saveDir, context, imgFormat, timeoutConfig, onFailure,
                                requestId, onSuccess, inputContent, response
                            )
                        },
                        { type, message -> reportError(onFailure, requestId, type, message) }
                    )
                }
            }
        }

        /**
         * Parses a non-streaming reply for the text variant and calls exactly one of onSuccess or
         * onFailure, except for event-stream replies, which return without calling either.
         */
        private fun handleChatResponse(
            onFailure: Function2<String, ErrorCode, Unit>,
            requestId: String,
            onSuccess: QuadFunction<String, String, String, SubscriptionInfo?, Unit>,
            inputContent: String,
            response: Response
        ) {
            try {
                // A text/event-stream reply is ignored here: neither callback fires for it.
                if (response.headers["Content-Type"] == "text/event-stream") {
                    return
                }
                // OkHttp's string() reads and consumes the whole body, so it can only be read
                // once.
                val bodyString = response.body?.string()
                AppLogger.log("onResponse: $bodyString")
                if (bodyString != null) {
                    val json = JSONObject(bodyString)
                    // optInt returns 0 when the key is missing, so a reply without a code field
                    // takes the success branch.
                    val code = json.optInt("Lbaj")
                    if (code == 0) {
                        // getJSONObject throws JSONException when the key is missing; the catch
                        // below turns that into a "1103" failure.
                        val subObj = json.getJSONObject("MNqf")
                        val url = subObj.optString("RZdZbT")
                        val featObj = subObj.optJSONObject("bhYxMZRcqnYVract")
                        // This value stays null when the reply has no subscription object, and it
                        // is passed to onSuccess as null.
                        var feat: SubscriptionInfo? = null
                        if (featObj != null) {
                            feat = SubscriptionInfo(featObj.optInt("RQbsdQclQDZM"))
                                .apply {
                                    setValidTimeToB(featObj.optLong("eNinNBRZbYYj"))
                                    setValidTimeToC(featObj.optLong("eNinNBRZbYYk"))
                                    setValidCountToB(featObj.optInt("eNinNkXhkyDWk"))
                                    setValidCountToC(featObj.optInt("eNinNkXhkyDWl"))
                                    setFreeDays(featObj.optInt("OebjnIhf"))
                                }
                        }
                        // optString yields an empty string for a missing key, so both a missing
                        // and an empty URL are reported as "1103".
                        if (TextUtils.isEmpty(url)) {
                            onFailure.invoke(requestId, ErrorCode("1103", "imgUrl is null"))
                        } else {
                            onSuccess.invoke(requestId, inputContent, url, feat)
                        }
                    } else {
                        // For a non-zero code, that code becomes the error code string, for
                        // example 401 becomes "401", together with the server message, which is
                        // empty when absent.
                        val msg = json.optString("VRpxKON")
                        onFailure.invoke(
                            requestId,
                            ErrorCode(
                                code.toString(),
                                msg
                            )
                        )
                    }
                } else {
                    onFailure.invoke(requestId, ErrorCode("1103", "response body is null"))
                }
            } catch (th: Exception) {
                // Covers JSON parse errors and body read errors alike; a null exception message
                // becomes "Unknown error".
                onFailure.invoke(requestId, ErrorCode("1103", th.message ?: "Unknown error"))
            }
        }

        /**
         * Parses the reply for the image variant, prepares the target directory and starts an
         * asynchronous download. The final success callback runs later from onImageProcessed, not
         * from this method.
         */
        private fun handleImageChatResponse(
            // 图片保存目录
            saveDir: String?,
            context: Context,
            imgFormat: String,
            config: TimeoutConfig,
            onFailure: Function2<String, ErrorCode, Unit>,
            requestId: String,
            onSuccess: QuintFunction<String, String, File, File?, SubscriptionInfo?, Unit>,
            inputContent: String,
            response: Response
        ): Unit {
            try {
                // As in handleChatResponse, a streaming reply produces no callback.
                return if (response.headers["Content-Type"] == "text/event-stream") {
                    Unit
                } else {
                    val bodyString = response.body?.string()
                    AppLogger.log("onResponse: $bodyString")
                    if (bodyString == null) {
                        onFailure.invoke(requestId, ErrorCode("1103", "response body is null"))
                        Unit
                    } else {
                        val json = JSONObject(bodyString)
                        val code = json.optInt("Lbaj")
                        if (code != 0) {
                            val msg = json.optString("VRpxKON")
                            onFailure.invoke(
                                requestId,
                                ErrorCode(
                                    code.toString(),
                                    msg
                                )
                            )
                            Unit
                        } else {
                            // The main URL and thumbnail URL and the two size strings are read
                            // with optString, so each one becomes an empty string when absent.
                            val subObj = json.getJSONObject("MNqf")
                            val url = subObj.optString("RZdZbT")
                            val thumbnailUrl = subObj.optString("cUrrLVJVi")
                            // 结果图尺寸
                            val imageSize = subObj.optString("aRptVccVls")
                            val thumbnailSize = subObj.optString("cUrrLVJViWOaXYrySWW")
                            // The subscription info is wrapped in a Ref so that the download
                            // callback, which runs later, reads the same holder. Its element
                            // remains null if no subscription object is present.
                            val info = Ref.ObjectRef<SubscriptionInfo?>()
                            // 订阅信息
                            val featObj = subObj.optJSONObject("bhYxMZRcqnYVract")
                            if (featObj != null) {
                                val info2 = SubscriptionInfo(featObj.optInt("RQbsdQclQDZM"))
                                info.element = info2
                                info2.setValidTimeToB(featObj.optLong("eNinNBRZbYYj"))
                                info.element!!.setValidTimeToC(featObj.optLong("eNinNBRZbYYk"))
                                info.element!!.setValidCountToB(featObj.optInt("eNinNkXhkyDWk"))
                                info.element!!.setValidCountToC(featObj.optInt("eNinNkXhkyDWl"))
                                info.element!!.setFreeDays(featObj.optInt("OebjnIhf"))
                            }
                            // An empty URL fails before any directory is created or cleaned.
                            if (TextUtils.isEmpty(url)) {
                                onFailure.invoke(requestId, ErrorCode("1103", "imgUrl is null"))
                                Unit
                            } else {
                                // 自定义目录
                                val dirPath = if (saveDir == null || saveDir.isEmpty()) {
                                    // 默认为内部存储空间路径
                                    context.filesDir.absolutePath + File.separator + "UVYNWOmVo"
                                } else {
                                    saveDir
                                }
                                // The directory is created, including any missing parents, only
                                // when it does not already exist.
                                val dir = File(dirPath)
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }
                                // 如果是内部存储空间路径，就删除上次生成的图片
                                if (saveDir == null || saveDir.isEmpty()) {
                                    // A caller-supplied directory is never cleared. The clear runs
                                    // before savePath is chosen, so the file about to be
                                    // downloaded is not affected.
                                    FileCleaner.deleteFilesIn(dirPath)
                                }
                                // Files are named by the current time in milliseconds. For
                                // example, dir "/sdcard/out", time 123456 and imgFormat "png" give
                                // "/sdcard/out/123456.png".
                                val savePath = "$dir${File.separator}${System.currentTimeMillis()}.$imgFormat"
                                // The download outcome is delivered through callbacks: a
                                // downloaded file goes to onImageProcessed, and a download error
                                // goes to reportFailureWithCode.
                                ImageDownloader.downloadImageAsync(
                                    config,
                                    url,
                                    savePath,
                                    { file ->
                                        onImageProcessed(
                                            imageSize, savePath, dir, imgFormat, thumbnailSize, thumbnailUrl,
                                            config, onSuccess, requestId, inputContent, info, onFailure, file
                                        )
                                    },
                                    { type, msg -> reportFailureWithCode(onFailure, requestId, type, msg) }
                                )
                                Unit
                            }
                        }
                    }
                }
            } catch (th: Exception) {
                // Only exceptions thrown within this method, while parsing or preparing the
                // directory, are caught here.
                onFailure.invoke(requestId, ErrorCode("1103", th.message ?: "Unknown error"))
                return Unit
            }
        }

        /**
         * Produces the final image and optional thumbnail from the downloaded file, then calls
         * onSuccess once or reports "1103" through EAction.report.
         */
        private fun onImageProcessed(
            resizeBefore: String?, // 结果图尺寸
            imgPath: String, // 已下载图片地址
            dir: File,
            format: String,
            resizeAfter: String?,  // 缩略图尺寸
            thumbnailUrl: String?, // 缩略图URL
            config: TimeoutConfig,
            onSuccess: QuintFunction<String, String, File, File?, SubscriptionInfo?, Unit>,
            requestId: String,
            inputContent: String,
            subscriptionRef: Ref.ObjectRef<SubscriptionInfo?>,
            onFailure: Function2<String, ErrorCode, Unit>,
            downloadedFile: File
        ) {
            // With a non-empty size string, the downloaded file is decoded, scaled to the pair
            // returned by SizeParser.parse and saved as a new file. Otherwise the downloaded file
            // is used unchanged.
            val imageFile = if (!TextUtils.isEmpty(resizeBefore)) {
                val size = SizeParser.parse(resizeBefore!!)
                val bitmap = GetAgentDetailMethod.scaleBitmap(
                    BitmapFactory.decodeFile(imgPath),
                    size.first,
                    size.second
                )
                // The resized copy gets its own timestamped name in the same directory and format.
                val resizedPath = "$dir${File.separator}${System.currentTimeMillis()}.$format"
                val saved =
                    GetAgentDetailMethod.saveBitmap(bitmap, resizedPath, format)
                // When saving fails, the image is treated as unavailable and the failure branch at
                // the end runs.
                if (saved) {
                    File(resizedPath)
                } else {
                    null
                }
            } else {
                downloadedFile
            }
            // The thumbnail path is reserved up front and used either for a locally scaled copy or
            // for a synchronous download.
            if (imageFile != null) {
                val thumbnailPath = "$dir${File.separator}${System.currentTimeMillis()}.$format"
                // A non-empty thumbnail size takes priority over the thumbnail URL: the thumbnail
                // is produced locally, and thumbnailUrl is not used.
                if (!resizeAfter.isNullOrEmpty()) {
                    val size = SizeParser.parse(resizeAfter)
                    // The source is the file at imgPath, that is, the downloaded image.
                    val bitmap = GetAgentDetailMethod.scaleBitmap(
                        BitmapFactory.decodeFile(imgPath),
                        size.first,
                        size.second
                    )
                    val saved =
                        GetAgentDetailMethod.saveBitmap(bitmap, thumbnailPath, format)
                    // A failed save does not fail the request; onSuccess still runs, with a null
                    // thumbnail.
                    val thumbnailFile = if (saved) {
                        File(thumbnailPath)
                    } else {
                        null
                    }
                    onSuccess.invoke(requestId, inputContent, imageFile, thumbnailFile, subscriptionRef.element)
                } else {
                    var thumbnailFile: File? = null
                    // Without a size string, the thumbnail is downloaded only when a URL was
                    // given. It stays null otherwise, and onSuccess is still called.
                    if (!TextUtils.isEmpty(thumbnailUrl)) {
                        thumbnailFile = ImageDownloader.downloadImageSync(
                            config,
                            thumbnailUrl!!,
                            thumbnailPath
                        )
                    }
                    onSuccess.invoke(requestId, inputContent, imageFile, thumbnailFile, subscriptionRef.element)
                }
            } else {
                // Reached only when a resize was requested and its save failed.
                EAction.report("1103", "processed imageFile failed", onFailure, requestId)
            }
        }

        /**
         * Maps the transport error type to a code: 1 gives "1101", 2 gives "1103" and every other
         * value gives "1102". msg is passed through unchanged.
         */
        private fun reportFailure(onFailure: Function2<String, ErrorCode, Unit>, requestId: String, type: Int, msg: String) {
            when (type) {
                1 -> EAction.report("1101", msg, onFailure, requestId)
                2 -> EAction.report("1103", msg, onFailure, requestId)
                else -> {
                    EAction.report("1102", msg, onFailure, requestId)
                }
            }
        }

        /**
         * Transport-error reporter for the image request, using the same type-to-code mapping as
         * reportFailure.
         */
        private fun reportError(onFailure: Function2<String, ErrorCode, Unit>, requestId: String, type: Int, message: String) {
            when (type) {
                1 -> EAction.report("1101", message, onFailure, requestId)
                2 -> EAction.report("1103", message, onFailure, requestId)
                else -> {
                    EAction.report("1102", message, onFailure, requestId)
                }
            }
        }

        /**
         * Reports download errors from ImageDownloader with the same type-to-code mapping: 1 gives
         * "1101", 2 gives "1103", and anything else gives "1102".
         */
        private fun reportFailureWithCode(onFailure: Function2<String, ErrorCode, Unit>, requestId: String, type: Int, msg: String) {
            when (type) {
                1 -> EAction.report("1101", msg, onFailure, requestId)
                2 -> EAction.report("1103", msg, onFailure, requestId)
                else -> {
                    EAction.report("1102", msg, onFailure, requestId)
                }
            }
        }

    }
}
