/*
 * Dagger provider that builds a holder around the TelegramNotificationsRepository from source:
 * kind 0 yields a SessionHolder and any other kind a TokenHolder. Each get() asks source again and
 * returns a new holder.
 */
package app.provider;

import dagger.internal.Provider;

import telegram2.TelegramNotificationsRepository;

public final class HolderProvider implements dagger.internal.Provider {
    // Selects which holder get() builds.
    public final int kind;
    public final Provider source;

    public HolderProvider(Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Whether holders share one repository depends on how source scopes it.
                TelegramNotificationsRepository session = (TelegramNotificationsRepository) source.get();
                return new SessionHolder(session);
            }
            default: {
                TelegramNotificationsRepository session = (TelegramNotificationsRepository) source.get();
                return new TokenHolder(session);
            }
        }
    }
}
