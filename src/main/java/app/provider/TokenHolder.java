package app.provider;

import telegram2.TelegramBot;

/**
 * Same shape as SessionHolder; the bot is kept in a final field.
 */
public final class TokenHolder {
    public final TelegramBot token;

    public TokenHolder(TelegramBot token) {
        this.token = token;
    }
}
