/*
 * Hosts web pages in a WebView and links them to native features through a JavaScript bridge
 * registered as "android". The companion open builds the start URL by appending language, device
 * and theme query parameters, then launches the activity with the title, the URL and a
 * domain-check flag. On init the activity may stop early when no H5 domain is stored. Otherwise it
 * wires LiveData observers on CommonFileViewmodel and builds the WebView. Bridge calls store
 * JavaScript callback names in activity fields and start view-model work, and the observers later
 * call those named functions with JSON results through evaluateJavascript.
 */
package com.caldatro.lib_common.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.lib_common.bean.ImageUploadInfo
import com.caldatro.lib_common.bean.SubmitInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WebAppAndDeviceLogState
import com.caldatro.lib_common.bean.WebSubmitCompleteInfo
import com.caldatro.lib_common.databinding.BaseActivityWebViewBinding
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.net.CommonFileViewmodel
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.LanguageUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils

import app.util2.CollectionUtils
import app.web.h5.H5UrlProvider
import app.storage2.ImageCompressor
import intents.IntIntentProvider
import app.device.AppRegistry
import app.device.DataSync

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses can override initData, initTitle and toBgPermissonActivity. The photo flow works
 * through the BasePhotoActivity hooks getPhotoDir and handlePickMediaResult.
 */
open class WebViewActivity : BasePhotoActivity(R.layout.base_activity_web_view) {

    val mBinding: BaseActivityWebViewBinding by viewBinding(BaseActivityWebViewBinding::bind)
    /**
     * Shared by the observers in initInternalObserver and by the bridge, which calls commitQA,
     * uploadImageFile and queryIsHaveReply on it.
     */
    val mFileViewmodel by viewModels<CommonFileViewmodel>()

    companion object {
        private const val TAG = "WebViewActivity"

        /**
         * @param title 标题，可为空
         * @param url 待拼接参数的 url
         * @param params url 参数
         * @param isCheckH5Domain 是否检查 H5 地址
         */
        fun open(
            context: Context?,
            title: String?,
            url: String,
            params: MutableMap<String, Any?>? = HashMap(),
            isCheckH5Domain: Boolean = true
        ) {
            // Chinese with a Taiwan or Hong Kong system country is sent as "tw". For example, lang
            // "zh" with country "HK" becomes "tw", while country "CN" keeps the original value.
            var lang = LanguageUtils2.getLanguage()
            if (lang.equals("ZH", true)) {
                val country = Resources.getSystem().configuration.locale.country
                if (!TextUtils.isEmpty(country) && (country.equals(
                        "TW",
                        true
                    ) || country.equals("HK", true))
                ) {
                    lang = "tw"
                }
            }
            // Caller params are merged last, so a caller key such as "lang" replaces the default
            // built here.
            val mapParams: HashMap<String, Any?> =
                hashMapOf("appId" to "EXAMPLE_APP", "lang" to lang)
            val phoneModel = DeviceUtils.getModel()
            mapParams["phoneModel"] = phoneModel
            mapParams["timeMillis"] = System.currentTimeMillis()
            mapParams["darkMode"] = DeviceUtils2.isDarkMode()
            params?.let {
                mapParams.putAll(it)
            }
            val finalUrl =
                if (url.contains("?")) {
                    "$url&${buildQuery(mapParams)}"
                } else {
                    "$url?${buildQuery(mapParams)}"
                }
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", finalUrl)
                putExtra("isCheckH5Domain", isCheckH5Domain)
                context?.startActivity(this)
            }
        }

        // Joins entries as key=value pairs separated by "&", URL-encoding each value in UTF-8.
        // Entries whose value is null or empty are dropped, so {"lang":"en","x":null} yields
        // "lang=en". Keys are not encoded, and the order follows HashMap iteration, not insertion.
        // The leading "&" from the first pair is cut by substring(1).
        fun buildQuery(map: HashMap<String, Any?>): String {
            val builder: StringBuilder = StringBuilder()
            for (key in map.keys) {
                var value = map[key]?.toString() ?: ""
                if (!StringUtils.isEmpty(value)) {
                    try {
                        value = URLEncoder.encode(value, "utf-8")
                    } catch (_: UnsupportedEncodingException) {
                    }
                    builder.append("&").append(key).append("=").append(value)
                }
            }
            return builder.substring(1)
        }
    }

    // 页面参数是否已写入
    private var isSaveParams = false
    /**
     * Read from the "needBack" extra in initData. When true, the title bar's back button finishes
     * with RESULT_OK.
     */
    private var needBack = false
    private val titles = ArrayList<String>()
    var mWebView: WebView? = null
    /**
     * Builds the WebView on a themed wrapper of the base context. If that constructor throws, the
     * error is logged and the application context is used instead.
     */
    private fun createSafeWebView(): WebView {
        return try {
            WebView(ContextThemeWrapper(baseContext, R.style.CommonAppTheme))
        } catch (e: Exception) {
            e.printStackTrace()
            WebView(applicationContext)
        }
    }


    override fun init() {
        // The extra defaults to false here, while open passes true unless told otherwise. With the
        // check on and no "h5_domain" stored in MMKV, every activity is finished and an intent
        // from IntIntentProvider is started. The return then skips observer setup and page
        // loading.
        if (intent.getBooleanExtra("isCheckH5Domain", false)) {
            val domain: String? = CommonUtils.mmkv.decodeString("h5_domain", "")
            if (domain.isNullOrEmpty()) {
                ActivityUtils.finishAllActivities()
                val mIntIntentProvider =
                    AppRegistry.getInstanceByClass<IntIntentProvider>(
                        IntIntentProvider::class.java
                    )
                AppRegistry.startActivitySafely(
                    mIntIntentProvider?.buildAlarmIntent(101),
                    this
                )
                return
            }
        }

        // Observers are registered before initData loads the page, so results from bridge calls
        // made by the page reach an observer.
        initInternalObserver()
        initData()
    }

    private fun initInternalObserver() {
        // A successful upload passes the result map to the page's uploadLogCallback. Any failure
        // calls uploadLogErrorCallback with no data.
        mFileViewmodel.uploadResult.observe(this) { state ->
            if (state.isSuccess) {
                uploadLogCallback2JS(state.data as Map<String, List<String>>?)
            } else {
                uploadLogErrorCallback2JS()
            }
        }

        // The callback names come from the last httpRequest call. The page's success or fail
        // function receives the result as a single-quoted JSON string argument.
        mFileViewmodel.commitResult.observe(this) {
            val toJson = GsonUtils.toJson(it)
            val format = "$mSuccessCallback('$toJson')"
            mWebView?.evaluateJavascript(format) { }
        }
        mFileViewmodel.errorInfo.observe(this) {
            val toJson = GsonUtils.toJson(it)
            val format = "$mFailCallback('$toJson')"
            mWebView?.evaluateJavascript(format) { }
        }
        // Reports the uploaded file URL as {"fileUrl": ...} to the success function named by the
        // last uploadImage call, then clears the cached photos.
        mFileViewmodel.imageUrl.observe(this) {
            val toJson = GsonUtils.toJson(mapOf("fileUrl" to it))
            val format = "$mImageUploadSuccessCallback('$toJson')"
            mWebView?.evaluateJavascript(format) { }
            clearPhotoCache()
        }
        mFileViewmodel.hasReply.observe(this) {
            mBinding.titleBar.showOrHideRedPoint(it!!)
        }
    }


    /**
     * js 与原生通信桥接
     */
    inner class JsBridge(private val activity: WebViewActivity) {
        /**
         * Each bridge method is exposed to page scripts as window.android.<name>. WebView calls
         * these methods on its own background thread, so UI work inside them is posted with
         * runOnUiThread.
         */
        @JavascriptInterface
        /**
         * 上传图片
         */
        fun uploadImage(imageUploadInfo: String) {
            // Parses maxUploadNum, uploadSuccess and uploadFail. A parse failure is only logged,
            // which leaves the earlier callbacks and count in place, and the photo dialog opens
            // either way.
            try {
                val (maxUploadNum, uploadSuccess, uploadFail) =
                    GsonUtils.fromJson(imageUploadInfo, ImageUploadInfo::class.java)
                mImageUploadSuccessCallback = uploadSuccess
                mImageUploadFailCallback = uploadFail
                mMaxUploadCount = Integer.parseInt(maxUploadNum)
            } catch (e: Exception) {
                LogUtil.e("WebActivity--js:uploadImage exception=" + e.localizedMessage)
            }
            showSelectPhotoDialog()
        }

        /**
         * Per-bridge state for the two-second duplicate filter in httpRequest.
         */
        private var lastSubmitTime = 0L
        private var lastRequestKey = ""

        @JavascriptInterface
        /**
         * 由前端发起的接口请求，2 秒内相同的 requestKey 只提交一次
         */
        fun httpRequest(data: String) {
            val (_, requestKey, successCallback, failCallback, data1) =
                GsonUtils.fromJson(data, SubmitInfo::class.java)
            //回调成功函数名
            mSuccessCallback = successCallback
            //回调失败函数名
            mFailCallback = failCallback
            // Callback names are updated before this check, even when the call is dropped.
            // Example: key "a" at 10000 ms passes and is recorded; "a" again at 11500 ms is
            // ignored (1500 < 2000); "a" at 12100 ms, or key "b" at any time, passes.
            if (abs(lastSubmitTime - System.currentTimeMillis()) < 2000 && lastRequestKey == requestKey) {
                return
            } else {
                lastSubmitTime = System.currentTimeMillis()
                lastRequestKey = requestKey
            }
            val service = AppRegistry.getServiceByClass<DataSync>(DataSync::class.java)
            val deviceId = service?.getDeviceId()
            // 在联系方式答案后追加设备 id
            val json = GsonUtils.toJson(data1)
            // The payload is round-tripped through JSON text so org.json can edit the qaList
            // entries in place.
            val obj = JSONObject(json)
            val array = obj.optJSONArray("qaList")
            if (array != null) {
                for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i)
                    if (item.optString("questionKey") == "CONTACT_INFO") {
                        val key = "CONTACT_INFO_ANSWER"
                        var answers = item.optJSONArray("answers")
                        answers = answers ?: JSONArray()
                        var answerObj = JSONObject()
                        if (answers.length() > 0) {
                            answerObj = answers.optJSONObject(0)
                            answers.remove(0)
                        }
                        answerObj.put("answerKey", key)
                        answerObj.put("answerType", "ESSAY")
                        answerObj.put(
                            "answerContent",
                            "${answerObj.optString("answerContent")} 【${
                                deviceId
                            }】 "
                        )
                        answers.put(answerObj)
                    }
                }
            }
            // Converted back to a Gson object tree before commitQA. The reply arrives through the
            // commitResult or errorInfo observer.
            val finData = GsonUtils.fromJson(obj.toString(), Any::class.java)
            mFileViewmodel.commitQA(finData!!)
        }

        @JavascriptInterface
        /**
         * 是否有客服回复红点
         */
        fun queryIsHaveReply(isHaveReply: Boolean) {
            LogUtils.e("queryIsHaveReply ====== $isHaveReply")
            // The red point can also be set by the view model's hasReply observer, and whichever
            // runs last wins.
            runOnUiThread {
                mBinding.titleBar.showOrHideRedPoint(isHaveReply)
            }
        }

        @JavascriptInterface
        fun setDocTitle(title: String?) {
            // Skips the update once the activity is finishing or destroyed. Otherwise the title is
            // set on the UI thread.
            if (!activity.isDestroyed && !activity.isFinishing) {
                runOnUiThread {
                    activity.setWebTitle(title)
                }
            }
        }

        @JavascriptInterface
        fun toBgPermissionSet(data: String?) {
            // Delegates to the open hook, which does nothing unless a subclass overrides it.
            activity.toBgPermissonActivity()
        }

        @JavascriptInterface
        fun uploadLog(data: String?) {
            // The two log flags are handed to FileLoadRunnable, which is posted to the UI thread
            // together with this activity.
            val (isAppLogState, isDeviceLogState) =
                GsonUtils.fromJson(data, WebAppAndDeviceLogState::class.java)
            runOnUiThread(
                FileLoadRunnable(
                    this@WebViewActivity,
                    isAppLogState,
                    isDeviceLogState
                )
            )
        }

        @JavascriptInterface
        fun submitComplete(data: String?) {
            // The message and refresh flag are passed to DismissLoadingRunnable on the UI thread.
            val (message, refresh) =
                GsonUtils.fromJson(data, WebSubmitCompleteInfo::class.java)
            runOnUiThread(DismissLoadingRunnable(this@WebViewActivity, message, refresh))
        }
    }

    /**
     * Names of global JavaScript functions supplied by the page. They stay empty until a bridge
     * call sets them, and they are spliced into scripts as function calls.
     */
    var mSuccessCallback: String = ""
    var mFailCallback: String = ""
    var mImageUploadSuccessCallback: String = ""
    var mImageUploadFailCallback: String = ""
    var mMaxUploadCount: Int = 4 // 列表图片最多上传数量

    /**
     * Shows loading, then uses the view model's scope to compress the picked image on the IO
     * dispatcher and upload the compressed file; the URL comes back through imageUrl. A failure
     * inside the coroutine shows a toast and dismisses loading on the UI thread. The outer catch
     * covers failures while launching.
     */
    private fun saveAndUploadPicture(
        file: String, //文件路径
        indexAtList: Int = 0
    ) {
        try {
            showLoading()
            mFileViewmodel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    val path = ImageCompressor.compress(this@WebViewActivity, file)
                    val file1 = File(path)
                    mFileViewmodel.uploadImageFile(file1.absolutePath)
                    dismissLoading()
                } catch (e: Exception) {
                    runOnUiThread {
                        AppGlobals.appContext.getString(R.string.common_picture_save_error)
                            .showToast()
                        dismissLoading()
                    }
                    LogUtil.e("WebActivity--saveAndUploadPicture  exception=" + e.localizedMessage)
                }
            }
        } catch (e: Exception) {
            AppGlobals.appContext.getString(R.string.common_picture_save_error)
                .showToast()
            dismissLoading()
            LogUtil.e("WebActivity--saveAndUploadPicture  exception=" + e.localizedMessage)
        }
    }

    private fun isTrustedPage(url: String?): Boolean {
        val host = Uri.parse(H5UrlProvider.getBaseUrl()).host
        return url != null && host != null && Uri.parse(url).host == host
    }

    override fun getPhotoDir(): String {
        return "feedback"
    }

    /**
     * Called with the picked media path, and the upload starts at once.
     */
    override fun handlePickMediaResult(fileUri: String) {
        saveAndUploadPicture(file = fileUri)
    }


    open fun initData() {
        initTitle()
        needBack = intent.getBooleanExtra("needBack", false)
        val url = intent.getStringExtra("url")
        LogUtils.d("WebViewActivity", "url =  $url")

        // The WebView is created in code and added to the layout container, so onDestroy can
        // detach and destroy it.
        mWebView = createSafeWebView()
        mBinding.webViewContainer.addView(mWebView)
        mWebView?.setBackgroundColor(getColor(R.color.backgroundMain4))
        // Only the feedback types page gets the history icon. Tapping it hides the icon and red
        // point, then loads the history list from the H5 base URL with appId and lang. The view
        // model is also asked whether there is an unread reply.
        if (url != null && url.contains(H5UrlProvider.getFeedbackTypesUrl())) {
            mBinding.titleBar.setRightIcon(R.drawable.ic_nav_historyicon_history)
            mBinding.titleBar.setOnRightClickListener {
                val rightIcon = mBinding.titleBar.rightIcon
                rightIcon.hide()
                mBinding.titleBar.showOrHideRedPoint(false)
                val map: HashMap<String, Any?> = hashMapOf("appId" to "EXAMPLE_APP")
                map["lang"] = LanguageUtils2.getLanguage()
                val linkUrl =
                    "${H5UrlProvider.getBaseUrl()}/template/feedback/history-list.html?${buildQuery(map)}"
                mWebView?.loadUrl(linkUrl)
            }
            mFileViewmodel.queryIsHaveReply()
        }
        mWebView?.apply {
            settings.apply {
                javaScriptEnabled = true
                // The bridge is registered before the first loadUrl, so the start page can already
                // call window.android.
                mWebView?.addJavascriptInterface(JsBridge(this@WebViewActivity), "android")
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                allowFileAccess = false
                allowContentAccess = false

                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }

            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtils.e(TAG, url)
                    // The history icon is shown only while the feedback types page is loaded, and
                    // any other finished page hides it.
                    if (url != null && url.contains(H5UrlProvider.getFeedbackTypesUrl())) {
                        mBinding.titleBar.rightIcon.show()
                    } else {
                        mBinding.titleBar.rightIcon.hide()
                    }
                    // The flag makes saveParams run once per activity, on the first finished page
                    // whose host matches the H5 base URL.
                    if (!isSaveParams && isTrustedPage(url)) {
                        isSaveParams = true
                        saveParams()
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // In dark mode, an error page gets a fixed background and an injected style
                    // that inverts colors and hue. Media is inverted a second time so images keep
                    // their look.
                    if (DeviceUtils2.isDarkMode()) {
                        view?.evaluateJavascript(
                            """
                            document.documentElement.style.background='#F7F8FA';
                            document.body.style.background='#F7F8FA';""".trimIndent(), null
                        )
                        view?.evaluateJavascript(
                            """
                            (function(){
                                var style = document.createElement('style');
                                style.innerHTML = 'html { filter: invert(1) hue-rotate(180deg); } img,video,svg { filter: invert(1) hue-rotate(180deg); }';
                                document.head.appendChild(style);
                            })();
                            """.trimIndent(), null
                        )
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, error: SslError?
                ) {
                    // Delegates to the default WebViewClient handling of the certificate error.
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Only the start page's origin loads here, with the bridge; others open outside.
                    if (Uri.parse(url).host != Uri.parse(intent.getStringExtra("url") ?: "").host) {
                        AppRegistry.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)), this@WebViewActivity)
                        return true
                    }
                    view.loadUrl(url)
                    return true
                }
            }
            this.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar hides at 100 and shows otherwise. Its value only moves forward, so
                    // reports of 30 then 20 leave it at 30.
                    if (newProgress >= 100) {
                        mBinding.progressBar.visibility = View.GONE
                    } else {
                        mBinding.progressBar.visibility = View.VISIBLE
                    }
                    if (newProgress >= mBinding.progressBar.progress) {
                        mBinding.progressBar.progress = newProgress
                    }
                }
            }
            settings?.setDomStorageEnabled(true)
        }


        // A missing url extra loads the empty string.
        mWebView?.loadUrl(url ?: "")

    }

    /**
     * 将设备与账号参数写入页面的 sessionStorage
     */
    fun saveParams() {
        // Collects system, app, token and watch values. It is called from onPageFinished once the
        // page host matches the base URL.
        val phoneSystemVersion = "SDK${Build.VERSION.SDK_INT}"
        val phoneBrand = Build.BRAND
        val appVersion = AppUtils.getAppVersionName()
        val accessToken = TokenUtils.getAccessToken()
        val refreshToken = CommonUtils.mmkv.decodeString("refreshToken", "") ?: ""

        var deviceCode: String = ""
        var versionNo: String = ""
        var projectNo: String = ""
        // Any failure reading watch data is logged and leaves the remaining values empty, which
        // triggers the stored fallbacks below.
        try {
            deviceCode = WatchDataHelper.getWatchData().watchFwInfo.getBoundedDeviceCode()
            versionNo = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
            projectNo = WatchDataHelper.getWatchData().watchFwInfo.getBoundedProjectNo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses "h5_domain" when set, else "country_domain", else an empty string.
        val domain =
            if (CommonUtils.getString("h5_domain").isNullOrEmpty()) CommonUtils.getString("country_domain")
                ?: "" else CommonUtils.getString("h5_domain") ?: ""


        // Each empty watch value falls back to a stored "fb_device_..." entry, and stays empty if
        // that entry is also missing.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = CommonUtils.getString("fb_device_code", deviceCode).toString()
        }
        if (TextUtils.isEmpty(projectNo)) {
            projectNo = CommonUtils.getString("fb_device_projectNo", projectNo).toString()
        }
        if (TextUtils.isEmpty(versionNo)) {
            versionNo = CommonUtils.getString("fb_device_connect_tag", versionNo).toString()
        }
        // Builds one comma-joined expression of sessionStorage.setItem calls, with each value
        // placed inside single quotes. deviceType and oemId are fixed strings.
        val builder =
            StringBuilder().append("window.sessionStorage.setItem(\"phoneSystemVersion\", '")
                .append(phoneSystemVersion).append("'),window.sessionStorage.setItem(\"phoneBrand\", '")
                .append(phoneBrand).append("'),window.sessionStorage.setItem(\"appVersion\", '")
                .append(appVersion).append("'),window.sessionStorage.setItem(\"deviceCode\", '")
                .append(deviceCode).append("'),window.sessionStorage.setItem(\"versionNo\", '")
                .append(versionNo).append("'),window.sessionStorage.setItem(\"deviceType\", 'watch")
                .append("'),window.sessionStorage.setItem(\"projectNo\", '").append(projectNo)
                .append("'),window.sessionStorage.setItem(\"oemId\", 'EXAMPLE_OEM")
                .append("'),window.sessionStorage.setItem(\"accessToken\", '").append(accessToken)
                .append("'),window.sessionStorage.setItem(\"refreshToken\", '").append(refreshToken)
                .append("'),window.sessionStorage.setItem(\"domain\", '").append(domain).append("')").toString()
        // Posted to the UI thread because evaluateJavascript must run there.
        runOnUiThread {
            mWebView?.evaluateJavascript(builder) { }
        }
    }

    open fun initTitle() {
        mBinding.titleBar.setBackgroundColor(getColor(R.color.white))
        // Back steps through WebView history first. Only at the first page does it finish,
        // reporting RESULT_OK when needBack is set.
        mBinding.titleBar.setOnLeftClickListener {
            LogUtils.e("WebViewActivity", mWebView?.originalUrl)
            if (mWebView != null && mWebView!!.canGoBack()) {
                mWebView?.goBack()
                return@setOnLeftClickListener
            }
            if (needBack) {
                setResult(RESULT_OK)
                finish()
                return@setOnLeftClickListener
            }
            finish()
        }
    }

    /**
     * System back behaves the same as the title bar: history first, then the parent's handling.
     */
    override fun onBackIntercept(): Boolean {
        mWebView?.apply {
            if (canGoBack()) {
                goBack()
                return true
            }
        }
        return super.onBackIntercept()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            // Teardown only runs on the main thread. The blank page and stopLoading halt the
            // content, pending handler messages are dropped and the view is detached from its
            // parent. The clients are then replaced, and destroy is called last.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mWebView?.apply {
                    loadUrl("about:blank")
                    stopLoading()
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null)
                    }
                    removeAllViews()
                    (parent as ViewGroup).removeView(this)
                    webChromeClient = null
                    webViewClient = WebViewClient()
                    tag = null
                    clearHistory()
                    destroy()
                }
            }
        }
        // Clears the container whether or not teardown ran.
        mBinding.webViewContainer.removeAllViews()
    }

    fun setWebTitle(title: String?) {
        mBinding.titleBar.setTitle(title)
    }


    /**
     * Empty hook for the toBgPermissionSet bridge call, so subclasses provide the behavior.
     */
    open fun toBgPermissonActivity() {
    }

    /**
     * Serialises the result map, where null becomes "null", and passes it as a single-quoted
     * string to the page's uploadLogCallback on the UI thread.
     */
    private fun uploadLogCallback2JS(data: Map<String, List<String>>?) {
        val result = GsonUtils.toJson(data)
        runOnUiThread {
            mWebView?.evaluateJavascript("uploadLogCallback('$result')") { }
        }
    }

    private fun uploadLogErrorCallback2JS() {
        runOnUiThread {
            // Inside evaluateJavascript the javascript: prefix parses as a statement label, so the
            // script still just calls uploadLogErrorCallback().
            mWebView?.evaluateJavascript("javascript:uploadLogErrorCallback()") { }
        }
    }
}
