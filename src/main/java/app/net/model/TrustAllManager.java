/*
 * X509TrustManager whose server-chain check goes to the platform default manager, looked up again
 * on every call. getAcceptedIssuers returns an empty array. The lookup method is shared with the
 * other trust managers in this package.
 */
package app.net.model;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
   @Override
   public final void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
      platformTrustManager().checkServerTrusted(certificates, s);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   // Trust manager backed by the system's trusted certificates
   static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         // A null KeyStore makes the factory load the platform's default certificate store; the
         // first X509TrustManager it returns is used.
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Lookup errors are turned into CertificateException, so checkServerTrusted callers see
         // them as a rejected chain.
         throw new CertificateException(e);
      }

      // Reached only when the factory returns no X509TrustManager.
      throw new CertificateException("No system X509TrustManager");
   }
}
