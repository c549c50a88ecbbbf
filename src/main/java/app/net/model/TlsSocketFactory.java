/*
 * Wraps another SSLSocketFactory: each createSocket overload delegates to it and then limits the
 * returned socket's protocols, while cipher-suite queries pass straight through. The result is
 * handed to OkHttp with a trust manager by HttpServiceProvider.
 */
package app.net.model;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Restricts every socket created by the wrapped factory to TLS 1.1 and 1.2
public final class TlsSocketFactory extends SSLSocketFactory {
   /**
    * setEnabledProtocols throws IllegalArgumentException for a name the platform does not support,
    * so on such a platform creating any socket through this factory throws.
    */
   public static final String[] enabledProtocols = new String[]{"TLSv1.1", "TLSv1.2"};
   public final SSLSocketFactory delegate;

   public TlsSocketFactory(SSLSocketFactory delegate) {
      this.delegate = delegate;
   }

   /**
    * Sockets that are not an SSLSocket are returned unchanged; the setting only limits which
    * versions the handshake may use, so it has to be applied before the handshake starts.
    */
   public static void enableTlsProtocols(Socket socket) {
      if (socket instanceof SSLSocket) {
         ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
      }
   }

   @Override
   public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
      // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
      // socket also closes the underlying one.
      Socket tlsSocket = this.delegate.createSocket(socket, host, port, autoClose);
      enableTlsProtocols(tlsSocket);
      return tlsSocket;
   }

   @Override
   public final String[] getDefaultCipherSuites() {
      // Both cipher-suite lists come from the wrapped factory, so only protocol versions differ
      // from it.
      return this.delegate.getDefaultCipherSuites();
   }

   @Override
   public final String[] getSupportedCipherSuites() {
      return this.delegate.getSupportedCipherSuites();
   }

   @Override
   public final Socket createSocket(String host, int port) throws IOException {
      Socket socket = this.delegate.createSocket(host, port);
      enableTlsProtocols(socket);
      return socket;
   }

   @Override
   public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
      enableTlsProtocols(socket);
      return socket;
   }

   @Override
   public final Socket createSocket(InetAddress address, int port) throws IOException {
      Socket socket = this.delegate.createSocket(address, port);
      enableTlsProtocols(socket);
      return socket;
   }

   @Override
   public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
      enableTlsProtocols(socket);
      return socket;
   }
}
