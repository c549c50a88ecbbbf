/*
 * Displays a web page or a PDF inside a WebView, opened through static launcher methods that put a
 * title and a URL into the intent extras. initData reads those extras and closes at once when the
 * URL is empty. Otherwise it sets JavaScript and file access, installs clients that keep link
 * navigation inside the WebView and drive the progress bar, and sends back presses to WebView
 * history before closing. URLs ending in ".pdf" are downloaded through BannerImageLoader and shown
 * by a pdf.js viewer bundled in assets; other URLs get a darkMode query flag when the device is in
 * dark mode. onDestroy tears the WebView down.
 */
package com.caldatro.haylou.ui.main;

import app.util.SdkHelpers;
import banner.BannerImageLoader;
import banner.BannerLoadListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityWebViewBinding;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_common.utils.DeviceUtils2;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 在 WebView 中展示网页或 PDF
 */
@Deprecated
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BasePresenter> {

    private static final String TAG = "WebViewActivity";
    /**
     * Stack of page titles; goBack drops the last entry and shows the one that is then last, but
     * only while more than one entry remains.
     */
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * The launchers write the literal strings "title" and "url", which match these values.
     */
    public static String KEY_TITLE = "title";
    public static String KEY_URL = "url";

    /**
     * 通过url访问指定的页面
     */
    public static void startBy(Activity activity, String title, String url) {
        // The URL is passed as given; if it is empty, initData closes the activity again.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public ActivityWebViewBinding getmBinding() {
        // Inflated with no parent and not attached; the binding is also kept in mBinding, which
        // every other method reads.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_web_view, null, false);
        return mBinding;
    }

    /**
     * Maps a document type to a policy or FAQ address that ends with the current language tag;
     * type 3 also adds the device brand as the model parameter.
     */
    public static void startBy(Activity activity, String title, int type) {
        String lang = CommonUtil.getLanguageTag();
        String url = "";
        switch (type) {
            case 0://用户协议
                url = "https://policy.vendor.example/policy/file/user/" + lang;

                break;
            case 1://隐私协议

                url = "https://policy.vendor.example/policy/file/private/" + lang;

                break;
            case 3://FAQ
                url = "http://handbook.vendor.example:9096/commonProblem/list?system=android&lang=" + lang + "&model=" + Build.BRAND;
                LogUtil.log(TAG, "url =  " + url);
                break;
            case 4:
                url = "https://policy.vendor.example/policy/file/risk/" + lang;

                break;
            case 5:
                url = "https://policy.vendor.example/policy/file/fat/" + lang;
                break;
        }
        // A type with no case, for example 2, leaves url empty, so nothing is started.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 释放 WebView 资源
     */
    private static void clearWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // WebView calls must run on the main thread, so from any other thread the method returns
        // without releasing anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // The blank page replaces the current content before loading stops, pending handler
        // messages are dropped, the view is detached and the clients are cleared; destroy comes
        // last because the WebView cannot be used after it.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
    }

    /**
     * Maps the upper-cased default locale language to a number, or 0 for any language not listed;
     * for example a German locale gives "DE" and returns 9.
     */
    private static int getCountryCode() {
        String Language = Locale.getDefault().getLanguage().toUpperCase();
        LogUtil.log(TAG, "Language=" + Language);
        switch (Language) {
            case "ZH":
                return 1;
            case "JA":
                return 2;
            case "KO":
                return 3;
            case "TW":
                return 4;
            case "PT":
                return 5;
            case "RU":
                return 6;
            case "UK":
                return 7;
            case "PL":
                return 8;
            case "DE":
                return 9;
            case "TR":
                return 10;
            default:
                return 0;
        }
    }


    /**
     * Steps back in WebView history and updates the shown title from the stack; with no history
     * left it closes the activity.
     */
    private void goBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            if (titles != null && titles.size() > 1) {
                titles.remove(titles.size() - 1);
                setTitle((String) SdkHelpers.fromEnd(1, titles));
            }
        } else {
            finish();
        }
    }

    public static void goNfcDoorCardHelp(BaseFunActivity context, String title) {
        // Uses the bare language code of the default locale, for example "en", as the lang
        // parameter.
        String url = "http://handbook.vendor.example:9096/commonProblem/list?appName=AccessCard&lang=" + Locale.getDefault().getLanguage();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void goNfcDoorCardPrivate(BaseFunActivity context, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);

        // Fixed address with no language parameter.
        intent.putExtra("url", "http://mgr.vendor.example:9092/help/doc/detail?appName=AccessCard&type=private");
        context.startActivity(intent);
    }

    public static void goNfcHelp(BaseFunActivity context, String title) {

        String url = "http://handbook.vendor.example:9096/commonProblem/list?appName=nfc&lang=" + Locale.getDefault().getLanguage();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void goOpenCardAgreement(BaseFunActivity context, String title, String code) {
        // code is appended as the type query value without escaping.
        String url = "http://mgr.vendor.example:9092/help/doc/detail?appName=nfc&type=" + code;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openLocalPdf(WebViewActivity webViewActivity, String path) {
        // Static entry used by the download callback to show a downloaded file in the given
        // activity.
        webViewActivity.loadLocaPdf(path);
    }

    private void loadLocaPdf(String path) {
        // initData turns off file access from file URLs; the asset viewer page is itself a file
        // URL and must read the local PDF, so the setting is turned back on here. The path goes
        // unencoded into the viewer's file parameter.
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        mBinding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path);
    }

    private void loadWebPdf(String url) {
        // The progress and finish callbacks compare the key with this URL, so events for other
        // downloads are ignored; on finish the bar hides and the local path goes to the viewer.
        BannerImageLoader.load(url, new BannerLoadListener() {
            @Override
            public void onStart(String key) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String key, String msg) {

            }

            @Override
            public void onProgress(String key, long max, long progress, int percent) {
                if (key.equals(url)) {
                    mBinding.progressBar.setProgress(percent);
                }
            }

            @Override
            public void onFinish(String key, String path) {
                if (!key.equals(url)) {
                    return;
                }
                mBinding.progressBar.setVisibility(View.GONE);
                WebViewActivity.openLocalPdf(WebViewActivity.this, path);
            }
        });
    }

    @Override
    public BasePresenter getViewModel() {
        return null;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing or empty url closes the activity before any WebView setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        LogUtil.log(TAG, "url =  " + url);
        setTitle(title);

        WebSettings webSettings = mBinding.webView.getSettings();
        // 设置与 Js 交互的权限
        webSettings.setJavaScriptEnabled(true);

        // File URLs may be loaded, but pages loaded from file URLs may not read other files or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);


        // Loading the new URL in the same view and returning true keeps each link navigation
        // inside this WebView rather than handing it to another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String new_url) {
                view.loadUrl(new_url);
                return true;
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    // 加载完毕，进度条消失
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    // 加载中，显示进度条
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                // The bar only moves forward, so a lower value reported during a later load does
                // not pull it back.
                if (newProgress >= mBinding.progressBar.getProgress()) {
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });

        // Back walks WebView history first and closes only when none is left; unlike goBack, it
        // leaves the titles stack untouched.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebView webView = mBinding.webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });


        // A URL ending in .pdf is downloaded and shown by the viewer instead of being loaded
        // directly. In dark mode, other URLs get the flag after & or ?, depending on whether a
        // query already exists; for example a?x=1 becomes a?x=1&darkMode=true.
        if (url.endsWith(".pdf")) {
            loadWebPdf(url);
        } else {
            if (DeviceUtils2.isDarkMode()) {
                if (url.contains("?")) {
                    url = url + "&darkMode=true";
                } else {
                    url = url + "?darkMode=true";
                }
            }
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onClickLeft() {
        // The left toolbar button behaves like a back press.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearWebView does its work only when called on the main thread.
        clearWebView(mBinding.webView);
    }
}
