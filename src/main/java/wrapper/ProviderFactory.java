/*
 * Returns a new holder around the ItemSource from the wrapped provider on each get. Kind 0 yields
 * a ProviderHolder and every other kind an ItemHolder. A value that is not an ItemSource throws
 * ClassCastException.
 */
package wrapper;

import app.holder.ItemSource;

import providers.ProviderWrapper;

public final class ProviderFactory implements dagger.internal.Provider {
    public final int kind;
    public final ProviderWrapper provider;

    public ProviderFactory(ProviderWrapper provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ItemSource source = (ItemSource) provider.get();
                return new ProviderHolder(source);
            }
            default: {
                ItemSource source = (ItemSource) provider.get();
                return new ItemHolder(source);
            }
        }
    }
}
