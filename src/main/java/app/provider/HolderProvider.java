package app.provider;

import Aa.e_2;

import telegram2.TelegramBot;

/**
 * A new holder is built on every get() call; nothing is cached.
 */
public final class HolderProvider implements dagger.internal.Provider {
    // Selects which holder get() builds.
    public final int kind;
    public final e_2 source;

    public HolderProvider(e_2 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        // Only kind 0 yields a SessionHolder; every other value, negatives included, yields a
        // TokenHolder.
        switch (kind) {
            case 0: {
                TelegramBot session = (TelegramBot) source.get();
                return new SessionHolder(session);
            }
            default: {
                TelegramBot session = (TelegramBot) source.get();
                return new TokenHolder(session);
            }
        }
    }
}
