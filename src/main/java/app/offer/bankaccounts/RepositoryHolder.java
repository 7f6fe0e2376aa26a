package app.offer.bankaccounts;

import app.remote.NotificationEvent;

public final class RepositoryHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final NotificationEvent repository;

    public RepositoryHolder(NotificationEvent repository) {
        this.repository = repository;
    }
}
