package app.offer.bankaccounts;

import app.remote.NotificationEvent;

public final class CacheHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final NotificationEvent cache;

    public CacheHolder(NotificationEvent cache) {
        this.cache = cache;
    }
}
