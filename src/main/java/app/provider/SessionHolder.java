package app.provider;

import telegram2.TelegramBot;

/**
 * Holds the bot exactly as passed; the field is final and never reassigned.
 */
public final class SessionHolder {
    public final TelegramBot session;

    public SessionHolder(TelegramBot session) {
        this.session = session;
    }
}
