/*
 * Holds an access token, its paired secret and an expiry kept as a long. An instance is built
 * either empty and filled through setters, or all at once by the three-argument constructor.
 * Nothing here compares expiredAt with a clock; that check is left to callers, and this class
 * fixes no unit for the value.
 */
package com.prisavan.ai.handler.model;

import java.io.Serializable;

public class AuthModel implements Serializable {
    private String accessToken;
    private String accessSecret;
    /**
     * Stays 0 when the no-argument constructor is used and setExpiredAt is never called.
     */
    private long expiredAt;

    public AuthModel() {
    }

    public AuthModel(String accessToken, String accessSecret, long expiredAt) {
        this.accessToken = accessToken;
        this.accessSecret = accessSecret;
        this.expiredAt = expiredAt;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    @Override
    public String toString() {
        return "AuthModel{" +
                "accessToken='" + accessToken + '\'' +
                ", accessSecret='" + accessSecret + '\'' +
                ", expiredAt=" + expiredAt +
                '}';
    }
}
