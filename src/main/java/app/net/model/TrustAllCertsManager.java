/*
 * X509TrustManager that checks server chains with the platform default manager from
 * TrustAllManager and lists no accepted issuers; the card client's TLS context uses it.
 */
package app.net.model;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {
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
}
