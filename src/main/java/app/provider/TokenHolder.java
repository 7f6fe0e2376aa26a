/*
 * Wraps one TelegramNotificationsRepository; HolderProvider creates it for any kind except 0.
 */
package app.provider;

import telegram2.TelegramNotificationsRepository;

public final class TokenHolder {
    public final TelegramNotificationsRepository token;

    public TokenHolder(TelegramNotificationsRepository token) {
        this.token = token;
    }
}
