package app.offer.bankaccounts;

import app.remote.NotificationEvent;

public final class DataSourceHolder {
    /**
     * Set once from the provider and never reassigned.
     */
    public final NotificationEvent dataSource;

    public DataSourceHolder(NotificationEvent dataSource) {
        this.dataSource = dataSource;
    }
}
