/*
 * Plain value holder for a TCP connection result: a connected flag, a descriptor number and an
 * error code. The descriptor number and error code stay 0 until their setters are called, and
 * toString prints all three for logs.
 */
package com.caltenex.tcpstate;

public class TcpConnectEntity {

    public boolean connected;
    public int fd = 0;
    public int errorCode = 0;

    public TcpConnectEntity(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getFd() {
        return fd;
    }

    public void setFd(int fd) {
        this.fd = fd;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {
        return "TCPConnectEntity{" +
                "connected=" + connected +
                ", fd=" + fd +
                ", errorCode=" + errorCode +
                '}';
    }
}
