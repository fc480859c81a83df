/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * Told the outcome of an environment check or token request.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
