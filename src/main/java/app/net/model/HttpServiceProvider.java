/*
 * Builds and caches the Retrofit HttpService objects and the OkHttp clients behind them. Each
 * getter uses double-checked locking on a volatile field, synchronized on HttpService.class, so a
 * service is built once and later calls return the cached one. Every client puts a TLS SSLContext
 * inside TlsSocketFactory and uses an X509TrustManager whose server check goes to the platform
 * default manager. The clients differ in timeouts and interceptors. The card client uses
 * ApiInterceptor's logging and header interceptors, while the default and long-timeout clients get
 * token and header interceptors from addLoggingInterceptors.
 */
package app.net.model;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.caldatro.haylou.net.HttpService;
import com.caldatro.haylou.ui.device.card.data.CardApi;
import com.caldatro.lib_common.utils.AppConfig;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpServiceProvider {
   /**
    * Filled lazily by the getters below; volatile so a thread that finds a non-null value without
    * taking the lock sees a fully built service.
    */
   public static volatile HttpService cardService;
   public static volatile HttpService extraService;
   public static volatile HttpService mainService;
   public static volatile HttpService otherService;
   public static volatile HttpService secondaryService;

   /**
    * 15 s read and connect and 20 s write timeouts, with no interceptors or Stetho; server chains
    * are checked by the platform default trust manager.
    */
   public static OkHttpClient createTrustAllClient() {
      X509TrustManager trustManager = new X509TrustManager() {
         @Override
         public final void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
         }

         @Override
         public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
            TrustAllManager.platformTrustManager().checkServerTrusted(certificates, s);
         }

         @Override
         public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      };
      SSLContext context = null;
      try {
         context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
      } catch (KeyManagementException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      return new OkHttpClient.Builder()
         .readTimeout(15L, TimeUnit.SECONDS)
         .connectTimeout(15L, TimeUnit.SECONDS)
         .writeTimeout(20L, TimeUnit.SECONDS)
         .sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager)
         .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
         .build();
   }

   /**
    * The second null check inside the lock stops two threads that both saw null from building two
    * services; all getters share the HttpService.class lock, so building one blocks the others.
    */
   public static HttpService getCardService() {
      if (cardService == null) {
         synchronized (HttpService.class) {
            if (cardService == null) {
               cardService = new Retrofit.Builder()
                  .baseUrl(CardApi.BASE_URL)
                  .client(createCardClient())
                  .addConverterFactory(GsonConverterFactory.create())
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .build()
                  .create(HttpService.class);
            }
         }
      }

      return cardService;
   }

   /**
    * Both 20 s timeouts plus retry on connection failure, with a trust manager from
    * TrustAllCertsManager that defers to the platform default for server chains.
    */
   public static OkHttpClient createCardClient() {
      TrustAllCertsManager trustManager = new TrustAllCertsManager();
      SSLContext context = null;
      try {
         context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
      } catch (KeyManagementException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      OkHttpClient.Builder builder = new OkHttpClient.Builder()
         .addInterceptor(new ApiInterceptor().loggingInterceptor)
         .addInterceptor(new ApiInterceptor().headerInterceptor)
         .retryOnConnectionFailure(true)
         .connectTimeout(20L, TimeUnit.SECONDS)
         .readTimeout(20L, TimeUnit.SECONDS)
         .writeTimeout(20L, TimeUnit.SECONDS)
         .sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager)
         .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      // Added only when AppConfig.debugFlag is set; as a network interceptor it sees each request
      // after all application interceptors have run.
      if (AppConfig.debugFlag) {
         builder.addNetworkInterceptor(new StethoInterceptor());
      }

      return builder.build();
   }

   /**
    * Uses ApiConfig.mainBaseUrl over a client from createDefaultClient, with Gson conversion and
    * RxJava call adapters; locking is as in getCardService.
    */
   public static HttpService getMainService() {
      if (mainService == null) {
         synchronized (HttpService.class) {
            if (mainService == null) {
               mainService = new Retrofit.Builder()
                  .baseUrl(ApiConfig.mainBaseUrl)
                  .client(createDefaultClient())
                  .addConverterFactory(GsonConverterFactory.create())
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .build()
                  .create(HttpService.class);
            }
         }
      }

      return mainService;
   }

   /**
    * Builds its own client through createDefaultClient instead of sharing main's, so the two
    * services hold separate connection pools and interceptor instances.
    */
   public static HttpService getSecondaryService() {
      if (secondaryService == null) {
         synchronized (HttpService.class) {
            if (secondaryService == null) {
               secondaryService = new Retrofit.Builder()
                  .baseUrl(ApiConfig.secondaryBaseUrl)
                  .client(createDefaultClient())
                  .addConverterFactory(GsonConverterFactory.create())
                  .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                  .build()
                  .create(HttpService.class);
            }
         }
      }

      return secondaryService;
   }

   /**
    * 15 s connect and read and 30 s write, with retry on connection failure and the
    * TrustAllManager trust manager.
    */
   public static OkHttpClient createDefaultClient() {
      TrustAllManager trustManager = new TrustAllManager();
      SSLContext context = null;
      try {
         context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
      } catch (KeyManagementException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      OkHttpClient.Builder builder = new OkHttpClient.Builder()
         .retryOnConnectionFailure(true)
         .connectTimeout(15L, TimeUnit.SECONDS)
         .readTimeout(15L, TimeUnit.SECONDS)
         .writeTimeout(30L, TimeUnit.SECONDS)
         .sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager)
         .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      if (AppConfig.debugFlag) {
         builder.addNetworkInterceptor(new StethoInterceptor());
      }

      // The token and header interceptors come after Stetho in code, but OkHttp always runs
      // application interceptors before network ones, whatever the add order.
      addLoggingInterceptors(builder);
      return builder.build();
   }

   /**
    * 240 s for connect, read and write, with retry on connection failure; Stetho is never added,
    * whatever debugFlag says.
    */
   public static OkHttpClient createLongTimeoutClient() {
      X509TrustManager trustManager = new X509TrustManager() {
         @Override
         public final void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
         }

         @Override
         public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
            TrustAllManager.platformTrustManager().checkServerTrusted(certificates, s);
         }

         @Override
         public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      };
      SSLContext context = null;
      try {
         context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
      } catch (KeyManagementException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      OkHttpClient.Builder builder = new OkHttpClient.Builder()
         .retryOnConnectionFailure(true)
         .connectTimeout(240L, TimeUnit.SECONDS)
         .readTimeout(240L, TimeUnit.SECONDS)
         .writeTimeout(240L, TimeUnit.SECONDS)
         .sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager)
         .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      addLoggingInterceptors(builder);
      return builder.build();
   }

   /**
    * Adds the token interceptor first and the header one second, so token handling wraps header
    * stamping. A request resent after a token refresh passes through the header interceptor again
    * and picks up the newly saved token. Each interceptor comes from a fresh ApiInterceptor. If
    * building either throws, the error is printed and only that interceptor is left out.
    */
   public static void addLoggingInterceptors(OkHttpClient.Builder builder) {
      Interceptor headerInterceptor = null;

      TokenInterceptor tokenInterceptor;
      try {
         tokenInterceptor = new ApiInterceptor().tokenInterceptor;
      } catch (Exception e) {
         e.printStackTrace();
         tokenInterceptor = null;
      }

      if (tokenInterceptor != null) {
         builder.addInterceptor(tokenInterceptor);
      }

      try {
         headerInterceptor = new ApiInterceptor().headerInterceptor;
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (headerInterceptor != null) {
         builder.addInterceptor(headerInterceptor);
      }
   }
}
