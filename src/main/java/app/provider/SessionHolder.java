/*
 * Wraps one TelegramNotificationsRepository; HolderProvider creates it when its kind is 0.
 */
package app.provider;

import telegram2.TelegramNotificationsRepository;

public final class SessionHolder {
    public final TelegramNotificationsRepository session;

    public SessionHolder(TelegramNotificationsRepository session) {
        this.session = session;
    }
}
