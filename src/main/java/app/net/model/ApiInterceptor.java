/*
 * Supplies the OkHttp interceptors that HttpServiceProvider puts on its clients. headerInterceptor
 * stamps each outgoing request with app, device, user, session and NFC headers. loggingInterceptor
 * stores a token sent back by the server and may resend the request through AuthHandler. It also
 * turns NFC error codes in the body into a toast and writes out the exchange. Device brand, model
 * and OS version are cached in instance fields on first use, and a TokenInterceptor instance is
 * exposed for clients that want only token handling.
 */
package app.net.model;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.ui.device.card.bean.NfcCardErrorResult;
import com.caldatro.haylou.ui.device.card.bean.NfcErrorResultJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.CommonUtils;
import com.caldatro.haylou.utils.GsonUtils2;
import com.caldatro.haylou.utils.PackageUtils;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.utils.AuthHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.io.IOException;
import java.util.Map;

import locale.LocaleProvider;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.prefs.PrefsHelper;

public final class ApiInterceptor implements Interceptor {
   /**
    * Empty until the header interceptor first runs, which fills each from android.os.Build; each
    * ApiInterceptor instance keeps its own copy, so a fresh instance reads Build again.
    */
   public String deviceBrand = "";
   public String deviceModel = "";
   public String systemVersion = "";
   public final Interceptor headerInterceptor = new Interceptor() {
      @Override
      public final Response intercept(Chain chain) throws IOException {
         // Read on every request, so a token saved by a response interceptor is sent on the next
         // call; an empty string when none is saved.
         String token = PrefsHelper.getString("login_token", "");
         CommonUtils.getContext();
         String appVersion = PackageUtils.getVersionName(CommonUtils.getContext());
         if (TextUtils.isEmpty(ApiInterceptor.this.deviceBrand)) {
            ApiInterceptor.this.deviceBrand = Build.BRAND;
         }

         if (TextUtils.isEmpty(ApiInterceptor.this.deviceModel)) {
            ApiInterceptor.this.deviceModel = Build.MODEL;
         }

         if (TextUtils.isEmpty(ApiInterceptor.this.systemVersion)) {
            ApiInterceptor.this.systemVersion = Build.VERSION.RELEASE;
         }

         Map<Integer, String> deviceTypeNames = CommonUtil.deviceTypeNames;
         String firmwareVersion = PrefsHelper.getString("watch_firmware_version", "");
         Request.Builder builder = chain.request()
            .newBuilder()
            .addHeader("Content-type", "application/json")
            .addHeader("deviceType", "android")
            .addHeader("appVersion", appVersion);
         // With a Chinese system language, a Taiwan or Hong Kong locale switches lang to tw: ZH
         // with country HK sends tw, while ZH with country CN keeps the value from
         // getSystemLanguage.
         String language = CommonUtil.getSystemLanguage();
         if (language.equalsIgnoreCase("ZH")) {
            String tag = HyApplication.TAG;
            String country = LocaleProvider.getLocale().getCountry();
            if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("TW") || country.equalsIgnoreCase("HK")) {
               language = "tw";
            }
         }

         Request.Builder langBuilder = builder.addHeader("lang", language);
         // userId and ls_userId carry the same value, each read from a fresh loadUserInfo call,
         // and fall back to an empty string when no user info is loaded.
         Request.Builder headerBuilder = langBuilder
            .addHeader(
               "userId",
               UserSessionManager.Companion.getInstance().loadUserInfo() != null ? UserSessionManager.Companion.getInstance().loadUserInfo().getUserId() + "" : ""
            )
            .addHeader("token", token)
            .addHeader("brand", ApiInterceptor.this.deviceBrand)
            .addHeader("model", ApiInterceptor.this.deviceModel)
            .addHeader("phoneSysVersion", ApiInterceptor.this.systemVersion)
            .addHeader("otaVersion", firmwareVersion)
            .addHeader(
               "ls_userId",
               UserSessionManager.Companion.getInstance().loadUserInfo() != null ? UserSessionManager.Companion.getInstance().loadUserInfo().getUserId() + "" : ""
            )
            .addHeader("ls_nfc_imei", PrefsHelper.getString("last_connect_mac", ""))
            .addHeader("ls_nfc_cplc", CardRepository.cplc);
         String watchModel = CommonUtil.getWatchModel();
         String nfcModule;
         // Nine listed watch model strings get the NFC_MODULE_LS05S module tag; any other model,
         // or an empty one, gets NFC_MODULE_LS04.
         if (!TextUtils.isEmpty(watchModel)
            && (
               watchModel.equals("LS05s")
                  || watchModel.equals("LS02-GPS")
                  || watchModel.equals("LS09A")
                  || watchModel.equals("LS09B")
                  || watchModel.equals("LS10")
                  || watchModel.equals("LS11")
                  || watchModel.equals("LS11-U")
                  || watchModel.equals("LS17")
                  || watchModel.equals("LS12")
            )) {
            nfcModule = CardRepository.NFC_MODULE_LS05S;
         } else {
            nfcModule = CardRepository.NFC_MODULE_LS04;
         }

         // NeedToken is removed after every other header has been added, so any value a caller set
         // for it never goes out with the request.
         Request request = headerBuilder.addHeader("ls_nfc_module", nfcModule)
            .addHeader("ls_platform", CardRepository.NFC_PLATFORM)
            .addHeader("appId", "YOUR_APP_ID")
            .addHeader("oemId", "EXAMPLE_OEM")
            .removeHeader("NeedToken")
            .build();
         // The token is removed only from the header copy given to LogUtil.b; the request passed
         // on still carries it.
         LogUtil.b("MyInterceptor", "----------Request " + request.headers().newBuilder().removeAll("token").build() + "----------");
         return chain.proceed(request);
      }
   };
   public final Interceptor loggingInterceptor = new Interceptor() {
      // Passed to AuthHandler.refreshTokenIfInvalid on every response; each ApiInterceptor has its
      // own lock, so separate instances do not share it.
      public final Object lock = new Object();

      @Override
      public final Response intercept(Chain chain) throws IOException {
         Request request = chain.request();
         long startMillis = System.currentTimeMillis();
         Response response = chain.proceed(chain.request());
         if (!TextUtils.isEmpty(response.header("token"))) {
            PrefsHelper.setLoginToken(response.header("token"));
         }

         long elapsedMillis = System.currentTimeMillis() - startMillis;
         MediaType contentType = response.body().contentType();
         // string() drains the body, so the text is kept here and a new body is built from it
         // before returning.
         String responseText = response.body().string();
         // A non-null request means the call is sent again and that second response is returned
         // unchanged, skipping the NFC check, the log lines and the body rebuild.
         Request retryRequest = AuthHandler.refreshTokenIfInvalid(request, responseText, this.lock);
         if (retryRequest != null) {
            return chain.proceed(retryRequest);
         }

         // Any failure in this block, such as a body that is not JSON, is swallowed so the
         // response still passes through untouched.
         try {
            String decoded = PackageUtils.decodeUnicode(responseText);
            Gson gson = GsonUtils2.gson;
            NfcErrorResultJson errorJson = gson.fromJson(decoded, NfcErrorResultJson.class);
            if (errorJson != null && errorJson.getData() != null && errorJson.getData().getResp_code() != null) {
               String respMsg = errorJson.getData().getResp_msg();
               // With resp_code 1001 the toast reads 01-1001, followed by the
               // contact-customer-service text; if resp_msg itself parses with a code such as 7,
               // the prefix becomes 02-7 instead.
               String message = "01-" + errorJson.getData().getResp_code() + ","
                  + HyApplication.getContext().getString(R.string.contact_customer_service);
               try {
                  NfcCardErrorResult cardError = gson.fromJson(respMsg, NfcCardErrorResult.class);
                  if (cardError != null && cardError.getCode() != null) {
                     message = "02-" + cardError.getCode() + ","
                        + HyApplication.getContext().getString(R.string.contact_customer_service);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  LogUtil.b("MyInterceptor", "NfcErrorResultJson " + e);
               }

               MenstrualHandler.showToastOnMain(message);
            }
         } catch (Exception e) {
         }

         LogUtil.b("MyInterceptor", "------NFC----Request Start----------------");
         LogUtil.b("MyInterceptor", "| " + request + request.headers());
         StringBuilder builder = new StringBuilder("| 请求参数--：");
         RequestBody body = request.body();
         // This text survives only if writeTo throws; a request without a body is logged as an
         // empty string.
         String bodyText = "did not work";
         try {
            Buffer buffer = new Buffer();
            if (body != null) {
               body.writeTo(buffer);
               bodyText = buffer.readUtf8();
            } else {
               bodyText = "";
            }
         } catch (IOException e) {
         }

         LogUtil.b("MyInterceptor", builder.append(bodyText).toString());
         LogUtil.b("MyInterceptor", "| Response:" + PackageUtils.decodeUnicode(responseText));
         LogUtil.b("MyInterceptor", "----------Request End:" + elapsedMillis + "毫秒----------");
         // Built from the saved text and original content type because reading the body above
         // consumed it.
         return response.newBuilder().body(ResponseBody.create(contentType, responseText)).build();
      }
   };
   /**
    * Each ApiInterceptor builds its own TokenInterceptor, which carries a separate lock from
    * loggingInterceptor's.
    */
   public final TokenInterceptor tokenInterceptor = new TokenInterceptor();

   @Override
   public final Response intercept(Chain chain) throws IOException {
      return null;
   }
}
