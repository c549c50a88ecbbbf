/*
 * WebSocketServer subclass bound to the given address; the library invokes these open, close,
 * message, error and start callbacks on its own threads, while WebServerController creates, starts
 * and stops the server.
 */
package app.ble.impl;

import java.net.InetSocketAddress;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class WifiWebSocketServer extends WebSocketServer{

  @Override
  public final void onOpen(
      WebSocket conn,
      ClientHandshake handshake
  ){
  }

  @Override
  public final void onClose(
      WebSocket conn,
      int code,
      String reason,
      boolean remote
  ){
  }

  @Override
  public final void onMessage(
      WebSocket conn,
      String message
  ){
  }

  @Override
  public final void onError(
      WebSocket conn,
      Exception ex
  ){
  }



  @Override
  public final void onStart(){
  }

  public WifiWebSocketServer(
      InetSocketAddress address
  ){
    super(address);
  }

}
