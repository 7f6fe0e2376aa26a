/*
 * Keeps one ProviderSource in a final field set at construction.
 */
package app.holder;

import app.source.ProviderSource;

public final class ProviderHolder {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource provider) {
        this.provider = provider;
    }
}
