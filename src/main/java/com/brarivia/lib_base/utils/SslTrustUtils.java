/*
 * Gives an OkHttp builder a TLS context backed by the platform's default X509 trust manager.
 */
package com.brarivia.lib_base.utils;

import com.caldatro.hayloufun.app.AppApplication;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class SslTrustUtils {


    public static AppApplication app;


    public static void configureSsl(OkHttpClient.Builder builder) {

        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager tm = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    tm = (X509TrustManager) manager;
                    break;
                }
            }
            // If the factory has no X509 manager, the method returns and the builder is left
            // unchanged.
            if (tm == null) {
                return;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new javax.net.ssl.TrustManager[]{tm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), tm);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
