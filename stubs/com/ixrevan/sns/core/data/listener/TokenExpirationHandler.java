// Stand-in for the identity verification SDK (not served by any registry): asked for a new
// access token when the current one expires.
package com.ixrevan.sns.core.data.listener;

public interface TokenExpirationHandler {
    String onTokenExpired();
}
